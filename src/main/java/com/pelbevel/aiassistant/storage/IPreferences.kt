/*
 * Defines key-value storage as a typed get and set for each value kind, plus containsKey and
 * removeValueForKey.
 */
package com.pelbevel.aiassistant.storage

import android.os.Parcelable

/**
 *  description : 配置存取接口
 */
interface IPreferences {

    fun containsKey(key: String): Boolean

    fun removeValueForKey(key: String)

    /**
     * defValue is nullable but the result is not, so an implementation must return a value even
     * when the key is absent and defValue is null.
     */
    fun getBoolean(key: String, defValue: Boolean?): Boolean

    fun setBoolean(key: String, value: Boolean)

    fun getInt(key: String, defValue: Int?): Int

    fun setInt(key: String, value: Int)

    fun getLong(key: String, defValue: Long?): Long

    fun setLong(key: String, value: Long)

    fun getFloat(key: String, defValue: Float?): Float

    fun setFloat(key: String, value: Float)

    fun getDouble(key: String, defValue: Double?): Double

    fun setDouble(key: String, value: Double)

    fun getByteArray(key: String, defValue: ByteArray?): ByteArray?

    fun setByteArray(key: String, value: ByteArray)

    fun getString(key: String, defValue: String?): String?

    fun setString(key: String, value: String)

    fun getStringSet(key: String, defValue: MutableSet<String>?): Set<String>?

    fun setStringSet(key: String, value: MutableSet<String>)

    /**
     * The class lets the implementation rebuild the stored value as T; unlike the other getters,
     * it takes no default.
     */
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T?

    fun setParcelable(key: String, value: Parcelable)
}
