/*
 * Builds a confirm-style dialog with a main tip, an optional second tip, and cancel and confirm
 * buttons. The setters only change texts or store optional callbacks. Both buttons are routed to
 * this dialog's onClick, which tells them apart by view id, dismisses the dialog, and then runs
 * the stored callback for that button. A callback can be set or replaced at any time before a
 * click, because it is read only when the click happens.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogNormalBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.setViewVisibility

/**
 * 普通提示弹框（取消、确定）
 */
class NormalDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {
    /**
     * Null means the button only closes the dialog.
     */
    private var cancelClickListener: (() -> Unit)? = null
    private var confirmClickListener: (() -> Unit)? = null
    private val binding: DialogNormalBinding by lazy {
        DialogNormalBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        // One listener serves both buttons, so ids other than these two are ignored in onClick.
        setOnClickListener(binding.btnCancel, binding.btnConfirm, listener = this)
    }

    fun setTipsContentText(text: String) {
        binding.tvTipsContent.text = text
    }

    /**
     * 第二提示文本，为空时隐藏
     */
    fun setSecondTipsContentText(text: String, colorRes: Int, gravity: Int) {
        // Blank text such as "  " hides the view, but the text, color resource and gravity are
        // still applied to it.
        binding.tvSecondTipsContent.setViewVisibility(text.isNotBlank())
        binding.tvSecondTipsContent.text = text
        binding.tvSecondTipsContent.setTextColor(colorRes.colorResToColorId())
        binding.tvSecondTipsContent.gravity = gravity
    }

    fun setCancelText(text: String) {
        binding.btnCancel.text = text
    }

    fun setConfirmText(text: String) {
        binding.btnConfirm.text = text
    }

    fun setCancelOnClickListener(listener: (() -> Unit)?) {
        this.cancelClickListener = listener
    }

    fun setConfirmOnClickListener(listener: (() -> Unit)?) {
        this.confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        // Each button dismisses first, so its callback runs with the dialog already closed.
        when (view?.id) {
            R.id.btn_cancel -> {
                dismiss()
                this.cancelClickListener?.invoke()
            }
            R.id.btn_confirm -> {
                dismiss()
                this.confirmClickListener?.invoke()
            }
        }
    }
}
