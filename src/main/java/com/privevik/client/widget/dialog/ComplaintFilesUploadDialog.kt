/*
 * This dialog shows text while complaint files are processed. It cannot be dismissed by the back
 * key or an outside touch, so it stays up until code dismisses it. The progress block appears on
 * the first setFileProgress call and stays until hideProgress.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogComplaintFilesUploadBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.visible

/**
 * 投诉文件压缩、上传进度弹框
 */
class ComplaintFilesUploadDialog(context: Context) :
    AppCompatDialog(context, R.style.DialogNormalStyle) {
    private val binding: DialogComplaintFilesUploadBinding by lazy {
        DialogComplaintFilesUploadBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        // Only the presenter closes it, when the work ends.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setTipsText(text: String) {
        binding.tvTips.text = text
    }

    fun setFileProgressTips(text: String) {
        binding.tvFileProgress.text = text
    }

    /**
     * 显示进度条并设置进度
     */
    fun setFileProgress(progress: Int, text: String) {
        // Each call makes the block visible again, so a progress update after hideProgress shows
        // it once more.
        binding.clProgressTipsView.visible()
        binding.horizontalProgressBar.progress = progress
        binding.tvFileNumber.text = text
    }

    fun hideProgress() {
        binding.clProgressTipsView.gone()
    }
}
