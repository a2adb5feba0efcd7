/*
 * Base screen that gives each activity a main-thread coroutine scope, can show an interstitial ad
 * on creation, and pins the font scale. onCreate asks enterLoadInterstitialAd, then
 * startInterstitial checks the ad switch and membership before passing the ad to the lazily built
 * bridge.
 */
package com.pelbevel.aiassistant.ui.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 页面基类
 */
open class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    val TAG = "tag"

    /**
     * 广告桥接类
     */
    val adBridge by lazy { SQAdBridge(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses opt in by overriding enterLoadInterstitialAd; nothing is shown when
        // SQAdManager.isShowAd() is false or the user is a member.
        if (enterLoadInterstitialAd() && SQAdManager.isShowAd() && !UserInfoManager.isMember()){
            startInterstitial()
        }
    }

    /**
     * 进入页面就展示插屏广告
     * 如果需要, 就重写此方法,并返回true
     */
    open fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    fun startInterstitial(
        isAuto: Boolean = true,
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        // Checked again because subclasses may call this directly; the callbacks are only
        // forwarded to the bridge, so neither runs when the ad is skipped.
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
            adBridge.startInterstitial(
                this,
                onShow = { onShow() },
                onClose = {
                    onClose()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the coroutines still running on this screen's scope, so none outlives it.
        cancel()
    }

    //hook系统配置，让系统字体大小设置失效
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        val config: Configuration = res.configuration
        // The check skips updateConfiguration when the scale is already 1; otherwise the changed
        // configuration is written into the same resources that are returned.
        if (config.fontScale != 1f) {//非默认值
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }
}
