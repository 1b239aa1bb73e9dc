/*
 * Delays in milliseconds; the first and the normal network delays are both 120.
 */
package com.privevik.client.app

object Delay {
    const val FIRST_NETWORK = 120L //首次请求网络延时(毫秒)
    const val DEFAULT = 300L        //普通延时
    const val DEFAULT_NETWORK = 120L//普通请求网络延时(毫秒)

}
