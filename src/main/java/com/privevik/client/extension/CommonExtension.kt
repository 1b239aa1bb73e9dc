/*
 * Top-level Kotlin extensions that read resources through ContextUtil.instance and convert
 * dimension resources to sp or dp. They also set view visibility, drive a SwipeRefreshLayout
 * spinner, add color, size and bold spans to text, and read screen sizes. The span helpers use the
 * resource converters, so their results depend on the same display metrics.
 */
package com.privevik.client.extension

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privevik.client.R
import com.privevik.client.enevt.EventBusUtil
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.utils.ContextUtil

/**
 * Null entries are skipped, so views that may be absent can share one listener in a single call.
 */
fun setOnClickListener(vararg view: View?, listener: View.OnClickListener) {
    view.forEach { item ->
        item?.setOnClickListener(listener)
    }
}

fun Int.stringResToString(): String {
    return ContextUtil.instance.getString(this)
}

fun Int.colorResToColorId(): Int {
    return ContextUtil.instance.getColor(this)
}

fun Int.dimenResToInt(): Int {
    return ContextUtil.instance.getDimensionPixelSize(this)
}

fun Int.dimenResToFloat(): Float {
    return ContextUtil.instance.getDimension(this)
}

/**
 * Reads the dimension resource in pixels and turns it back into sp. API 34 and above use
 * TypedValue.deriveDimension, and older versions divide by scaledDensity. For example, 36 px with
 * a scaledDensity of 3.0 gives 12.0.
 */
fun Int.spToTextSize(): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.dimenResToFloat(),
            ContextUtil.instance.resources.displayMetrics
        )
    } else {
        this.dimenResToFloat() / ContextUtil.instance.resources.displayMetrics.scaledDensity
    }
}

/**
 * Does the same conversion as spToTextSize, then truncates toward zero with toInt, so 37 px at a
 * scaledDensity of 3.0 gives 12.
 */
fun Int.spToTextSizeInt(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.dimenResToFloat(),
            ContextUtil.instance.resources.displayMetrics
        )
    } else {
        this.dimenResToFloat() / ContextUtil.instance.resources.displayMetrics.scaledDensity
    }.toInt()
}

/**
 * Converts a dimension resource to dp. The older branch divides the rounded pixel size from
 * dimenResToInt by density, so 30 px at density 3.0 gives 10.
 */
fun Int.dpToScaleSize(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.dimenResToFloat(),
            ContextUtil.instance.resources.displayMetrics
        )
    } else {
        this.dimenResToInt() / ContextUtil.instance.resources.displayMetrics.density
    }.toInt()
}

/**
 * Blank strings also become empty, so both "  " and null return "".
 */
fun String?.formatNullString(): String {
    return if (this.isNullOrBlank()) "" else this
}

fun TextView.getTextString(): String {
    return this.text.toString().trim()
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * False hides the view with GONE, so it stops taking layout space. Use invisible() to keep the
 * space.
 */
fun View?.setViewVisibility(visibility: Boolean) {
    if (visibility) {
        this?.visibility = View.VISIBLE
    } else {
        this?.visibility = View.GONE
    }
}

fun SwipeRefreshLayout.setCircularProgressColor(
    colorResId: Int = R.color.main_color
) {
    this.setColorSchemeResources(colorResId)
}

/**
 * The start is posted, so it runs later from the view's message queue. The enabled toggle around
 * it finishes before that start runs.
 */
fun SwipeRefreshLayout.show() {
    isEnabled = false
    post { isRefreshing = true }
    isEnabled = true
}

/**
 * The stop is posted, like show's start, so it also ends a start that is still queued.
 */
fun SwipeRefreshLayout.hide() {
    post { isRefreshing = false }
}

fun MessageEvent.sendMessageEvent() {
    EventBusUtil.sendEvent(this)
}

/**
 * Colors only the first occurrence of text. If text is absent, the receiver is returned unchanged.
 * For "Total 12" with text "12", the span covers indices 6 to 8.
 */
fun CharSequence.richTextColor(text: String, colorResId: Int): CharSequence {
    if (this.contains(text)) {
        val start = this.indexOf(text)
        val end = start + text.length
        val style = SpannableStringBuilder(this)
        style.setSpan(
            ForegroundColorSpan(colorResId.colorResToColorId()),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return style
    }
    return this
}

// Applies the given text size to the first character only.
fun CharSequence.richOneTextSize(textSize: Int): CharSequence {
    val style = SpannableStringBuilder(this)
    style.setSpan(
        AbsoluteSizeSpan(textSize.spToTextSizeInt(), true),
        0,
        1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return style
}

/**
 * Bolds only the first occurrence. If text is absent, the receiver is returned unchanged, as in
 * richTextColor.
 */
fun CharSequence.richTextBold(text: String): CharSequence {
    if (this.contains(text)) {
        val start = this.indexOf(text)
        val end = start + text.length
        val style = SpannableStringBuilder(this)
        style.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return style
    }
    return this
}

/**
 * These sizes come from the resource display metrics, while the real variants below ask the window
 * manager.
 */
fun getScreenWidth(): Int {
    return ContextUtil.instance.resources.displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return ContextUtil.instance.resources.displayMetrics.heightPixels
}

/**
 * API 30 and above read the current window bounds. Older versions read the default display's real
 * size through a Point.
 */
fun getRealScreenWidth(): Int {
    val windowManager = ContextUtil.instance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds.width()
    } else {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        point.x
    }
}

fun getRealScreenHeight(): Int {
    val windowManager = ContextUtil.instance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds.height()
    } else {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        point.y
    }
}
