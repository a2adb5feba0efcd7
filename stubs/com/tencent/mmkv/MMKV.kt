/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The served artifact is native code built for
 * Android's bionic libc, which cannot load in Robolectric, so this key-value store keeps each
 * MMKV id in its own SharedPreferences file. Only the members the app calls are here.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        private lateinit var context: Context
        private val instances = HashMap<String, MMKV>()

        /** Returns the root folder, as the real initialize does. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            // This stub never creates or writes to the returned folder; each id's values go to a
            // SharedPreferences file named mmkv_<id> instead, unlike MMKV, which keeps its data
            // files under this root folder.
            return this.context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String): MMKV {
            check(::context.isInitialized) { "You should Call MMKV.initialize() first." }
            return instances.getOrPut(mmapID) {
                MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
            }
        }
    }

    // Every value is kept as text, so that a value written as one type reads back as another.
    private fun put(key: String, value: String): Boolean = prefs.edit().putString(key, value).commit()

    private fun text(key: String): String? =
        if (prefs.contains(key)) prefs.all[key]?.let { it as? String } else null

    fun encode(key: String, value: Boolean) = put(key, value.toString())
    fun encode(key: String, value: Int) = put(key, value.toString())
    fun encode(key: String, value: Long) = put(key, value.toString())
    fun encode(key: String, value: Float) = put(key, value.toString())
    fun encode(key: String, value: Double) = put(key, value.toString())
    fun encode(key: String, value: String?): Boolean =
        if (value == null) { removeValueForKey(key); true } else put(key, value)
    fun encode(key: String, value: ByteArray?): Boolean =
        if (value == null) { removeValueForKey(key); true } else put(key, Base64.encodeToString(value, Base64.NO_WRAP))
    fun encode(key: String, value: Set<String>?): Boolean =
        if (value == null) { removeValueForKey(key); true } else prefs.edit().putStringSet(key, HashSet(value)).commit()

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) { removeValueForKey(key); return true }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        text(key)?.toBooleanStrictOrNull() ?: defaultValue
    @JvmOverloads
    fun decodeInt(key: String, defaultValue: Int = 0): Int = text(key)?.toIntOrNull() ?: defaultValue
    @JvmOverloads
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = text(key)?.toLongOrNull() ?: defaultValue
    @JvmOverloads
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = text(key)?.toFloatOrNull() ?: defaultValue
    @JvmOverloads
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double = text(key)?.toDoubleOrNull() ?: defaultValue
    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? = text(key) ?: defaultValue

    @JvmOverloads
    fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? =
        text(key)?.let { runCatching { Base64.decode(it, Base64.NO_WRAP) }.getOrNull() } ?: defaultValue

    @JvmOverloads
    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        prefs.getStringSet(key, null)?.let { HashSet(it) } ?: defaultValue

    fun <T : Parcelable?> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeBytes(key) ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
    }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    /** SharedPreferences.Editor's remove, which MMKV also offers. */
    fun remove(key: String): MMKV {
        removeValueForKey(key)
        return this
    }
}
