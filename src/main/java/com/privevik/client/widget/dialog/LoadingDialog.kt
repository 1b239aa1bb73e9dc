/*
 * Shows an indeterminate progress bar in a themed dialog, and its tint can be set from a color
 * resource after construction.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogLoadingBinding
import com.privevik.client.extension.colorResToColorId

/**
 * 加载中弹框
 */
class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.LoadingDialogNormalStyle) {
    /**
     * This is lazy, but init reads it at once, so inflation happens during construction.
     */
    private val binding: DialogLoadingBinding by lazy {
        DialogLoadingBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
    }

    /**
     * 设置进度条颜色
     */
    fun setIndeterminateTint(colorResId: Int) {
        // The resource id is resolved to a color before being wrapped as a single-state tint.
        binding.progressBar.indeterminateTintList =
            ColorStateList.valueOf(colorResId.colorResToColorId())
    }
}
