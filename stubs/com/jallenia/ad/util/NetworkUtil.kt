/*
 * Stand-in for com.jallenia.ad.util.NetworkUtil (the ad SDK, not served by the registry): tells
 * the kind of the active network of the Application in Utils.app.
 */
package com.jallenia.ad.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    @JvmStatic
    fun isMobileData(): Boolean = activeType() == ConnectivityManager.TYPE_MOBILE

    @JvmStatic
    fun isWifiData(): Boolean = activeType() == ConnectivityManager.TYPE_WIFI

    /** The type of the connected active network, or null when there is none. */
    @Suppress("DEPRECATION")
    private fun activeType(): Int? {
        val manager = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo ?: return null
        return if (info.isConnected) info.type else null
    }
}
