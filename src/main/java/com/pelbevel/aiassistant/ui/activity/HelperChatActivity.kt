/*
 * Runs a chat screen where a typed, photographed or spoken question goes to a server and the
 * streamed answer is shown as it arrives. The send button posts the whole user message history in
 * sseData to a streaming endpoint on an IO coroutine. It then adds a question row and an empty
 * answer row to answersAdapter on the main thread and keeps rewriting that last row as lines are
 * read. Image input runs from camera or gallery to an OSS upload with temporary credentials
 * fetched from the api, then to a text-recognition call whose result fills the input box. Voice
 * input opens RecordVoiceDialog, which fills the same box, so both paths only prepare text and
 * sending stays a separate tap.
 */
package com.pelbevel.aiassistant.ui.activity

import android.media.AudioRecord
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.idst.nui.NativeNui
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pelbevel.aiassistant.bean.AnswersSSEBean
import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.databinding.ActivityHelperChatBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.net.serverUrl
import com.pelbevel.aiassistant.ui.adapter.ChatAnswersAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.ui.widget.dialog.RecordVoiceDialog
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.GlideEngine
import com.pelbevel.aiassistant.util.LoadingUtils
import com.pelbevel.aiassistant.util.LogUtil
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.SpecialInputFilter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import java.net.URLDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HelperChatActivity : BaseActivity() {

    /**
     * Inflated on first access, so the ImmersionBar call in onCreate that reads rlTitle before
     * setContentView already gets the inflated view.
     */
    private val binding: ActivityHelperChatBinding by lazy {
        ActivityHelperChatBinding.inflate(layoutInflater)
    }

    /**
     * Sent as assistantCategoryId with every request; stays 0 when the intent has no such extra.
     */
    private var roleId: Int = 0
    /**
     * A missing extra becomes the four-letter string "null", because toString on a null String?
     * returns that text rather than throwing.
     */
    private lateinit var roleName: String
    private lateinit var roleSession: String
    /**
     * Starts from the empty list built by getAnswersData. Every use of the adapter in this class
     * runs in main-thread code, so the lazy value is not synchronized.
     */
    private val answersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChatAnswersAdapter(getAnswersData(), this)
    }

    /**
     * The conversation sent as messages on each request; in this class only user entries are
     * appended to it, at the start of reqServer. Each access holds its lock because reqServer runs
     * on IO coroutines, and two quick sends can overlap.
     */
    private val sseData: ArrayList<AnswersSSEBean> = ArrayList()
    private fun getAnswersData(): ArrayList<AnswersTypeEntity> {
        return arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roleId = intent.getIntExtra("roleId", 0)
        roleName = intent.getStringExtra("roleName").toString()
        roleSession = intent.getStringExtra("roleSession").toString()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .titleBar(binding.rlTitle)
            .init()
        setContentView(binding.root)
        binding.tvTitle.text = roleName
        binding.ivBack.clickDelay {
            finish()
        }
        initView()
    }


    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = answersAdapter
        binding.rvList.itemAnimator = null
        answersAdapter.isAction(false)
        // Filters run in array order, and the length cap is 100 characters. Because setText on an
        // EditText also runs its filters, recognized image or voice text placed here is cut to 100
        // characters as well.
        binding.etAskContent.filters = arrayOf(
            SpecialInputFilter(),
            InputFilter.LengthFilter(100)
        )
        binding.ivSending.clickDelay(500L) {
            val text = binding.etAskContent.text.toString()
            // Only empty or whitespace-only text is rejected. The request runs on Dispatchers.IO
            // because reqServer blocks on the network call until the whole stream has been read.
            if (text.isBlank()) {
                ToastUtils.show("请输入内容")
            } else {
                launch(Dispatchers.IO) {
                    reqServer(text)
                }
            }
        }
        binding.ivImg.clickDelay(500L) {
            showImageDialog()
        }
        binding.ivVoice.clickDelay(500L) {
            showVoiceDialog()
        }
    }

    /**
     * Must run off the main thread: execute() and the read loop below block until the stream ends,
     * fails or times out.
     */
    private fun reqServer(content: String) {
        val answersSSEBean = AnswersSSEBean("user", content)
        // The new question is added before serialization, so the body always ends with it, e.g.
        // three earlier sends plus this one give four messages.
        synchronized(sseData) { sseData.add(answersSSEBean) }
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["projectId"] = "31"
        paramsMap["appClient"] = "100001"
        paramsMap["version"] = AppInfo.version
        paramsMap["channel"] = AppInfo.channel
        paramsMap["messages"] = sseData
        paramsMap["type"] = 1
        paramsMap["assistantCategoryId"] = roleId

        // A new client is built for each request. The five-minute read timeout applies to each
        // wait for data, so long pauses between streamed lines do not abort the answer.
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            //连接超时时间
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()
        val mediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
        // Serialized under the same lock as the adds, so Gson never iterates sseData while another
        // send is appending to it.
        val body: RequestBody = synchronized(sseData) { Gson().toJson(paramsMap) }.toRequestBody(mediaType)
        val request: Request = Request.Builder().url(serverUrl("https://ai-api.example/ai/assistant/getAiAnswerStream"))
            .header("token", UserInfoManager.token)
            .header("Accept", "text/event-stream")
            .post(body)
            .build()
        try {
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                // A 201 counts as a refusal: the reason comes URL-encoded in the Error-Message
                // header, with a default text when the header is missing. URLDecoder turns "a%20b"
                // or "a+b" into "a b". No rows are added and the input box keeps its text.
                if (response.code == 201) {
                    val message = response.header("Error-Message", "未知错误")
                    val decodedMessage = URLDecoder.decode(message, "utf-8")
                    ToastUtils.show(decodedMessage)
                    return
                }
                val responseBody = response.body
                val source = responseBody?.source()
                // A placeholder only. The main-thread block below replaces it with the adapter's
                // new last row, and the per-line updates are queued on the same main dispatcher
                // after that block, so they read the replaced value.
                var replyEntity = AnswersTypeEntity()

                launch(Dispatchers.Main) {
                    // Question row with type 2 and answer row with type 1 and an empty prompt. The
                    // input is cleared only on this path, so failed sends leave the text for a
                    // retry.
                    answersAdapter.add(AnswersTypeEntity(2, content))
                    answersAdapter.add(AnswersTypeEntity(1, ""))
                    binding.etAskContent.setText("")
                    replyEntity =
                        answersAdapter.getItem(answersAdapter.itemCount - 1)!!

                }

                val dataStringBuilder = StringBuilder()
                // readUtf8Line reads up to the next line break. A line containing [DONE] ends the
                // method before it is appended. Every other line is appended unchanged with no
                // separator, so lines "Hel" and "lo" show as "Hello".
                while (source != null && !source.exhausted()) {
                    val sseLine = source.readUtf8Line()
                    if (sseLine != null && sseLine.contains("[DONE]")) {
                        return
                    }
                    dataStringBuilder.append(sseLine)
                    // Each line posts its own main-thread update with the text read up to this
                    // line, taken here so the main thread never reads the builder while it grows.
                    val shown = dataStringBuilder.toString()
                    launch(Dispatchers.Main) {
                        replyEntity.prompt = shown
                        answersAdapter.notifyItemChanged(answersAdapter.itemCount - 1)
                        binding.rvList.smoothScrollToPosition(answersAdapter.itemCount)
                    }
                }

            } else {
                // Non-2xx codes: 402, 410 and 411 open the countdown dialog, 412 and 413 open the
                // violation dialog with that code, and any other code shows the HTTP reason
                // phrase.
                launch(Dispatchers.Main) {
                    when (response.code) {
                        402, 410, 411 -> {
                            DialogHelper.showCountDownDialog(this@HelperChatActivity)
                        }

                        412 -> {
                            DialogHelper.showViolationWarnDialog(this@HelperChatActivity, 412)
                        }

                        413 -> {
                            DialogHelper.showViolationWarnDialog(this@HelperChatActivity, 413)
                        }

                        else -> {
                            ToastUtils.show(response.message)
                        }
                    }
                    LogUtil.d("SSE", "状态码:${response.code},message:${response.message}")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            com.luck.picture.lib.utils.ToastUtils.showToast(this@HelperChatActivity, "网络异常")
        }

    }

    /**
     * 图片识别文字·弹框start
     */
    private fun showImageDialog() {
        // The returned dialog is kept so each picker callback can dismiss it. The listener is
        // registered on DialogHelper itself, not on this dialog instance.
        val dialog = DialogHelper.showAvatarDialog(this)
        DialogHelper.setClickListener(object : DialogHelper.OnClickListener {
            override fun onCamera() {
                val permission: MutableList<String> = ArrayList()
                // The permission asked for depends on the API level: media images from API 33
                // upward, external storage below.
                if (Build.VERSION.SDK_INT >= 33) {
                    permission.add("android.permission.READ_MEDIA_IMAGES")
                } else {
                    permission.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                val activity = this@HelperChatActivity
                PermissionX.init(this@HelperChatActivity)
                    .permissions(permission)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            PictureSelector.create(activity)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        // A null or empty result returns early without dismissing
                                        // the choice dialog.
                                        if (result.isNullOrEmpty()) {
                                            return
                                        }
                                        // Only the first item's realPath is used. It is a local
                                        // file path handed to the OSS upload.
                                        val url = result.first().realPath
                                        LogUtil.d("图片地址", url)
                                        activity.reqImageOssToken(url)
                                        dialog.dismiss()
                                    }

                                    override fun onCancel() {
                                        dialog.dismiss()
                                    }
                                })
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        } else {
                            ToastUtils.show("没有权限，无法使用此功能")
                        }
                    }

            }

            override fun onImage() {
                val activity = this@HelperChatActivity
                val permission: MutableList<String> = ArrayList()
                if (Build.VERSION.SDK_INT >= 33) {
                    permission.add("android.permission.READ_MEDIA_IMAGES")
                } else {
                    permission.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                PermissionX.init(this@HelperChatActivity)
                    .permissions(permission)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // The gallery picker allows one still image, excluding GIFs, and loads
                            // thumbnails through GlideEngine.
                            PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .isGif(false)
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        if (result.isNullOrEmpty()) {
                                            return
                                        }
                                        val url = result.first().realPath
                                        LogUtil.d("图片地址", url)
                                        activity.reqImageOssToken(url)
                                        dialog.dismiss()
                                    }

                                    override fun onCancel() {
                                        dialog.dismiss()
                                    }

                                })
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        } else {
                            ToastUtils.show("没有权限，无法使用此功能")
                        }
                    }
            }
        })
    }

    /**
     * Shows a loading dialog that stays open across token fetch, upload and recognition. Each
     * failure branch here closes it, and after a successful upload reqImageToText closes it.
     */
    fun reqImageOssToken(path: String) {
        LoadingUtils.showLoadingDialog(this@HelperChatActivity, "图片文字转换中")
        val activity = this@HelperChatActivity
        launch(Dispatchers.IO) {
            kotlin.runCatching {
                api.getOssImageToken(HashMap())
            }.onSuccess {
                if (it.code == 200) {
                    it.data.run {
                        // The endpoint is built from the region returned with the temporary
                        // credentials, not from a fixed value.
                        val endpoint = serverUrl("https://$region.aliyuncs.com")
                        val credentialProvider: OSSCredentialProvider =
                            OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                        val oss: OSS = OSSClient(activity, endpoint, credentialProvider)
                        // User id plus current milliseconds keeps repeat uploads apart, e.g. id 42
                        // at 123456 ms gives "aicreation/42_avatar_123456.jpg".
                        val objectKey =
                            "aicreation/" + UserInfoManager.id + "_avatar_" + Calendar.getInstance().timeInMillis + ".jpg"
                        val put = PutObjectRequest(
                            "example-bucket",
                            objectKey,
                            path
                        )
                        // The upload runs asynchronously with this callback. waitUntilFinished
                        // then holds this IO coroutine until the upload has finished.
                        val task = oss.asyncPutObject(put,
                            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                override fun onSuccess(
                                    request: PutObjectRequest,
                                    result: PutObjectResult
                                ) {
                                    // The readable address is cname plus "/" plus the object key.
                                    // It goes straight to recognition, and the loading dialog
                                    // stays open.
                                    val imageUrl = "$cname/$objectKey"
                                    LogUtil.d("上传成功", imageUrl)
                                    activity.reqImageToText(imageUrl)
                                }

                                override fun onFailure(
                                    request: PutObjectRequest,
                                    clientException: ClientException?,
                                    serviceException: ServiceException?
                                ) {
                                    clientException?.printStackTrace()
                                    ToastUtils.show("上传失败")
                                    LoadingUtils.closeDialog()
                                }
                            })
                        task.waitUntilFinished()
                    }
                } else {
                    // Any response code other than 200 shows the server's msg and closes the
                    // loading dialog without uploading.
                    ToastUtils.show(it.msg)
                    LoadingUtils.closeDialog()
                }
            }
                .onFailure {
                    ToastUtils.show("网络异常")
                    LoadingUtils.closeDialog()
                }
        }
    }

    /**
     * Sends the uploaded image address under key "url". On code 200, empty content shows a notice,
     * and any other content replaces the input box text, subject to the 100-character filter.
     */
    fun reqImageToText(url: String) {
        val activity = this@HelperChatActivity
        launch(Dispatchers.IO) {
            kotlin.runCatching {
                val hashMap = HashMap<String, String>()
                hashMap["url"] = url
                api.imageGetText(hashMap)
            }.onSuccess {
                if (it.code == 200) {
                    it.data.run {
                        launch(Dispatchers.Main) {
                            if (content.isEmpty()) {
                                ToastUtils.show("未识别到有效文字")
                            } else {
                                activity.binding.etAskContent.setText(content)
                            }
                        }
                    }
                } else {
                    ToastUtils.show(it.msg)
                }
                // Runs on the IO coroutine once the response is handled, whether or not the code
                // was 200.
                LoadingUtils.closeDialog()
            }
                .onFailure {
                    ToastUtils.show("网络异常")
                    LoadingUtils.closeDialog()
                }
        }
    }

    /**
     * 图片识别文字·弹框end
     */

    /**
     * 语音识别文字·弹框start
     */
    private var mAudioRecorder: AudioRecord? = null
    private var mInit = false
    var nuiInstance: NativeNui = NativeNui()
    /**
     * Samples per second; also used to size WAVE_FRAM_SIZE.
     */
    private val SAMPLE_RATE = 16000
    fun getMAudioRecorder(): AudioRecord? {
        return mAudioRecorder
    }

    fun setMAudioRecorder(mAudioRecorder: AudioRecord?) {
        this.mAudioRecorder = mAudioRecorder
    }

    private fun showVoiceDialog() {
        val activity = this@HelperChatActivity
        val permission: MutableList<String> = ArrayList()
        // Voice input needs both the media or storage permission and RECORD_AUDIO. The dialog
        // opens only if all of them are granted.
        if (Build.VERSION.SDK_INT >= 33) {
            permission.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permission.add("android.permission.READ_EXTERNAL_STORAGE")
        }
        permission.add("android.permission.RECORD_AUDIO")
        PermissionX.init(this)
            .permissions(permission)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val dialog = RecordVoiceDialog(activity)
                    dialog.showDialog()
                    dialog.setListener(object : RecordVoiceDialog.OnVoiceListener {
                        // Recognized speech replaces whatever is in the input box; it is not sent
                        // until the user taps send.
                        override fun onVoiceDiscernText(voiceText: String) {
                            binding.etAskContent.setText(voiceText)
                        }
                    })
                } else {
                    ToastUtils.show("没有权限，无法使用此功能")
                }
            }
    }

    /**
     * 20 × 2 × 1 × 16000 / 1000 = 640 bytes per frame.
     */
    private val WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000 // 20ms audio for 16k/16bit/mono

    /**
     * 语音识别文字·弹框end
     */
    override fun enterLoadInterstitialAd(): Boolean {
        // Overrides the BaseActivity hook with a fixed true for this screen.
        return true
    }
}
