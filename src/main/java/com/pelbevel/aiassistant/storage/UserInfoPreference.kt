/*
 * Keeps user profile fields as strings in the "editUserInfo" MMKV store, each exposed as a
 * property that reads and writes one fixed key. A missing key reads as the default passed to
 * getString, and the trailing elvis value applies only if that lookup returns null.
 */
package com.pelbevel.aiassistant.storage

import kotlin.LazyThreadSafetyMode

class UserInfoPreference private constructor(preferenceID: String) : BasePreferences(preferenceID) {

    var constellation: String
        get() = getString(KEY_CONSTELLATION_NAME, "") ?: ""
        set(name) {
            setString(KEY_CONSTELLATION_NAME, name)
        }
    var nick: String
        get() = getString(KEY_NICK_NAME, "星座传说") ?: "星座传说"
        set(name) {
            setString(KEY_NICK_NAME, name)
        }
    /**
     * A missing key reads as the empty-string default, not the elvis fallback, which is used only
     * when the lookup yields null.
     */
    var gender: String
        get() = getString(KEY_GENDER, "") ?: "男"
        set(gender) {
            setString(KEY_GENDER, gender)
        }
    var date:String
        get() = getString(KEY_CONSTELLATION_DATE, "") ?: ""
        set(date){
            setString(KEY_CONSTELLATION_DATE,date)
        }
    var manage:String
        get() = getString(KEY_CONSTELLATION_MANAGER, "") ?: ""
        set(manage){
            setString(KEY_CONSTELLATION_MANAGER,manage)
        }

    var  attr:String
        get() = getString(KEY_CONSTELLATION_ATTR, "") ?: ""
        set(manage){
            setString(KEY_CONSTELLATION_ATTR, manage)
        }

    var  constellationList:String
        get() = getString(KEY_CONSTELLATION_LIST, "") ?: ""
        set(json){
            setString(KEY_CONSTELLATION_LIST, json)
        }

    companion object {
        /**
         * lazy with NONE is unsynchronized, so concurrent first access may build more than one
         * instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.NONE) { UserInfoPreference("editUserInfo") }

        private const val KEY_CONSTELLATION_NAME = "constellation_name"
        private const val KEY_NICK_NAME = "nick_name"
        private const val KEY_GENDER = "gender"
        private const val KEY_CONSTELLATION_MANAGER = "constellation_manager"
        private const val KEY_CONSTELLATION_DATE = "constellation_date"
        private const val KEY_CONSTELLATION_ATTR = "constellation_attr"
        /**
         * These key strings are what gets persisted; renaming one leaves values already stored
         * under the old key unread.
         */
        private const val KEY_CONSTELLATION_LIST = "constellation__list"

    }

}
