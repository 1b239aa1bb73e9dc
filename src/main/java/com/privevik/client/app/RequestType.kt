/*
 * Integer codes 0 to 4 that name a request mode: default, first load, refresh, load more or
 * loading box.
 */
package com.privevik.client.app

object RequestType {
    // 默认请求网络数据
    const val DEFAULT_REQUEST_DATA:Int = 0
    // 第一次请求网络数据
    const val FIRST_LOAD_DATA:Int = 1
    // 刷新请求网络数据
    const val REFRESH_DATA:Int = 2
    // 加载请求网络数据
    const val LOAD_MORE_DATA:Int = 3
    // 显示加载中
    const val LOADING_BOX:Int = 4
}
