// Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi), which no registry serves: it
// records the privacy consent and the initialisation that the map search stand-ins rely on.
package com.baidu.mapapi

import android.content.Context

object SDKInitializer {
    var isInitialized = false
        private set
    private var agreed = false

    @JvmStatic
    fun setAgreePrivacy(context: Context, agree: Boolean) {
        agreed = agree
    }

    @JvmStatic
    fun initialize(context: Context) {
        check(agreed) { "SDKInitializer: privacy not agreed" }
        isInitialized = true
    }
}
