/*
 * Wraps one MMKV key-value store, chosen by ID, behind the IPreferences getters and setters so
 * subclasses can expose typed properties. Each getter takes an optional default: when it is
 * non-null, the MMKV overload taking that default is used; otherwise the single-argument overload
 * applies MMKV's own default. MMKV must be initialized through init before any instance is built.
 */
package com.pelbevel.aiassistant.storage

import android.app.Application
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 *  description : 基础配置层
 */
open class BasePreferences(preferenceId: String) : IPreferences {

    /**
     * Opened at construction, so init must already have run; instances created with the same ID
     * read and write the same stored data.
     */
    private val mmkv = MMKV.mmkvWithID(preferenceId)

    companion object{
        fun init(application: Application){
            MMKV.initialize(application)
        }
    }

    override fun containsKey(key: String) = mmkv.containsKey(key)

    override fun removeValueForKey(key: String) = mmkv.removeValueForKey(key)

    /**
     * With defValue true, a missing key yields true; with null, the call falls through to
     * decodeBool(key) and MMKV's built-in default.
     */
    override fun getBoolean(key: String, defValue: Boolean?) =
        defValue?.let { mmkv.decodeBool(key, it) } ?: mmkv.decodeBool(key)

    override fun setBoolean(key: String, value: Boolean){
        mmkv.encode(key, value)
    }

    override fun getInt(key: String, defValue: Int?) =
        defValue?.let { mmkv.decodeInt(key, it) } ?: mmkv.decodeInt(key)

    override fun setInt(key: String, value: Int){
        mmkv.encode(key, value)
    }

    override fun getLong(key: String, defValue: Long?) =
        defValue?.let { mmkv.decodeLong(key, it) } ?: mmkv.decodeLong(key)

    override fun setLong(key: String, value: Long){
        mmkv.encode(key, value)
    }

    override fun getFloat(key: String, defValue: Float?) =
        defValue?.let { mmkv.decodeFloat(key, it) } ?: mmkv.decodeFloat(key)

    override fun setFloat(key: String, value: Float){
        mmkv.encode(key, value)
    }

    override fun getDouble(key: String, defValue: Double?) =
        defValue?.let { mmkv.decodeDouble(key, it) } ?: mmkv.decodeDouble(key)

    override fun setDouble(key: String, value: Double){
        mmkv.encode(key, value)
    }

    override fun getByteArray(key: String, defValue: ByteArray?) =
        defValue?.let { mmkv.decodeBytes(key, it) } ?: mmkv.decodeBytes(key)

    override fun setByteArray(key: String, value: ByteArray){
        mmkv.encode(key, value)
    }

    /**
     * For strings, the fallback also runs when decodeString with the default returns null, which
     * triggers a second lookup without the default.
     */
    override fun getString(key: String, defValue: String?) =
        defValue?.let { mmkv.decodeString(key, it) } ?: mmkv.decodeString(key)

    override fun setString(key: String, value: String){
        mmkv.encode(key, value)
    }

    override fun getStringSet(key: String, defValue: MutableSet<String>?) =
        defValue?.let { mmkv.decodeStringSet(key, it) } ?: mmkv.decodeStringSet(key)

    override fun setStringSet(key: String, value: MutableSet<String>) {
        mmkv.encode(key, value)
    }

    override fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>) =
        mmkv.decodeParcelable(key, tClass)

    override fun setParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }
}
