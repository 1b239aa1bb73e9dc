/*
 * Builds a reminder dialog whose body is login_protocol_tips with clickable protocol names, plus
 * disagree and agree buttons. setOnRichTextClickListener fills the body through
 * setProtocolRichText. The agree and disagree setters only store callbacks, which onClick runs
 * once the dialog is dismissed.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogUserProtocolTipsBinding
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString

/**
 * 登录前未勾选协议的提示弹框
 */
class UserProtocolTipsDialog(context: Context) :
    AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {
    private var disagreeClickListener: (() -> Unit)? = null
    private var agreeClickListener: (() -> Unit)? = null
    private val binding: DialogUserProtocolTipsBinding by lazy {
        DialogUserProtocolTipsBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        setOnClickListener(binding.btnDisagree, binding.btnAgree, listener = this)
    }

    /**
     * 内容中的《服务协议》《隐私政策》可点击
     */
    fun setOnRichTextClickListener(
        serviceProtocolClickListener: (() -> Unit)?,
        privacyPolicyClickListener: (() -> Unit)?
    ) {
        // Until this is called the body carries no links from this class; each call rebuilds the
        // text with the new listeners.
        setProtocolRichText(
            binding.tvContent,
            R.string.login_protocol_tips.stringResToString(),
            serviceProtocolClickListener,
            privacyPolicyClickListener
        )
    }

    fun setOnDisagreeClickListener(listener: (() -> Unit)?) {
        this.disagreeClickListener = listener
    }

    fun setOnAgreeClickListener(listener: (() -> Unit)?) {
        this.agreeClickListener = listener
    }

    override fun onClick(view: View?) {
        // Dismiss runs first, so an agree callback that opens another screen does so with this
        // dialog already gone.
        when (view?.id) {
            R.id.btn_disagree -> {
                dismiss()
                this.disagreeClickListener?.invoke()
            }
            R.id.btn_agree -> {
                dismiss()
                this.agreeClickListener?.invoke()
            }
        }
    }
}
