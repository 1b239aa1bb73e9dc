/*
 * Holds one shared Context in a lazily created singleton and resolves colors, strings, drawables,
 * dimensions and color state lists through it. The context must be assigned before any accessor is
 * used.
 */
package com.privevik.client.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ContextUtil private constructor() {
    // 用于获取系统服务、资源等的上下文
    private lateinit var _context: Context
    /**
     * Reading this before it is assigned throws, because the backing field is lateinit.
     */
    var context: Context
        get() = _context
        set(value) {
            _context = value
        }

    companion object {
        /**
         * The synchronized lazy block creates the single instance once, even when several threads
         * read it at the same time.
         */
        val instance: ContextUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ContextUtil()
        }
    }

    /**
     * Resolved from the current context on each read, so it follows any later reassignment.
     */
    val resources: Resources
        get() = context.resources

    /**
     * The resource-lookup methods all delegate to ContextCompat or Resources using the shared
     * context.
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getString(id: Int): String {
        return ContextCompat.getString(context, id)
    }

    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    /**
     * getDimensionPixelSize() 与 getDimension() 都是获取XML配置文件中指定资源的尺寸，区别在于返回值的类型：
     * getDimensionPixelSize() ：返回取整后的int像素值
     * getDimension() ：返回未取整的float值
     */
    fun getDimensionPixelSize(id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }

    fun getDimension(id: Int): Float {
        return resources.getDimension(id)
    }

    fun getColorStateList(id: Int): ColorStateList? {
        return ContextCompat.getColorStateList(context, id)
    }
}
