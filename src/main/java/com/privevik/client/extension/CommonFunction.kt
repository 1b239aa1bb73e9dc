package com.privevik.client.extension

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.privevik.client.enevt.MessageEvent

/*
 * Plain-function forms of the extensions in CommonExtension, ToastExtension and ActivityExtension,
 * for the callers that write them as functions. They live in their own file because each has the
 * same JVM signature as its extension twin.
 */

fun stringResToString(resId: Int): String = resId.stringResToString()

fun colorResToColorId(resId: Int): Int = resId.colorResToColorId()

fun formatNullString(text: String?): String = text.formatNullString()

fun spToTextSize(resId: Int): Float = resId.spToTextSize()

fun spToTextSizeInt(resId: Int): Int = resId.spToTextSizeInt()

fun dimenResToInt(resId: Int): Int = resId.dimenResToInt()

fun richOneTextSize(text: CharSequence, textSize: Int): CharSequence = text.richOneTextSize(textSize)

fun showToast(resId: Int) = resId.showToast()

fun showToast(text: String) = text.showToast()

fun sendMessageEvent(event: MessageEvent) = event.sendMessageEvent()

fun visible(view: View?) = view.visible()

fun invisible(view: View?) = view.invisible()

fun gone(view: View?) = view.gone()

fun setViewVisibility(view: View?, visibility: Boolean) = view.setViewVisibility(visibility)

/**
 * Same as startToActivity(clazz, bundle): the bundle travels as "bundle_data".
 */
fun Activity.jumpToOtherActivity(clazz: Class<*>, bundle: Bundle? = null) = startToActivity(clazz, bundle)

/**
 * Array form of setOnClickListener(vararg ...): a positional listener after a vararg would be taken
 * as one more view.
 */
fun setOnClickListener(views: Array<out View?>, listener: View.OnClickListener) {
    views.forEach { it?.setOnClickListener(listener) }
}

@JvmName("setOnClickListenerForArray")
fun Array<out View?>.setOnClickListener(listener: View.OnClickListener) = setOnClickListener(this, listener)
