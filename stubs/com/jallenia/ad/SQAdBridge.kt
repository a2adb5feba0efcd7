/*
 * Stand-in for com.jallenia.ad.SQAdBridge (the ad SDK, not served by the registry). It shows no
 * ad: each call at once invokes the callback that lets its caller go on (splash finished,
 * interstitial or full-screen ad closed, reward earned); feed calls leave their container empty.
 */
package com.jallenia.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(activity: FragmentActivity) {

    fun startColdLaunchSplash(
        activity: FragmentActivity,
        container: ViewGroup,
        onShow: () -> Unit = {},
        onSplashDismiss: (() -> Unit)?
    ) {
        onSplashDismiss?.invoke()
    }

    fun startHotLaunchSplash(
        activity: FragmentActivity,
        container: ViewGroup,
        onShow: () -> Unit = {},
        onSplashDismiss: (() -> Unit)?
    ) {
        onSplashDismiss?.invoke()
    }

    /** inValid is called when no valid ad could be shown; the reward is granted here instead. */
    fun startRewardVideo(
        activity: FragmentActivity,
        onShow: () -> Unit = {},
        inValid: () -> Unit = {},
        onReward: () -> Unit = {}
    ) {
        onReward()
    }

    fun startInterstitial(
        activity: FragmentActivity,
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        onClose()
    }

    fun startFull(
        activity: FragmentActivity,
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        onClose()
    }

    /** Loads no ad, so the container stays empty and the listener hears nothing. */
    fun startFeed(
        activity: FragmentActivity,
        container: ViewGroup?,
        listener: FeedAdListener? = null,
        from: String = "",
        showAfterRender: Boolean = true,
        limited: Boolean = false
    ) {
    }

    fun prepareFull(activity: FragmentActivity) {
    }

    fun prepareInsert(activity: FragmentActivity) {
    }

    fun prepareVideo(activity: FragmentActivity) {
    }
}
