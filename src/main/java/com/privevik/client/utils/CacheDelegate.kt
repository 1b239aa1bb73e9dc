/*
 * A property delegate that persists Int, String and Boolean values in the default MMKV instance
 * under one fixed key. Reads choose the decoder by the runtime type of defaultValue, and writes
 * choose the encoder by the type of the value written. Any other type reads back defaultValue and
 * is never stored.
 */
package com.privevik.client.utils

import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

class CacheDelegate<T>(private val key: String, private val defaultValue: T) {
    /**
     * Fetched lazily on first access, and MMKV must be initialized before that point.
     */
    private val mmkv by lazy { MMKV.defaultMMKV() }
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Dispatch is on the default, not on T, so CacheDelegate("k", 0) always uses decodeInt,
        // while a null default falls to else and always returns null.
        return when (defaultValue) {
            is Int -> {
                mmkv.decodeInt(key, defaultValue) as T
            }
            is String -> {
                mmkv.decodeString(key, defaultValue) as T
            }
            is Boolean -> {
                mmkv.decodeBool(key, defaultValue) as T
            }
            else -> {
                defaultValue
            }
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A null value matches no branch, so the key keeps its previous stored value.
        when (value) {
            is Int -> {
                mmkv.encode(key, value)
            }
            is String -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            else -> {
                // 中途遇到自己不知道的类型，就不存数据了
            }
        }
    }
}
