/*
 * The dialog prefills a phone number in an edit field. The change link puts the field into
 * editing, and the call button checks the entered text. Only a non-empty value of exactly 11
 * characters closes the dialog and reaches the listener; any other value shows a toast and keeps
 * the dialog open.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogContactMerchantBinding
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.showToast

/**
 * 联系商家弹框：确认（或修改）用户手机号后立即呼叫
 */
class ContactMerchantDialog(context: Context) :
    AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {
    private var immediateCallClickListener: ((phone: String) -> Unit)? = null
    private val binding: DialogContactMerchantBinding by lazy {
        DialogContactMerchantBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        setOnClickListener(
            binding.ivClose, binding.tvUserPhoneChange, binding.btnImmediateCall,
            listener = this
        )
    }

    /**
     * 预填联系电话，点击修改后才可编辑
     */
    fun setContactPhone(phone: String) {
        binding.etUserPhone.setText(phone)
    }

    fun setOnImmediateCallClick(listener: (phone: String) -> Unit) {
        this.immediateCallClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismiss()
            // This enables the field, focuses it and moves the cursor after the last character so
            // the number can be edited in place.
            R.id.tv_user_phone_change -> binding.etUserPhone.apply {
                isEnabled = true
                requestFocus()
                setSelection(length())
            }
            R.id.btn_immediate_call -> {
                // A null text becomes empty, and surrounding spaces are trimmed before the checks.
                val phone = binding.etUserPhone.text?.toString()?.trim().orEmpty()
                when {
                    phone.isEmpty() -> R.string.phone_tips.showToast()
                    // Only the length is checked: a 10-character entry shows phone_right_tips,
                    // while any 11 characters pass.
                    phone.length != 11 -> R.string.phone_right_tips.showToast()
                    else -> {
                        dismiss()
                        this.immediateCallClickListener?.invoke(phone)
                    }
                }
            }
        }
    }
}
