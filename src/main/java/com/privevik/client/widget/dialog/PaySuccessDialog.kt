/*
 * Shows a payment-success dialog that cannot be closed by back press or outside taps, displays a
 * cached QR-code image, and forwards its two button taps to callbacks set by the caller. The QR
 * section is visible only when the cached URL is not blank. onClick routes taps by view id: the
 * confirm button dismisses the dialog before calling its callback, while the save-to-album text
 * calls its callback and leaves the dialog open.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogPaySuccessBinding
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.setViewVisibility
import com.privevik.client.utils.CacheUtil

/**
 * 支付成功弹框
 */
class PaySuccessDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {
    private var confirmClickListener: (() -> Unit)? = null
    private var saveAlbumClickListener: (() -> Unit)? = null
    private val binding: DialogPaySuccessBinding by lazy {
        DialogPaySuccessBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        // With both cancel paths disabled, the confirm button is how the user closes the dialog
        // from inside it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnClickListener(binding.btnConfirm, binding.tvSaveAlbum, listener = this)

        // 拿到二维码url地址
        val url = CacheUtil.paySuccessQcCodeUrl
        // 显示二维码view布局
        setViewVisibility(binding.llQcCodeView, url.isNotBlank())
        // 加载二维码地址
        binding.ivQcCode.loadImage(url)
    }

    fun setConfirmOnClickListener(listener: (() -> Unit)? = null) {
        this.confirmClickListener = listener
    }

    fun setSaveAlbumOnClickListener(listener: (() -> Unit)? = null) {
        this.saveAlbumClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                dismiss()
                this.confirmClickListener?.invoke()
            }
            // The dialog is not dismissed here, so the user can save the image and still press
            // confirm afterwards.
            R.id.tv_save_album -> this.saveAlbumClickListener?.invoke()
        }
    }
}
