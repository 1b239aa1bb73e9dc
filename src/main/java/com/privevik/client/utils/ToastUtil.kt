/*
 * Both showToast overloads treat any duration other than Toast.LENGTH_LONG, including unknown
 * values, as short, while showSystemToast passes duration straight to Toast.makeText on the
 * context from ContextUtil.instance.
 */
package com.privevik.client.utils

import android.widget.Toast
import com.hjq.toast.Toaster

/**
 * showToast goes through Toaster (initialised in AppApplication); showSystemToast uses the
 * system Toast directly.
 */
object ToastUtil {
    fun showToast(text: String, duration: Int) {
        // Toast.LENGTH_LONG picks Toaster.showLong; Toast.LENGTH_SHORT and every other value fall
        // to showShort.
        if (duration == Toast.LENGTH_LONG) Toaster.showLong(text) else Toaster.showShort(text)
    }

    fun showToast(resId: Int, duration: Int) {
        if (duration == Toast.LENGTH_LONG) Toaster.showLong(resId) else Toaster.showShort(resId)
    }

    fun showSystemToast(text: String, duration: Int) {
        Toast.makeText(ContextUtil.instance.context, text, duration).show()
    }

    fun showSystemToast(resId: Int, duration: Int) {
        Toast.makeText(ContextUtil.instance.context, resId, duration).show()
    }
}
