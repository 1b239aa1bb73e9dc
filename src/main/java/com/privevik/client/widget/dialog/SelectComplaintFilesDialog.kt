/*
 * Dialog offering two choices, picking images or picking a video, each of which dismisses the
 * dialog and then calls its own callback. Callers can disable either choice with setCanSelectImage
 * or setCanSelectVideo. Each of these stores a flag that onClick checks and dims the row to 30%
 * opacity. A tap on a disabled row is ignored and the dialog stays open. Both flags start true, so
 * without those calls both rows respond.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogSelectComplaintFilesBinding

/**
 * 发起投诉选择文件弹窗
 */
class SelectComplaintFilesDialog(context: Context) : AppCompatDialog(context,
    R.style.DialogNormalStyle), View.OnClickListener {
    private var selectImageClickListener: (() -> Unit)? = null
    private var selectVideoClickListener: (() -> Unit)? = null
    private val binding: DialogSelectComplaintFilesBinding by lazy {
        DialogSelectComplaintFilesBinding.inflate(layoutInflater)
    }
    /**
     * These flags are read only in onClick, so a change made while the dialog is showing applies
     * from the next tap.
     */
    private var canSelectImage: Boolean = true
    private var canSelectVideo: Boolean = true

    init {
        setContentView(binding.root)
        binding.llImageView.setOnClickListener(this)
        binding.llVideoView.setOnClickListener(this)
    }

    fun setOnSelectImageClickListener(listener: (() -> Unit)?) {
        this.selectImageClickListener = listener
    }

    fun setOnSelectVideoClickListener(listener: (() -> Unit)?) {
        this.selectVideoClickListener = listener
    }

    fun setCanSelectImage(canSelectImage: Boolean) {
        this.canSelectImage = canSelectImage
        binding.llImageView.alpha = if (canSelectImage) 1f else 0.3f
    }

    fun setCanSelectVideo(canSelectVideo: Boolean) {
        this.canSelectVideo = canSelectVideo
        binding.llVideoView.alpha = if (canSelectVideo) 1f else 0.3f
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_image_view -> {
                if (canSelectImage) {
                    dismiss()
                    this.selectImageClickListener?.invoke()
                }
            }
            R.id.ll_video_view -> {
                if (canSelectVideo) {
                    dismiss()
                    this.selectVideoClickListener?.invoke()
                }
            }
        }
    }
}
