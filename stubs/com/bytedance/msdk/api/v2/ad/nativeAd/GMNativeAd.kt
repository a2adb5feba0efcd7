/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd (the GroMore ad SDK, not served by
 * the registry): a loaded feed ad. The ad stand-in never loads one.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd

import android.view.View

interface GMNativeAd {
    /** The rendered ad view, null until rendered. */
    val expressView: View?
}
