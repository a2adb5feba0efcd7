/*
 * Stand-in for com.jallenia.ad.listener.FeedAdListener (the ad SDK, not served by the registry):
 * the events of a feed ad. Every callback has an empty default body.
 */
package com.jallenia.ad.listener

import android.view.View
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

interface FeedAdListener {
    fun onAdClick() {}

    fun onAdLoadedFail() {}

    fun onAdShow() {}

    fun onDislike() {}

    fun onRenderFail(adView: View?) {}

    fun onRenderSuccess(adView: View) {}

    fun onSingleLoaded(ad: GMNativeAd) {}

    fun onAdPeekFromPool() {}

    fun onRequestExceedLimit(limit: Int) {}

    fun onBeforeAdRequest(reqNo: Int) {}
}
