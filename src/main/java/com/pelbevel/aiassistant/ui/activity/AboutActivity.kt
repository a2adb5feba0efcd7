/*
 * Shows the app's version, prefixed with "v", and its channel from AppInfo under a title bar
 * placed by ImmersionBar, with a back arrow that closes the screen.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.databinding.ActivityAboutBinding
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.clickDelay
import com.gyf.immersionbar.ImmersionBar

class AboutActivity : BaseActivity() {

    private val binding by lazy {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lazy, so its first use here inflates the layout that setContentView then
        // receives.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.rlTitle)
            .init()

        setContentView(binding.root)

        binding.ivBack.clickDelay {
            finish()
        }
        binding.tvAppVersion.text = "v${AppInfo.version}"
        binding.tvAppChannel.text = AppInfo.channel
    }
}
