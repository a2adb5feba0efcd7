package com.pelbevel.aiassistant.util.ad

import android.view.View

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
interface MyFeedAdListener {
    /**
     * 广告点击回调
     */
    fun onAdClick() {
        //广告点击回调
    }
    /**
     * 广告在屏幕中出现的回调
     *
     */
    fun onAdShow() {
        //广告曝光回调
    }
    /**
     * 广告点×击后的回调
     *
     */
    fun onDislike() {
        //广告点×回调
    }
    /**
     * 从广告池中取出广告的回调
     *
     */
    fun onAdPeekFromPool() {
    }
    /**
     * 单个广告加载成功回调
     *
     * @param ad 广告视图
     */
    fun onSingleLoaded(ad: View?) {
        //广告加载回调
    }
    /**
     * 广告加载失败
     *
     */
    fun onAdLoadedFail() {
        //广告加载失败回调
    }

    /**
     * 广告渲染成功的回调
     *
     */
    fun onRenderSuccess(adView: View) {
        //广告渲染成功回调
    }
    /**
     * 广告渲染失败的回调
     */
    fun onRenderFail(adView: View?) {
        //广告渲染失败回调
    }

    /**
     * 请求超限回调
     *
     * @param limit 请求上限
     */
    fun onRequestExceedLimit(limit : Int) {
    }

    /**
     * 广告请求前的回调
     *
     * @param reqNo 请求序号
     */
    fun onBeforeAdRequest(reqNo : Int){

    }

}
