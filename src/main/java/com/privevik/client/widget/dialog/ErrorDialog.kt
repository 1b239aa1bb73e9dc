/*
 * The dialog has one confirm button. A confirm dismisses it, runs the optional listener, and then
 * finishes the activity passed in when executeDefaultConfirmOperation is true. The activity given
 * to the constructor is the dialog's context and also the one finished.
 */
package com.privevik.client.widget.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogErrorBinding
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.setViewVisibility

/**
 * 错误提示弹框（仅确定）
 * @param executeDefaultConfirmOperation 确定后是否执行默认操作：关闭当前Activity
 */
class ErrorDialog(
    private val activity: Activity,
    private val executeDefaultConfirmOperation: Boolean
) : AppCompatDialog(activity, R.style.DialogNormalStyle), View.OnClickListener {
    /**
     * If this is null, confirm only dismisses and, when the flag is set, finishes the activity.
     */
    private var confirmClickListener: (() -> Unit)? = null
    private val binding: DialogErrorBinding by lazy {
        DialogErrorBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        setOnClickListener(binding.btnConfirm, listener = this)
    }

    fun setTipsContentText(text: String) {
        binding.tvTipsContent.text = text
    }

    /**
     * 第二提示文本，为空时隐藏
     */
    fun setSecondTipsContentText(text: String, gravity: Int) {
        // Blank text, including text of only spaces, hides the second line but is still assigned
        // along with the gravity.
        binding.tvSecondTipsContent.setViewVisibility(text.isNotBlank())
        binding.tvSecondTipsContent.text = text
        binding.tvSecondTipsContent.gravity = gravity
    }

    fun setConfirmText(text: String) {
        binding.btnConfirm.text = text
    }

    fun setOnConfirmClickListener(listener: (() -> Unit)?) {
        this.confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        // The order is dismiss, then the listener, then finish, so the listener runs while the
        // activity is still alive.
        if (view?.id == R.id.btn_confirm) {
            dismiss()
            this.confirmClickListener?.invoke()
            if (executeDefaultConfirmOperation) {
                activity.finish()
            }
        }
    }
}
