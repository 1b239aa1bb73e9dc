/*
 * Extension functions on Activity and Fragment that build an explicit Intent to a target activity,
 * attach an optional Bundle under one fixed key, call KeyboardUtil.closeKeyBoard, and then start
 * the target either directly or through an ActivityResultLauncher, optionally finishing the caller
 * afterwards. Reified variants take the target as a type parameter; the others take a Class. Two
 * further helpers open the system app-details settings page for this package through a launcher.
 */
package com.privevik.client.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.privevik.client.app.IntentBundle
import com.privevik.client.utils.KeyboardUtil

/**
 * activity跳转activity
 *
 * @param bundle 数据
 * @param finish 是否finish
 */
inline fun <reified A : Activity> Activity.startToActivity(bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(this, A::class.java).apply {
        // The whole Bundle is nested as a single extra under
        // IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, so the target must read it back with
        // getBundleExtra on that key; a null bundle adds no extra.
        bundle?.let { putExtra(IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, bundle) }
    }
    KeyboardUtil.closeKeyBoard(this)
    startActivity(intent)
    // finish runs only after startActivity has been called; with finish=false the caller stays on
    // the back stack below the new activity.
    if (finish) finish()
}

/**
 * activity跳转activity
 *
 * @param clazz 指定跳转的activity
 * @param bundle 数据
 * @param finish 是否finish
 */
fun Activity.startToActivity(clazz: Class<*>,bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(this,clazz).apply {
        bundle?.let { putExtra(IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, bundle) }
    }
    KeyboardUtil.closeKeyBoard(this)
    startActivity(intent)
    if (finish) finish()
}

/**
 * fragment跳转activity
 *
 * @param bundle 数据
 * @param finish 是否finish
 */
inline fun <reified A : Activity> Fragment.startToActivity(bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(context, A::class.java).apply {
        bundle?.let { putExtra(IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, bundle) }
    }
    KeyboardUtil.closeKeyBoard(activity)
    startActivity(intent)
    // This finishes the hosting activity, not just the fragment, and does nothing when the
    // fragment has no activity.
    if (finish) activity?.finish()
}

/**
 * fragment跳转activity
 *
 * @param clazz 指定跳转的activity
 * @param bundle 数据
 * @param finish 是否finish
 */
fun Fragment.startToActivity(clazz: Class<*>, bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(context, clazz).apply {
        bundle?.let { putExtra(IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, bundle) }
    }
    KeyboardUtil.closeKeyBoard(activity)
    startActivity(intent)
    if (finish) activity?.finish()
}

/**
 * activity跳转activity,带返回值使用registerForActivityResult
 *
 * @param activityResultLauncher 用于启动的launcher
 * @param bundle 数据
 * @param finish 是否finish
 */
inline fun <reified A : Activity> Activity.startToActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    val intent = Intent(this, A::class.java).apply {
        bundle?.let { putExtra(IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, it) }
    }
    KeyboardUtil.closeKeyBoard(this)
    // The result is delivered to the callback registered with this launcher rather than to
    // onActivityResult.
    activityResultLauncher.launch(intent)
    if (finish) {
        this.finish()
    }
}
/**
 * fragment跳转activity，带返回值使用registerForActivityResult
 *
 * @param activityResultLauncher 用于启动的launcher
 * @param bundle 数据
 * @param finish 是否finish
 */
inline fun <reified A : Activity> Fragment.startToActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    val intent = Intent(context, A::class.java).apply {
        bundle?.let { putExtra(IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, it) }
    }
    KeyboardUtil.closeKeyBoard(activity)
    activityResultLauncher.launch(intent)
    if (finish) {
        activity?.finish()
    }
}
/**
 * 启动应用详情页面
 * @param activityResultLauncher 用于启动的launcher
 */
fun Activity.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>){
    val mIntent = Intent()
    // This action string matches Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the "package:"
    // URI chooses which app's details page opens, here this app's own.
    mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
    mIntent.data = Uri.parse("package:$packageName")
    // The launcher's callback fires when the user returns from the settings page.
    activityResultLauncher.launch(mIntent)
}
/**
 * 启动应用详情页面
 * @param activityResultLauncher 用于启动的launcher
 */
fun Fragment.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>){
    val mIntent = Intent()
    mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
    // The package name comes from the fragment's context, so it names the app hosting the
    // fragment.
    mIntent.data = Uri.parse("package:${context?.packageName}")
    activityResultLauncher.launch(mIntent)
}
