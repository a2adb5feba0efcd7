/*
 * Answers whether ads should show by reading GetAd's flag, and exposes an ad flag name keyed by
 * app version.
 */
package com.pelbevel.aiassistant.manager

import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.util.ad.GetAd

object AdManager {
    val IS_SHOW_AD = "isshowad${AppInfo.version}"

    private var advertising = 1

    fun isShowAd(): Boolean {
        return GetAd.isAdShow
    }

    fun setAdvertising(advertising: Int) {
    }
}
