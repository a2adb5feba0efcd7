/*
 * Shows the result of an AI writing request. It reads the chosen category and form items from the
 * launching intent, shows a summary of them, and at once POSTs them as JSON to a streaming
 * endpoint. The response is read line by line on an IO coroutine and built up as it arrives. Each
 * snapshot is posted to the main thread to update the text, the character count and the scroll
 * position. writeCategoryId and writeItems are filled in onCreate before the first request, and
 * every regeneration reuses them unchanged.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.widget.NestedScrollView
import com.pelbevel.aiassistant.bean.ComposeDesData
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.databinding.ActivityComposeResultBinding
import com.pelbevel.aiassistant.extension.copyText
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.serverUrl
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.TimeUtil
import com.pelbevel.aiassistant.util.clickDelay
import com.dianjing360.laice.widget.click
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class ComposeResultActivity : BaseActivity() {
    private val binding by lazy { ActivityComposeResultBinding.inflate(layoutInflater) }
    private var writeCategoryId = 0
    /**
     * Maps each write item's id, as a string, to the user's selected content, and is sent as the
     * nested writeItems object. If two items share an id, the later one overwrites the earlier
     * one.
     */
    private var writeItems = HashMap<String, String>()
    /**
     * Set in onCreate before the first request reads it. The cast there throws if the extra is
     * absent or of another type.
     */
    private lateinit var writeData: ComposeDesData
    /**
     * Holds the running request so that reqComposeGenerate can cancel it before starting another.
     */
    private var generateJob: Job? = null
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true) //解决软件盘弹出问题
            .titleBar(binding.rlTitle)
            .init()
        setContentView(binding.root)
        binding.ivBack.click {
            finish()
        }
        // Falls back to 0 when the extra is absent.
        writeCategoryId = intent.getIntExtra("writeCategoryId", 0)
        writeData = intent.getSerializableExtra("writeData") as ComposeDesData
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvComposeType.text = writeData.title
        binding.tvTitle.text = "我的${writeData.title}"
        binding.tvComposeTime.text = TimeUtil.millis2String(System.currentTimeMillis())
        // Builds one "title：content；" segment per item. For example, items 主题/春天 and 字数/500 give
        // "主题：春天；字数：500；".
        val str = StringBuilder()
        writeData.write_items.forEach {
            str.append(it.title).append("：")
                .append(it.selectorContent).append("；")
            writeItems[it.id.toString()] = it.selectorContent
        }
        binding.tvKeywords.text = str
        reqComposeGenerate()
        // The 500 ms click delay limits repeat taps; a new request cancels the previous one, so
        // only the newest stream writes to the view.
        binding.tvRegeneration.clickDelay(500) {
            reqComposeGenerate()
        }
        binding.ivComposeCopy.clickDelay(500) {
            applicationContext.copyText(binding.tvContent.text.toString())
            ToastUtils.show("复制成功")
        }
    }


    /**
     * 请求写作生成接口
     */
    private fun reqComposeGenerate() {
        // Cancels the previous job, then starts a new one whose handle replaces it.
        generateJob?.cancel()
        generateJob = launch(Dispatchers.IO) {
            val map = hashMapOf<String, Any>()
            map["projectId"] = "31"
            map["appClient"] = "100001"
            map["version"] = AppInfo.version
            map["channel"] = AppInfo.channel
            map["writeCategoryId"] = writeCategoryId
            map["writeItems"] = writeItems
            val MEDIA_TYPE_JSON = "application/json;charset=UTF-8".toMediaTypeOrNull()
            // Gson writes writeCategoryId as a JSON number and writeItems as a nested object of
            // string pairs.
            val json = Gson().toJson(map)
            val body = RequestBody.create(MEDIA_TYPE_JSON, json)
            val request = Request.Builder()
                .url(serverUrl("https://ai-api.example/ai/userWrite/store/stream"))
                .header("token", UserInfoManager.token)
                .header("Accept", "text/event-stream")
                .post(body)
                .build()
            // A new client is built for each request. The five-minute read timeout lets the stream
            // stay silent that long between reads before it fails.
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .build()
            // 发起请求
            try {
                val resp = client.newCall(request).execute()
                if (resp.isSuccessful) {
                    // 201 counts as successful under OkHttp's 2xx rule, but here it carries an
                    // error. The message arrives URL-encoded in the Error-Message header and is
                    // decoded as UTF-8, or the default text is used when the header is missing.
                    if (resp.code == 201) {
                        ToastUtils.show(
                            URLDecoder.decode(
                                resp.header(
                                    "Error-Message",
                                    "未知错误"
                                ), "utf-8"
                            )
                        )
                    } else {
                        // Clears the previous result before the new stream starts filling the
                        // view.
                        launch(Dispatchers.Main) {
                            binding.tvContent.text = ""
                        }
                        val source = resp.body?.source()
                        // 逐段输出响应体
                        val str = StringBuilder()
                        while (true) {
                            // Reading stops when there is no body, when the source is exhausted,
                            // or when a line contains [DONE]. That marker line is never appended.
                            if (source == null || source.exhausted()) {
                                break
                            }
                            val text = source.readUtf8Line()
                            if (text?.contains("[DONE]") == true) {
                                break
                            }
                            // Lines are joined with no separator, so line breaks in the stream do
                            // not appear in the shown text.
                            str.append(text)
                            // Each posted update shows the text read up to this line, taken here
                            // so the main thread never reads the builder while it grows; the last
                            // update shows the full text.
                            val shown = str.toString()
                            launch(Dispatchers.Main) {
                                binding.tvContent.text = shown
                                // The count is the string's character length, so a snapshot "你好"
                                // shows "2字".
                                binding.tvComposeCount.text = shown.length.toString() + "字"
                                scrollToBottom(binding.scrollText, binding.tvContent)
                            }
                        }
                    }
                } else {
                    // On the main thread, non-2xx codes are mapped as follows: 402, 410 and 411
                    // open the countdown dialog, 412 and 413 open the violation dialog with that
                    // code, and any other code toasts the HTTP reason phrase.
                    launch(Dispatchers.Main) {
                        when (resp.code) {
                            402 -> {
                                DialogHelper.showCountDownDialog(this@ComposeResultActivity)
                            }
                            410,411-> {
                                DialogHelper.showCountDownDialog(this@ComposeResultActivity)
                            }
                            412 -> {
                                DialogHelper.showViolationWarnDialog(this@ComposeResultActivity, 412)
                            }
                            413 -> {
                                DialogHelper.showViolationWarnDialog(this@ComposeResultActivity, 413)
                            }
                            else -> {
                                ToastUtils.show(resp.message)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, from the call or from reading the stream, is logged and reported
                // with the same generic toast.
                e.printStackTrace()
                ToastUtils.show("网络异常")
            } finally {
                // Runs after success, an error status or an exception alike, so the copy button
                // appears once any attempt ends.
                launch(Dispatchers.Main) {
                    binding.ivComposeCopy.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 滚到底部
     */
    private fun scrollToBottom(scrollView: NestedScrollView, textView: View?) {
        // Posts a further main-thread coroutine, so the scroll runs after the text update that
        // called it.
        launch(Dispatchers.Main) {
            if (textView == null) {
                return@launch
            }
            // Scrolls by how much the text is taller than the scroll view. For example, a 1200px
            // text in an 800px view gives 400, while a 600px text gives -200, which is clamped to
            // 0.
            val offset = textView.measuredHeight - scrollView.measuredHeight
            val scrollY = if (offset < 0) {
                0
            } else offset
            scrollView.scrollTo(0, scrollY)
        }
    }

}
