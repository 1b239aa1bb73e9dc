package com.privevik.client.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * GSON封装
 * Module：Gson 转化管理类
 */
object JsonUtil {

    /**
     * Gson
     */
    val gson: Gson by lazy { Gson() }

    /**
     * Kotlin Any 转 Json字符串
     */
    fun objToJson(any: Any): String {
        return gson.toJson(any)
    }

    /**
     * Json 转 Kotlin 对象
     */
    fun <T> jsonToObj(json: String?, clazz: Class<T>): T {
        // Gson gives null for null or empty input, so the returned T can be null.
        return gson.fromJson(json, clazz)
    }

    /**
     * Json字符串 转 Kotlin对象集合
     */
    inline fun <reified T> jsonToList(jsonArr: String): List<T> {
        // The reified T lets the TypeToken keep the element type; without it Gson could not tell
        // which class to build for each item.
        val type: Type = object : TypeToken<List<T>>() {}.type
        return gson.fromJson(jsonArr, type)
    }
}
