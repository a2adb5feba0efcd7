/*
 * Stand-in for com.jallenia.ad.util.Utils (the ad SDK, not served by the registry): holds the
 * Application that SQAdManager.init was given, as Utils.getApp().
 */
package com.jallenia.ad.util

import android.app.Application

object Utils {
    internal lateinit var app: Application

    @JvmStatic
    fun getApp(): Application = app
}
