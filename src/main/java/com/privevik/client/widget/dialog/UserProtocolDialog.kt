/*
 * Builds a consent dialog whose body is the user_protocol_content string with clickable protocol
 * names, plus cancel and confirm buttons. The body is filled only when setOnRichTextClickListener
 * is called, which hands the content and both listeners to setProtocolRichText. The button setters
 * just store callbacks, and onClick runs them after dismissing the dialog.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogUserProtocolBinding
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString

/**
 * 用户协议与隐私政策弹框（首次打开App）
 */
class UserProtocolDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {
    private var cancelClickListener: (() -> Unit)? = null
    private var confirmClickListener: (() -> Unit)? = null
    private val binding: DialogUserProtocolBinding by lazy {
        DialogUserProtocolBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        setOnClickListener(binding.btnCancel, binding.btnConfirm, listener = this)
    }

    /**
     * 内容中的《服务协议》《隐私政策》可点击
     */
    fun setOnRichTextClickListener(
        serviceProtocolClickListener: (() -> Unit)?,
        privacyPolicyClickListener: (() -> Unit)?
    ) {
        // The whole text is rebuilt on each call, so a second call replaces the earlier listeners
        // rather than adding to them.
        setProtocolRichText(
            binding.tvContent,
            R.string.user_protocol_content.stringResToString(),
            serviceProtocolClickListener,
            privacyPolicyClickListener
        )
    }

    fun setOnCancelClickListener(listener: (() -> Unit)?) {
        this.cancelClickListener = listener
    }

    fun setOnConfirmClickListener(listener: (() -> Unit)?) {
        this.confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        // Dismissal comes before the callback, and a button whose callback is null only closes the
        // dialog.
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
