package com.privevik.client.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/**
 * Property delegate for a Parcelable over the default MMKV instance. Setting null removes the
 * key, so the next read gives null.
 */
class CacheDelegateParcelable<T : Parcelable>(private val key: String, private val clazz: Class<T>) {
    private val mmkv by lazy { MMKV.defaultMMKV() }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value == null) {
            mmkv.removeValueForKey(key)
        } else {
            mmkv.encode(key, value)
        }
    }
}
