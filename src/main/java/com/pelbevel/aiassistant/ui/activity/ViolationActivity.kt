/*
 * Shows the user's violation count on a warning screen. onCreate sets up the immersive status bar
 * around the title bar, shows the layout, makes the back button close the screen, and then
 * requests the count on an IO coroutine. The result is written to the view on the main thread.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import com.pelbevel.aiassistant.databinding.ActivityViolationWarningBinding
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViolationActivity : BaseActivity() {
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    /**
     * Built on first access. That happens at titleBar() before setContentView, and the same
     * instance is then used as the content view.
     */
    private val binding by lazy {
        ActivityViolationWarningBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ImmersionBar.with(this)) {
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            titleBar(binding.rlTitle)
            init()
        }
        setContentView(binding.root)
        binding.ivBack.clickDelay {
            finish()
        }
        launch(Dispatchers.IO) {
            // Any exception from the request is caught, and the count text stays as the layout set
            // it.
            runCatching {
                api.getViolation(hashMapOf())
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // A violation value of 3 shows as "3次".
                    binding.tvViolationCount.text = "${it.data.violation}次"
                }
            }
        }
    }
}
