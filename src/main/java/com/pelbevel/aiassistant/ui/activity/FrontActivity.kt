/*
 * Shows a splash screen that starts a hot-launch splash ad in the ad container and closes itself
 * only when that ad reports dismissal, while a progress bar loops from 0 to 100 every ten seconds.
 * The animator is kept in a field so it can be replaced or cancelled.
 */
package com.pelbevel.aiassistant.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import com.pelbevel.aiassistant.databinding.ActivitySplashBinding
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.LogUtil
import com.gyf.immersionbar.ImmersionBar

class FrontActivity : BaseActivity() {
    private var mObjectAnimator: ObjectAnimator? = null
    /**
     * Guards the ad request so it runs at most once per activity instance, even if initView runs
     * again.
     */
    private var splashStarted = false
    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .transparentStatusBar()
            .statusBarDarkFont(true)//状态栏字体为深色
            .init()
        initView()
    }

    private fun initView() {
        LogUtil.e("热开屏---------")
        if (!splashStarted) {
            splashStarted = true
            adBridge.startHotLaunchSplash(this@FrontActivity, binding.splashAdContainer,
                onSplashDismiss = {
                    finish()
                })
        }
        // Cancels any earlier animator before replacing it, so two animators never drive the same
        // bar.
        mObjectAnimator?.apply { if (isRunning) cancel() }
        mObjectAnimator = ObjectAnimator.ofInt(binding.pbProgress, "progress", 0, 100).apply {
            duration = 10000L
            // Repeats forever; the animator only stops when onDestroy cancels it.
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onDestroy() {
        mObjectAnimator?.apply { if (isRunning) cancel() }
        super.onDestroy()
    }

    /**
     * The empty body ignores back presses, so only the ad's dismiss callback ends this screen.
     */
    override fun onBackPressed() {
    }
}
