/*
 * Three string tags naming a destination: activity, webview or logout.
 */
package com.privevik.client.app

object Whereabouts {
    //活动
    const val ACTIVITY: String = "activity"
    //web视图
    const val WEBVIEW: String = "webview"
    //退出
    const val LOGOUT: String = "logout"
}
