/*
 * Shows a bottom-sheet dialog in which the user holds a talk area to dictate text through the
 * NativeNui speech SDK, with this class acting as the SDK's callback. Construction loads the app
 * key and token from MMKV, initializes the SDK and an AudioRecord, and wires up the views.
 * Pressing the talk area starts a push-to-talk session; the SDK then pulls PCM audio through
 * onNuiNeedAudioData and reports recognition events, whose text is written into the EditText on
 * the main thread. Lifting the finger, sliding it vertically or tapping close stops the session;
 * the start icon hands the current text to the listener; every dismissal releases the SDK.
 */
package com.pelbevel.aiassistant.ui.widget.dialog

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.VoiceEntity
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.ui.widget.VoiceWaveView
import com.pelbevel.aiassistant.ui.widget.dialog.base.BottomDialog
import com.pelbevel.aiassistant.util.MMKVUtil
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.util.VoiceUtils
import com.google.gson.Gson
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.toast.ToastUtils
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

/**
 * The constructor builds the dialog and initializes the SDK, so showDialog can be called as soon
 * as an instance exists.
 */
class RecordVoiceDialog(val context: Context): INativeNuiCallback {

    private val TAG = "RecordVoiceDialog"

    var nuiInstance: NativeNui = NativeNui()
    /**
     * Set to true only when initialize returns 0; ACTION_DOWN starts a session only while it is
     * true.
     */
    private var mInit: Boolean = false
    /**
     * Stays null if the asset copy fails, yet the audio callbacks dereference it with !!.
     */
    private var mAudioRecorder: AudioRecord? = null
    private lateinit var mDialog: BottomDialog
    private val SAMPLE_RATE: Int = 16000     // 采样率
    /**
     * The recorder buffer is 4 * 640 = 2560 bytes; at 16000 Hz, mono, 16-bit (32000 bytes per
     * second) that holds about 80 ms of audio.
     */
    private val WAVE_FRAME_SIZE = 640

    /**
     * Both lateinit strings are assigned in initDialog before initVoice runs, because
     * genInitParams and genDialogParams read them.
     */
    private lateinit var mAppKey: String
    private lateinit var mVoiceToken: String

    private var viewVoice: ShapeLinearLayout? = null
    private var etVoiceContent: EditText? = null
    private var ivVoiceClose: ImageView? = null
    private var ivVoiceStart: ImageView? = null
    private var tvVoiceExp:TextView? = null
    private var voiceAnim: VoiceWaveView? = null

    // 按下位置的X坐标
    private var downX = 0f
    // 按下位置的Y坐标
    private var downY = 0f

    init {
        initDialog()
    }
    
    /**
     * The order matters: the credentials must be loaded before initVoice builds the init JSON, and
     * the views must be found before their listeners are attached.
     */
    private fun initDialog() {

        mDialog = BottomDialog(context)
        mDialog.setCustomView(R.layout.dialog_answers_voice)

        // An empty string is stored when the key is missing.
        mAppKey = MMKVUtil.get("VoiceAppKey" , "")
        mVoiceToken = MMKVUtil.get("VoiceToken", "")

        initVoice()

        val dialog = mDialog.contentView
        viewVoice = dialog?.findViewById<ShapeLinearLayout>(R.id.view_voice)
        etVoiceContent = dialog?.findViewById(R.id.et_voice_content)
        ivVoiceStart = dialog?.findViewById(R.id.iv_voice_start)
        ivVoiceClose = dialog?.findViewById(R.id.iv_voice_close)
        tvVoiceExp = dialog?.findViewById(R.id.tv_voice_exp)
        voiceAnim = dialog?.findViewById(R.id.voice_anim)

        // 初始化扫描样式
        voiceAnim?.let { voice ->
            voice.setLineWidth(10f)
            voice.setLineSpace(10f)
            voice.setDuration(300)
            // Seven bars are added with these heights, drawn 10 px wide with 10 px gaps.
            voice.addBody(14)
            voice.addBody(45)
            voice.addBody(18)
            voice.addBody(13)
            voice.addBody(55)
            voice.addBody(32)
            voice.addBody(14)
        }

        viewVoice?.clickDelay(500){}

        // Sends whatever the EditText holds, including text the user edited after recognition or
        // an empty string, then closes the dialog.
        ivVoiceStart?.clickDelay(500){
            val voiceContent = etVoiceContent?.text.toString()
            voiceListener?.onVoiceDiscernText(voiceContent)
            mDialog.dismiss()
        }

        // Stops any running session first; the dismiss then triggers release in the dismiss
        // listener.
        ivVoiceClose?.clickDelay(500){
            nuiInstance.stopDialog()
            mDialog.dismiss()
        }

        viewVoice?.setOnTouchListener{ _, event ->
            when (event.action){
                MotionEvent.ACTION_DOWN -> if (mInit) {
                    // 记录按下时的位置
                    downX = event.x
                    downY = event.y
                    // Starts a push-to-talk session; the SDK then begins asking for audio through
                    // onNuiNeedAudioData.
                    nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams())
                    tvVoiceExp?.visibility = View.VISIBLE
                    voiceAnim?.start()
                }
                MotionEvent.ACTION_MOVE -> {
                    // 计算移动的距离
                    val deltaX = abs(event.x - downX)
                    val deltaY = abs(event.y - downY)
                    // 纵向移动超过一定距离时，停止录音
                    val threshold = 100f // 设定阈值，根据需求进行调整
                    // For example, pressing at y=500 and dragging to y=380 gives 120, which is
                    // over 100, so recording stops; later move events past the threshold call
                    // stopDialog again.
                    if (deltaY > threshold) {
                        voiceAnim?.stop()
                        tvVoiceExp?.visibility = View.GONE
                        nuiInstance.stopDialog()
                    }
                }
                // Runs whether or not mInit is true, so stopDialog is also called when no session
                // was started.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    voiceAnim?.stop()
                    tvVoiceExp?.visibility = View.GONE
                    nuiInstance.stopDialog()
                }
            }
            // Consuming every event keeps ACTION_MOVE and ACTION_UP (or ACTION_CANCEL, when a parent
            // takes the gesture over) coming to this listener after ACTION_DOWN.
            true
        }
        // Releases the SDK on every dismissal, whether it came from the start icon, the close icon
        // or another cause.
        mDialog.setOnDismissListener {
            nuiInstance.release()
        }
    }

    private fun initVoice() {
        // On failure this returns before the recorder is created and initialize is called, which
        // leaves mInit false and mAudioRecorder null.
        val ret = CommonUtils.copyAssetsData(context)
        if (ret) {
            Log.i(TAG, "copy assets data done")
        } else {
            Log.i(TAG, "copy assets failed")
            return
        }
        mAudioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT,
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, 4 * WAVE_FRAME_SIZE)
        // 获取模型文件路径
        val modelPath = CommonUtils.getModelPath(context)

        val debugPath = context.externalCacheDir?.absolutePath + "/debug_" + System.currentTimeMillis()
        VoiceUtils.createDir(debugPath)
        // Passing this registers the class as the callback for events and audio requests.
        val initRet = nuiInstance.initialize(this, genInitParams(modelPath, debugPath),
            Constants.LogLevel.LOG_LEVEL_VERBOSE, true)
        // On failure mInit stays false and the error is shown as a toast; setParams below still
        // runs, but pressing the talk area starts no recording.
        if (initRet == 0) {
            mInit = true
        } else {
            ToastUtils.show(VoiceUtils.getMsgWithErrorCode(initRet, "init"))
        }

        // Applies the recognition settings after initialization, whether or not it succeeded.
        nuiInstance.setParams(genParams())
    }

    /**
     * Produces
     * {"nls_config":{"enable_intermediate_result":true},"max_sentence_silence":1200,"service_type":4},
     * or an empty string if a JSONException is thrown.
     */
    private fun genParams():String {
        var params = ""
        try {
            val nlsConfig = JSONObject()
            nlsConfig.put("enable_intermediate_result", true)
            val dps = JSONObject()
            dps.put("nls_config", nlsConfig)
            dps.put("max_sentence_silence", 1200)
            dps.put("service_type", 4)
            params = dps.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }
    
    /**
     * Builds the initialization JSON from the stored key and token, the device id, the model
     * workspace and the debug directory; it returns an empty string on a JSONException.
     */
    private fun genInitParams(workPath:String, debugPath:String):String {
        var str = ""
        try {
            val initParams = JSONObject()
            initParams.put("app_key", mAppKey)
            initParams.put("token", mVoiceToken)
            initParams.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1")
            initParams.put("device_id", UserInfoManager.getDeviceId())
            //workspace工作目录路径，存放所需要的资源及模型
            initParams.put("workspace", workPath)
            // debug_path为调试功能的存储地址
            initParams.put("debug_path", debugPath)
            initParams.put("service_mode", "1") // 0为FullCloud；1为Fullmix
            str = initParams.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * Sends only the key and token with each new session.
     */
    private fun genDialogParams(): String {
        var str = ""
        try {
            val dialogParam = JSONObject()
            dialogParam.put("app_key", mAppKey)
            dialogParam.put("token", mVoiceToken)
            str = dialogParam.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return str
    }

    fun showDialog() = mDialog.show()

    /**
     * 返回结果
     */
    override fun onNuiEventCallback(
        event: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        // The UI changes below are posted to the main looper, so this callback does not have to
        // arrive on the main thread.
        if (event === Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE){
            // 语音结束
            Handler(Looper.getMainLooper()).post {
                tvVoiceExp?.visibility = View.GONE
            }
        }else if (event === Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event === Constants.NuiEvent.EVENT_SENTENCE_END){
            // Each result replaces the EditText content with setText instead of appending, so the
            // field shows the newest text of the current utterance.
            val voiceEntity = Gson().fromJson(asrResult?.asrResult, VoiceEntity::class.java)
            Handler(Looper.getMainLooper()).post {
                etVoiceContent?.setText(voiceEntity.payload.result)
            }
        }else if (event === Constants.NuiEvent.EVENT_ASR_ERROR){
            ToastUtils.show("ERROR with $resultCode")
        }
    }

    /**
     * SDK内部录音需要在此回调中返回pcm数据给SDK
     */
    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
        // Returns -1 when the recorder is not ready; otherwise it returns the byte count from
        // AudioRecord.read, which fills the SDK's buffer with up to len bytes.
        if (mAudioRecorder!!.state != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init")
            return -1
        }
        return (if (buffer != null) mAudioRecorder?.read(buffer, 0, len) else null)!!
    }

    /**
     * The SDK drives the recorder: OPEN starts capture, PAUSE stops it, and CLOSE releases it.
     */
    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
        if (state === Constants.AudioState.STATE_OPEN) {
            mAudioRecorder!!.startRecording()
            Log.i(TAG, "audio recorder start done")
        } else if (state === Constants.AudioState.STATE_CLOSE) {
            Log.i(TAG, "audio recorder close")
            mAudioRecorder!!.release()
        } else if (state === Constants.AudioState.STATE_PAUSE) {
            Log.i(TAG, "audio recorder pause")
            mAudioRecorder!!.stop()
        }
    }

    /**
     * The volume level is only logged; the wave animation runs on its own timer and does not use
     * it.
     */
    override fun onNuiAudioRMSChanged(event: Float) {
        Log.i(TAG, "onNuiAudioRMSChanged vol  $event")
    }

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent?) {
        Log.i(TAG, "onNuiVprEventCallback event $event")
    }

    /**
     * While no listener has been set, the text chosen with the start icon is dropped.
     */
    private var voiceListener: OnVoiceListener ?= null
    interface OnVoiceListener {
        fun onVoiceDiscernText(voiceText:String)
    }

    fun setListener(listener: OnVoiceListener) {
        voiceListener = listener
    }
}
