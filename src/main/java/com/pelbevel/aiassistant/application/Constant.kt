/*
 * Compile-time string constants: key names that other code uses to store and look up flags, MD5
 * values, the Android ID and user data. It also holds two policy page URL prefixes.
 */
package com.pelbevel.aiassistant.application

object Constant {

    /**
     * 是否同意协议
     */
    const val isAgreePolicy_KEY =
        "isAgreePolicy"

    const val isOneSign_KEY =
        "isOneSign_KEY"

    /**
     * 隐私政策key
     */
    const val INTENT_KEY_PRIVATE =
        "https://dashboard.example/policy?appId=APP_ID&aliasCode="
    const val INTENT_KEY_LICENSE =
        "https://dashboard.example/service?appId=APP_ID&aliasCode="


    const val SAVE_VIDEO_MD5 = "SAVE_VIDEO_MD5"
    const val SAVE_LOCK_MD5 = "SAVE_LOCK_MD5"
    const val SAVE_DESKTOP_MD5 = "SAVE_DESKTOP_MD5"

    const val VOICE_WALLPAPER_KEY = "VOICE_WALLPAPER_KEY"

    const val ANDROID_ID_KEY = "ANDROID_ID_KEY"

    const val NotificationIntent_KEY = "NotificationIntent_KEY"


    const val USER_DATE_KEY = "USER_DATE_KEY"

}
