// Stand-in for com.tencent.mmkv.MMKV (Tencent's key-value store, whose native library does not
// load on the JVM): the members CacheDelegate and CacheDelegateParcelable call, over Android
// SharedPreferences. Parcelables are marshalled with Parcel and stored as Base64 text.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import java.util.Base64

class MMKV private constructor(private val preferences: SharedPreferences) {

    companion object {
        private var defaultInstance: MMKV? = null

        fun initialize(context: Context): String {
            val appContext = context.applicationContext ?: context
            defaultInstance = MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            // The returned directory is only a path: values are kept in the SharedPreferences file
            // mmkv.default and nothing is written under it, unlike the real library, which keeps
            // its files there.
            return appContext.filesDir.absolutePath + "/mmkv"
        }

        fun defaultMMKV(): MMKV =
            defaultInstance ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
    }

    fun decodeInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = preferences.getString(key, null)?.let { Base64.getDecoder().decode(it) } ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun encode(key: String, value: Int): Boolean = preferences.edit().putInt(key, value).commit()

    fun encode(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = preferences.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return preferences.edit().remove(key).commit()
        val parcel = Parcel.obtain()
        return try {
            value.writeToParcel(parcel, value.describeContents())
            preferences.edit().putString(key, Base64.getEncoder().encodeToString(parcel.marshall())).commit()
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String) {
        preferences.edit().remove(key).commit()
    }
}
