/*
 * Stand-in for com.bun.miitmdid.core.MdidSdkHelper (the MSA device-id SDK, not served by the
 * registry): InitSdk calls back at once with an id supplier whose OAID is derived from the device's
 * ANDROID_ID, or with none when the device has no ANDROID_ID.
 */
package com.bun.miitmdid.core

import android.content.Context
import android.provider.Settings
import java.util.UUID

object MdidSdkHelper {
    @JvmStatic
    fun InitSdk(context: Context, isLogOn: Boolean, listener: IIdentifierListener) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId.isNullOrEmpty()) {
            listener.onSupport(false, null)
            return
        }
        listener.onSupport(true, IdSupplier(UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()))
    }
}

/** Receives the outcome of InitSdk: whether ids are supported, and their supplier. */
fun interface IIdentifierListener {
    fun onSupport(isSupport: Boolean, idSupplier: IdSupplier?)
}

class IdSupplier(val oaid: String)
