/*
 * Stand-in for com.jallenia.ad.util.Utils (the ad SDK, not served by the registry): holds the
 * Application that SQAdManager.init was given, as Utils.app and Utils.getApp().
 */
package com.jallenia.ad.util

import android.app.Application

object Utils {
    @get:JvmName("app")
    lateinit var app: Application
        internal set

    @JvmStatic
    fun getApp(): Application = app
}
