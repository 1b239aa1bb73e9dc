/*
 * Plays one video full screen in a VideoView, taken from a url or a path in the launching Intent's
 * "bundle_data" bundle. initData picks the source and calls initVideoView, which registers this
 * activity as the prepared, completion and error listener and loads the URI. onPrepared then
 * starts playback and hides the loading bar. onPause stores the position in currentPosition so
 * onPrepared can seek back to it, while the replay button resets it to zero and reloads the
 * source. Completion shows the replay layout, and errors are reported by toast and log.
 */
package com.privevik.client.ui.video

import android.content.Context
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityVideoBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.LogUtil

class VideoActivity : BaseActivity<ActivityVideoBinding>(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    /**
     * Source chosen in initData and reused by the replay button.
     */
    private var videoPath = ""
    /**
     * Milliseconds saved in onPause. onPrepared seeks here only when the value is above zero.
     */
    private var currentPosition = 0

    private val mediaController: MediaController by lazy { MediaController(context) }

    override fun getViewBinding(): ActivityVideoBinding {
        return ActivityVideoBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        // Route the audio service through the application context
        super.attachBaseContext(object : ContextWrapper(newBase) {
            override fun getSystemService(name: String): Any? {
                return if (Context.AUDIO_SERVICE == name) {
                    application.getSystemService(name)
                } else super.getSystemService(name)
            }
        })
    }

    /**
     * If the bundle is missing, or both url and path are blank, only the error dialog is shown and
     * the video is never set up.
     */
    override fun initData() {
        intent.getBundleExtra("bundle_data")?.let {
            val url = it.getString("url", "")
            var path: String? = it.getString("path", "")
            if (url.isBlank() && path.isNullOrBlank()) {
                DialogUtil.showErrorDialog(
                    activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true
                )
                return
            } else if (!url.isBlank()) {
                path = url
            }
            videoPath = path.toString()
            initVideoView()
        } ?: DialogUtil.showErrorDialog(
            activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true
        )
    }

    override fun initStatusBarSetting() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            fullScreen(true)
            this@VideoActivity.hideStatusBar()
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun addListener() {
        setOnClickListener(binding.ivBack, binding.llReplay, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
            // Restarts from the first frame. currentPosition is cleared so onPrepared will not
            // seek, and the source is loaded again with the same Referer header that initVideoView
            // uses.
            R.id.ll_replay -> {
                gone(binding.llReplay)
                visible(binding.pbLoading)
                currentPosition = 0
                val uri = Uri.parse(videoPath)
                binding.videoView.setVideoURI(
                    uri, mutableMapOf("Referer" to "https://media.example/")
                )
                binding.videoView.start()
            }
        }
    }

    private fun initVideoView() {
        binding.videoView.setMediaController(mediaController)
        // A timeout of 0 keeps the controller shown until onPrepared hides it.
        mediaController.show(0)
        mediaController.setAnchorView(binding.videoView)
        binding.videoView.setOnCompletionListener(this)
        binding.videoView.setOnErrorListener(this)
        binding.videoView.setOnPreparedListener(this)
        val uri = Uri.parse(videoPath)
        binding.videoView.setVideoURI(
            uri, mutableMapOf("Referer" to "https://media.example/")
        )
    }

    /**
     * Runs after each load of the URI, whether from initVideoView or from replay.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        // Seeks only to a saved position, for example 12000 after a pause at 12 s. A value of 0
        // plays from the start.
        if (currentPosition > 0 && mp != null) {
            mp.seekTo(currentPosition)
        }
        binding.videoView.start()
        gone(binding.pbLoading)
        mediaController.hide()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        visible(binding.llReplay)
    }

    /**
     * what and extra are checked separately, and each branch shows a toast and logs a message for
     * its matching case.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                showToast("播放错误")
                LogUtil.e("VideoView = 发生未知错误")
            }

            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                showToast("播放错误")
                LogUtil.e("VideoView = 媒体服务器死机")
            }

            else -> {
                showToast("播放错误")
                LogUtil.e("VideoView = onError = $what")
            }
        }
        when (extra) {
            MediaPlayer.MEDIA_ERROR_IO -> {
                showToast("播放错误")
                LogUtil.e("VideoView = 文件或网络相关的IO操作错误")
            }

            MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                showToast("播放错误")
                LogUtil.e("VideoView = 比特流编码标准或文件不符合相关规范")
            }

            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                showToast("播放错误")
                LogUtil.e("VideoView = 操作超时")
            }

            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                showToast("播放错误")
                LogUtil.e("VideoView = 比特流编码标准或文件符合相关规范，但媒体框架不支持该功能")
            }

            else -> {
                showToast("播放错误")
                LogUtil.e("VideoView = onError = $extra")
            }
        }
        // Returning false leaves the error unhandled here, so VideoView's own error handling still
        // runs.
        return false
    }

    /**
     * Shows the loading bar, which onPrepared hides, and hides the replay layout.
     */
    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
        gone(binding.llReplay)
        visible(binding.pbLoading)
    }

    override fun onPause() {
        super.onPause()
        currentPosition = binding.videoView.currentPosition
        binding.videoView.pause()
        gone(binding.llReplay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the VideoView's player when the screen is destroyed.
        binding.videoView.suspend()
    }
}
