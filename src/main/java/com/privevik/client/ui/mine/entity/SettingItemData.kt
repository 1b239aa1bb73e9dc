/*
 * Describes one settings row: a title, a whereabouts value, and an optional target class or web
 * view title and code.
 */
package com.privevik.client.ui.mine.entity

data class SettingItemData(
    val title:String,
    val whereabouts:String,
    val clazz: Class<*>? = null,
    val webViewTitle: String = "",
    val webViewCode: String = ""
)
