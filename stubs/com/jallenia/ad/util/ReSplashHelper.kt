/*
 * Stand-in for com.jallenia.ad.util.ReSplashHelper (the ad SDK, not served by the registry): the
 * switches of the splash shown again when the app comes back from the background.
 */
package com.jallenia.ad.util

object ReSplashHelper {
    /** When true, SQAdManager does not call its back-to-front action. */
    internal var excludeAllScene = false
        private set

    /** Marks a re-splash as pending or done. No splash is ever shown here, so none is pending. */
    @JvmStatic
    fun setReSplash(reSplash: Boolean) {
    }

    @JvmStatic
    fun setExcludeAllScene(exclude: Boolean) {
        excludeAllScene = exclude
    }
}
