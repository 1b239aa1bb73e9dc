/*
 * String and Int overloads pass the receiver to ToastUtil with a short duration by default. The
 * system variants call ToastUtil.showSystemToast instead.
 */
package com.privevik.client.extension

import android.widget.Toast
import com.privevik.client.utils.ToastUtil

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showToast(this, duration)
}

fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showToast(this, duration)
}

fun String.showSystemToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showSystemToast(this, duration)
}

fun Int.showSystemToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showSystemToast(this, duration)
}
