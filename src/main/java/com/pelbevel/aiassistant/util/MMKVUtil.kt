/*
 * Stores and reads String, Int, Boolean and Long values by key in the default MMKV instance, which
 * is created on first use. Both save and get pick the MMKV call from the runtime type of the value
 * or default, so a key should be read with a default of the type it was saved with.
 */
package com.pelbevel.aiassistant.util

import com.tencent.mmkv.MMKV

object MMKVUtil {

    private val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Values of any type other than String, Int, Boolean or Long are not stored.
     */
    fun save(key: String, value: Any) {
        when (value) {
            is String -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T {
        var result: T = defaultValue
        // The default's type picks the decoder, so a key saved as Long must be read with a Long
        // default such as 0L; other types return the default unchanged.
        when (defaultValue) {
            is String -> {
                result = (mmkv.decodeString(key, defaultValue) ?: defaultValue) as T
            }
            is Int -> {
                result = mmkv.decodeInt(key, defaultValue) as T
            }
            is Boolean -> {
                result = mmkv.decodeBool(key, defaultValue) as T
            }
            is Long -> {
                result = mmkv.decodeLong(key, defaultValue) as T
            }
        }
        return result
    }

    fun delete(key: String) {
        mmkv.remove(key)
    }

}
