// Stand-in for com.hjq.toast.Toaster (the Toaster library, not served by Maven Central): init
// and the show members ToastUtil uses, over android.widget.Toast.
package com.hjq.toast

import android.app.Application
import android.widget.Toast

object Toaster {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(id: Int) = show(application?.getString(id), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(text: CharSequence?) = show(text, Toast.LENGTH_LONG)

    @JvmStatic
    fun showLong(id: Int) = show(application?.getString(id), Toast.LENGTH_LONG)

    private fun show(text: CharSequence?, duration: Int) {
        val context = application ?: throw IllegalStateException("Toaster has not been initialized")
        if (text.isNullOrEmpty()) return
        Toast.makeText(context, text, duration).show()
    }
}
