/*
 * Logging facade whose methods take text and print nothing.
 */
package com.privevik.client.utils

/**
 * 日志输出管理类
 * Module：日志输出管理类（当前不输出任何日志）
 */
object LogUtil {

    fun d(printText: String) {
    }
    fun e(printText: String) {
    }
    fun json(jsonString: String) {
    }
}
