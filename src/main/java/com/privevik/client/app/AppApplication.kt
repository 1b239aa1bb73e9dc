/*
 * Sets up process-wide services when the process starts, and turns each activity's start, resume,
 * pause and stop into changes to ActivityManager's active counter. onCreate stores the context,
 * registers itself for lifecycle callbacks, then initialises MMKV, logging and Toaster. It starts
 * the map SDK only when CacheUtil.isFirstOpenApp is false.
 */
package com.privevik.client.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.baidu.mapapi.SDKInitializer
import com.hjq.toast.Toaster
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.ContextUtil

class AppApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        ContextUtil.instance.context = this
        registerActivityLifecycleCallbacks(this)
        // MMKV has to be initialised before any MMKV instance is used in the process.
        MMKV.initialize(this)
        initLog()
        Toaster.init(this)
        // 初始化百度地图
        if (!CacheUtil.isFirstOpenApp) {
            // Privacy consent is given to the map SDK before initialize is called, and this order
            // is kept.
            SDKInitializer.setAgreePrivacy(applicationContext, true)
            SDKInitializer.initialize(applicationContext)
        }
    }

    private fun initLog() {
        // Every Logger call after this uses the pretty format, with DEBUG_TAG as its tag.
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder().tag(DEBUG_TAG).build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
