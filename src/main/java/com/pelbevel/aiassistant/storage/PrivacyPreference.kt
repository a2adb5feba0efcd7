/*
 * Persists a privacy-agreement flag as a Boolean in the "privacy" MMKV store, exposed through
 * agreeStatus; a value never written reads as false.
 */
package com.pelbevel.aiassistant.storage

import kotlin.LazyThreadSafetyMode

/**
 * Service层-隐私政策
 */
class PrivacyPreference private constructor(preferenceID: String) : BasePreferences(preferenceID) {

    var agreeStatus: Boolean
        get() = getBoolean(KEY_AGREE_PRIVACY, false)
        set(agree) {
            setBoolean(KEY_AGREE_PRIVACY, agree)
        }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.NONE) { PrivacyPreference("privacy") }

        private const val KEY_AGREE_PRIVACY = "agree_privacy"
    }

}
