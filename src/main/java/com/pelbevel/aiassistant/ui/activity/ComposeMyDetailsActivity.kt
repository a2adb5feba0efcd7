/*
 * Shows one saved composition passed in the launching intent: it fills the title, type, time,
 * cleaned body text and a character count, and copies the shown text on request. The binding is
 * created lazily, so the status bar setup can use it before setContentView attaches its root.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.pelbevel.aiassistant.bean.ComposeMyBean
import com.pelbevel.aiassistant.databinding.ActivityComposeMyResultBinding
import com.pelbevel.aiassistant.extension.copyText
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.clickDelay
import com.dianjing360.laice.widget.click
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

class ComposeMyDetailsActivity : BaseActivity() {

    private val binding: ActivityComposeMyResultBinding by lazy {
        ActivityComposeMyResultBinding.inflate(layoutInflater)
    }

    private lateinit var composeData :ComposeMyBean

    override fun enterLoadInterstitialAd(): Boolean {
        return  true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .titleBar(binding.rlTitle)
            .init()

        setContentView(binding.root)

        binding.ivBack.click {
            finish()
        }

        // The launching intent must carry a ComposeMyBean under this key, or the cast throws.
        composeData = intent.getSerializableExtra("composeData") as ComposeMyBean

        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()


        binding.tvTitle.text = "我的${composeData.title}"
        binding.tvComposeType.text = composeData.title
        binding.tvComposeTime.text = composeData.create_time
        // Every newline is removed before display and counting, so "a\nb[DONE]" ends up as "ab"
        // with a count of 2.
        var content = composeData.content.replace("\n","")
        // Drop the "[DONE]" marker left by the stream
        if (content.contains("[DONE]")){
            content =content.replace("[DONE]", "")
        }


        binding.tvContent.text = content

        // The count uses the cleaned string's length, not the raw content.
        binding.tvComposeCount.text =  "${content.length}字"


        binding.stvCopy.clickDelay(500) {
            // Copies the TextView's current text, which is the cleaned content rather than
            // composeData.content.
            applicationContext.copyText(binding.tvContent.text.toString())
            ToastUtils.show("复制成功")
        }


    }
}
