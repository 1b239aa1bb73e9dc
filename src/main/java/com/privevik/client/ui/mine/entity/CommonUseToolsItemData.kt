package com.privevik.client.ui.mine.entity

import androidx.annotation.DrawableRes

/**
 * Only icon, title and whereabouts must be passed; the other fields have defaults, so one type
 * covers web, native and placeholder items.
 */
data class CommonUseToolsItemData( // “常用工具”item数据实体
    @DrawableRes val icon: Int, // item图标
    val title: String, // item标题
    val whereabouts: String, // item往哪去[等同于占位] ==== 空字符串：优惠券（占位）；web：打开一个指定的web页面；native：打开一个指定的native页面(Fragment、Activity)
    val isNeedLogin: Boolean = false, // item对应的页面是否需要登录后才能进入 true：需要（若用户未登录，就跳转登录页面）；false：不需要（任何情况下都可以跳转进入）
    val clazz: Class<*>? = null, // 如果 whereabouts 等于 native，那么可以根据 clazz 跳转到指定 Activity/Fragment
    val webViewTitle: String = "", // 如果 whereabouts 等于 web，那么可以根据 webViewTitle 指定 WebViewActivity 的标题
    val webViewCode: String = "" // 如果 whereabouts 等于 web，那么可以根据 webViewCode 指定 WebViewActivity 加载哪个web页面
)
