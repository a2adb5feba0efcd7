/*
 * Routes the app's splash, reward video, interstitial, feed and full-screen ad requests through
 * one shared object that wraps an SQAdBridge. The companion decides whether ads run at all:
 * pure-package builds turn every check off, and otherwise SQAdManager decides. refreshAdContext
 * must be called with the current activity before the start and prepare methods, which all return
 * early while no activity or bridge is held. When ads are off, most entry points invoke the
 * caller's callbacks at once, so flows that wait on an ad still move on.
 */
package com.pelbevel.aiassistant.util.ad

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bun.miitmdid.core.MdidSdkHelper
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.util.AppUtil
import com.pelbevel.aiassistant.util.MMKVUtil
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.NetworkUtil
import com.jallenia.ad.util.ReSplashHelper

/**
 * Holds one activity and the bridge built for it at a time, and is shared through instance.
 */
class GetAd {
    /**
     * Set only by refreshAdContext, together with adBridge; both stay null in a pure package.
     */
    private var mActivity: FragmentActivity? = null
    private var adBridge: SQAdBridge? = null

    companion object {
        /**
         * The default lazy is synchronized, so every caller gets the same GetAd.
         */
        val instance: GetAd by lazy { GetAd() }

        /**
         * True for the exact channel string "004" or when AppUtil.isDelayInitSDK is set; either
         * one disables every ad path below.
         */
        val isPurePkg: Boolean
            get() = AppInfo.channel == "004" || AppUtil.isDelayInitSDK

        val isAdShow: Boolean
            get() {
                if (isPurePkg) {
                    return false
                }
                return SQAdManager.isShowAd()
            }

        /**
         * Pure packages never pass the OAID on to SQAdManager.
         */
        fun onOAIDReady(oaid: String) {
            if (isPurePkg) {
                return
            }
            SQAdManager.onOAIDReady(oaid)
        }

        val isFromBack: Boolean
            get() {
                if (isPurePkg) {
                    return false
                }
                return SQAdManager.isFromBack()
            }

        /**
         * A non-empty OAID from MdidSdkHelper is stored under "appOaid", handed to SQAdManager and
         * then to the listener. Any exception thrown while starting the SDK is caught, and then
         * the listener is not called.
         */
        fun getOaid(context: Context, oaidListener: (oaid: String) -> Unit) {
                try{
                    MdidSdkHelper.InitSdk(context, true) { _, idSupplier ->
                    if (idSupplier != null) {
                        val oaid = idSupplier.oaid
                        if (!TextUtils.isEmpty(oaid)) {
                            MMKVUtil.save("appOaid", oaid)
                            onOAIDReady(oaid)
                            oaidListener(oaid)
                            return@InitSdk
                        }
                    }
                    // Fallback when no OAID came back: the listener gets "" only when the stored
                    // "report_id_business_id" value is empty. If that value is non-empty, the
                    // listener is not called at all.
                    val oaid = MMKVUtil.get("report_id_business_id", "")
                    if (oaid == "") {
                        oaidListener("")
                    }
                }
            }catch(e:Exception){

            }

        }

        /**
         * A constant false, so the isDebug term in each guard never decides the outcome.
         */
        val isDebug: Boolean
            get() = false
    }

    fun refreshAdContext(activity: FragmentActivity): GetAd {
        if (isPurePkg) {
            return this
        }
        // Compares by identity. Calling this twice with the same activity keeps the bridge; a new
        // activity replaces both fields, so later ads bind to it.
        if (mActivity !== activity) {
            adBridge = null
            mActivity = null
            adBridge = SQAdBridge(activity)
            mActivity = activity
        }
        return this
    }

    fun startColdLaunchSplash(
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onSplashAdFinished: (() -> Unit)?
    ) {
        // Finishes the splash at once when no ad can be shown, so the launch flow still continues.
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) {
            onSplashAdFinished?.invoke()
            return
        }
        adBridge?.startColdLaunchSplash(mActivity!!, adContainer, onShow, onSplashAdFinished)
    }

    fun startHotLaunchSplash(
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onSplashAdFinished: (() -> Unit)?
    ) {
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) {
            // Unlike the cold path, this also clears the re-splash flag before finishing.
            ReSplashHelper.setReSplash(false)
            onSplashAdFinished?.invoke()
            return
        }
        adBridge?.startHotLaunchSplash(mActivity!!, adContainer, onShow, onSplashAdFinished)
    }

    fun startRewardVideo(
        onShow: () -> Unit = {},
        inValid: () -> Unit = {},
        onReward: () -> Unit = {}
    ) {
        // Grants the reward without an ad, so features gated on a reward still unlock.
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) {
            onReward.invoke()
            return
        }
        adBridge?.startRewardVideo(mActivity!!, onShow, inValid, onReward)
    }

    fun startInterstitial(
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) {
            // Fires loaded, show and close in that order, so callers see a complete ad lifecycle.
            onLoaded.invoke()
            onShow.invoke()
            onClose.invoke()
            return
        }
        adBridge?.startInterstitial(mActivity!!, onLoaded, onShow, onClose)
    }

    fun startFeed(
        adContainer: ViewGroup?,
        mylistener: MyFeedAdListener? = null,
        from: String = "",
        showAfterRender: Boolean = true,
        limited:Boolean = false
    ) {
        // Returns silently here: mylistener gets no callback when the feed is skipped.
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) return
        adBridge?.startFeed(
            mActivity!!,
            adContainer,
            object :  FeedAdListener {
                override fun onAdClick() {
                    super.onAdClick()
                    mylistener?.onAdClick()
                }

                override fun onAdLoadedFail() {
                    super.onAdLoadedFail()
                    mylistener?.onAdLoadedFail()
                }

                override fun onAdShow() {
                    super.onAdShow()
                    mylistener?.onAdShow()
                }

                override fun onDislike() {
                    super.onDislike()
                    mylistener?.onDislike()
                }

                override fun onRenderFail(adView: View?) {
                    super.onRenderFail(adView)
                    mylistener?.onRenderFail(adView)
                }

                override fun onRenderSuccess(adView: View) {
                    super.onRenderSuccess(adView)
                    mylistener?.onRenderSuccess(adView)
                }

                override fun onSingleLoaded(ad: GMNativeAd) {
                    super.onSingleLoaded(ad)
                    mylistener?.onSingleLoaded(ad.expressView)
                }

                override fun onAdPeekFromPool() {
                    super.onAdPeekFromPool()
                    mylistener?.onAdPeekFromPool()
                }
                //当前策略中达到限制值
                override fun onRequestExceedLimit(limit: Int) {
                    super.onRequestExceedLimit(limit)
                    mylistener?.onRequestExceedLimit(limit)
                }

                override fun onBeforeAdRequest(reqNo: Int) {
                    super.onBeforeAdRequest(reqNo)
                    mylistener?.onBeforeAdRequest(reqNo)
                }

            },
            from, showAfterRender, limited
        )
    }

    fun startFull(
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) {
            onLoaded.invoke()
            onShow.invoke()
            onClose.invoke()
            return
        }
        adBridge?.startFull(mActivity!!, onLoaded, onShow, onClose)
    }

    fun prepareFull() {
        // Each prepare method only preloads on the held activity and reports nothing back.
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) return
        adBridge?.prepareFull(mActivity!!)
    }

    fun prepareInsert() {
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) return
        adBridge?.prepareInsert(mActivity!!)
    }

    fun prepareVideo() {
        if (mActivity == null || adBridge == null || !isAdShow || isDebug || mActivity!!.isFinishing) return
        adBridge?.prepareVideo(mActivity!!)
    }


    /**
     * Sets the exclude-all-scene flag in ReSplashHelper, but only while ads are shown.
     */
    fun excludeFromBackground() {
        if (!isAdShow) {
            return
        }
        ReSplashHelper.setExcludeAllScene(true)
    }

    /**
     * Tells SQAdManager the user is a member; this is skipped when ads are already off.
     */
    fun excludeAdViaMember() {
        if (!isAdShow) {
            return
        }
        SQAdManager.setMember(true)
    }

    fun loadRewardAd(
        activity: FragmentActivity,
        onReward: () -> Unit = {},
        isOnlyReward: Boolean = false
    ) {
        // Unlike the other entry points this checks SQAdManager directly, not isAdShow, and uses the
        // passed activity, not mActivity. With no bridge (a pure package, or refreshAdContext not
        // called yet) the reward is granted directly, as in startRewardVideo.
        if (!SQAdManager.isShowAd() || adBridge == null) {
            onReward()
            return
        }
        adBridge?.startRewardVideo(
            activity,
            inValid = {
                if ((NetworkUtil.isMobileData() || NetworkUtil.isWifiData()) && !isOnlyReward) {
                    onReward()
                }
            },
            onReward = {
                onReward()
            }
        )
    }

}
