/*
 * File helpers in a single object: downloading a URL into the cache, copying an image into the
 * shared Pictures collection, re-encoding a video into a smaller MP4, and uploading files one
 * after another as multipart forms. The download, compression and upload helpers do their work on
 * the RxJava io scheduler and deliver every callback on the main thread. Saving an image runs
 * synchronously on the caller's thread. Video compression drives extractor, decoder, encoder and
 * muxer in a single polling loop, then copies the audio samples unchanged. Uploads wrap each file
 * body in ProgressRequestBody so that written bytes become percentage events.
 */
package com.privevik.client.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.LifecycleOwner
import com.privevik.client.R
import com.privevik.client.app.FilePath
import com.privevik.client.extension.showToast
import com.privevik.client.network.HttpManager
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.entity.UploadData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.buffer
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * 文件工具：缓存网络文件、保存图片到相册、压缩视频、上传文件到存储服务
 */
object FileUtil {

    /**
     * 下载文件到缓存目录（cache/tulsea/文件名），完成后在主线程回调缓存文件
     */
    fun cacheFile(url: String, owner: LifecycleOwner, onCached: (File) -> Unit) {
        // The cache name is the last URL path segment. A URL ending in /img/a.png is cached as
        // a.png, replacing any earlier file with that name.
        val file = File(File(ContextUtil.instance.context.cacheDir, FilePath.DEFAULT_CACHE), url.substringAfterLast("/"))
        NetworkModel.download(url, owner)
            .observeOn(Schedulers.io())
            .map { body ->
                file.parentFile?.mkdirs()
                // Copies the whole response on the io thread. The use blocks close both streams
                // even if the copy throws.
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCached(it) }, {
                // On failure the error is only logged and a toast shown. onCached is not called.
                LogUtil.e("文件缓存失败 = $it")
                R.string.file_error.showToast()
            })
    }

    /**
     * 保存图片到相册（Pictures/YXDJCApp），Android 10 起经 MediaStore 写入，之前写入公共目录后通知媒体库
     */
    fun saveImageFileToExternal(context: Context?, fileName: String, file: File) {
        // A null context returns silently, with no toast.
        if (context == null) return
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "image/*"
        try {
            // From API 29 the file is written through MediaStore into the relative Pictures
            // subfolder. No storage path is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/${FilePath.PUBLIC_FILE_NAME}")
                }
                // A null insert or output stream becomes a NullPointerException. The catch below
                // reports it as a failed save.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                @Suppress("DEPRECATION")
                val target = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FilePath.PUBLIC_FILE_NAME), fileName)
                target.parentFile?.mkdirs()
                file.copyTo(target, true)
                // Lets the media library index the new file so galleries can show it.
                MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf(mimeType), null)
            }
            R.string.save_succeed.showToast()
        } catch (e: Exception) {
            LogUtil.e("保存图片失败 = $e")
            R.string.save_failed.showToast()
        }
    }

    /**
     * 压缩视频：视频轨以较低码率重新编码为 H.264，音频轨原样写入，输出到缓存目录的 mp4。
     * 进度（0-100，按已编码的时间占总时长）、失败与完成都在主线程回调。
     */
    fun compressVideo(
        context: Context?,
        path: String,
        onProgress: (Int) -> Unit,
        onFail: (String?) -> Unit,
        onComplete: (outputPath: String) -> Unit
    ) {
        // A null context falls back to the application context held by ContextUtil.
        val dir = File((context ?: ContextUtil.instance.context).cacheDir, FilePath.DEFAULT_CACHE)
        // The timestamp gives each compression run a separate output file in the cache folder.
        val output = File(dir, "compress_${System.currentTimeMillis()}.mp4")
        // The whole re-encode runs synchronously inside create on the io scheduler. Each progress
        // value is emitted as it happens.
        Observable.create<Int> { emitter ->
            dir.mkdirs()
            reencodeVideo(path, output.absolutePath) { emitter.onNext(it) }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onProgress(it) }, {
                // Any exception from reencodeVideo deletes the partial output, then reports the
                // message.
                LogUtil.e("视频压缩失败 = $it")
                output.delete()
                onFail(it.message)
            }, { onComplete(output.absolutePath) })
    }

    /**
     * Re-encodes only the first video track to AVC. The first audio track, if any, is copied
     * sample by sample after video finishes. Every codec, the extractor and the muxer are released
     * in finally, even on failure.
     */
    private fun reencodeVideo(input: String, output: String, progress: (Int) -> Unit) {
        val extractor = MediaExtractor()
        val muxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        var decoder: MediaCodec? = null
        var encoder: MediaCodec? = null
        try {
            extractor.setDataSource(input)
            // Reads all track formats once. The first video track and the first audio track by
            // mime prefix are the ones used.
            val tracks = (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
            val videoTrack = tracks.indexOfFirst { it.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true }
            // A file with no video track fails here with IllegalArgumentException, which reaches
            // onFail.
            require(videoTrack >= 0) { "no video track" }
            val audioTrack = tracks.indexOfFirst { it.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true }
            val videoFormat = tracks[videoTrack]
            val width = videoFormat.getInteger(MediaFormat.KEY_WIDTH)
            val height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT)
            // Stays 0 when the duration is absent, which turns off progress reports inside the
            // loop.
            val durationUs = if (videoFormat.containsKey(MediaFormat.KEY_DURATION)) videoFormat.getLong(MediaFormat.KEY_DURATION) else 0L

            // The decoder is configured without a surface, so decoded frames come out as byte
            // buffers that are copied into the encoder.
            decoder = MediaCodec.createDecoderByType(videoFormat.getString(MediaFormat.KEY_MIME)!!).apply {
                configure(videoFormat, null, null, 0)
                start()
            }
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
                configure(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                    // The bit rate scales with frame area. For example, 1280×720 gives 1,843,200
                    // bits per second.
                    setInteger(MediaFormat.KEY_BIT_RATE, width * height * 2)
                    setInteger(MediaFormat.KEY_FRAME_RATE, 25)
                    // Requests a key frame every second at the nominal 25 fps, in flexible YUV
                    // 4:2:0 input.
                    setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
                    setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                }, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                start()
            }
            // 音频轨在开始写入前加入，视频轨在编码器给出输出格式时加入
            val muxerAudioTrack = if (audioTrack >= 0) muxer.addTrack(tracks[audioTrack]) else -1
            // Stays -1 until the encoder reports its output format. Encoded buffers before that
            // are released but not written, because of the check in the write branch.
            var muxerVideoTrack = -1
            val decodeInfo = MediaCodec.BufferInfo()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var decodeDone = false
            var encodeDone = false
            var encoderIndex = -1
            extractor.selectTrack(videoTrack)
            // Each pass does at most one step per stage. The loop ends only when the encoder
            // outputs end of stream.
            while (!encodeDone) {
                // 解复用 -> 解码器
                if (!inputDone) {
                    // TIMEOUT_US bounds every dequeue to 10 ms, so one stalled stage does not
                    // block the others in the same pass.
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        // A negative size means the track has no more samples, so an empty
                        // end-of-stream buffer is queued to the decoder.
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            // The sample time is carried through the decoder and encoder as the
                            // frame's presentation time.
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                // 解码器 -> 编码器（原始帧）：先取得编码器的空闲输入，再取解码输出
                if (!decodeDone && encoderIndex < 0) encoderIndex = encoder.dequeueInputBuffer(TIMEOUT_US)
                // A free encoder slot, held in encoderIndex across passes, is taken before asking
                // for a decoded frame. A decoded frame therefore always has somewhere to go.
                if (!decodeDone && encoderIndex >= 0) {
                    val index = decoder.dequeueOutputBuffer(decodeInfo, TIMEOUT_US)
                    if (index >= 0) {
                        val frame = decoder.getOutputBuffer(index)!!
                        val eos = decodeInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                        val encoderInput = encoder.getInputBuffer(encoderIndex)!!
                        // Copies at most the encoder buffer's capacity from the decoded frame.
                        val size = minOf(decodeInfo.size, encoderInput.capacity())
                        // The position and limit window makes put copy exactly size bytes,
                        // starting at the decoder's offset.
                        frame.position(decodeInfo.offset)
                        frame.limit(decodeInfo.offset + size)
                        encoderInput.clear()
                        encoderInput.put(frame)
                        encoder.queueInputBuffer(encoderIndex, 0, size, decodeInfo.presentationTimeUs,
                            if (eos) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
                        // Passing false to releaseOutputBuffer returns the buffer to the decoder
                        // without rendering it.
                        decoder.releaseOutputBuffer(index, false)
                        encoderIndex = -1
                        // After end of stream, no more encoder slots are requested and no more
                        // decoder output is read.
                        decodeDone = eos
                    }
                }
                // 编码器 -> 封装
                val index = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                // The video track can only be added once the encoder's real format is known. The
                // muxer starts right after this, with the audio track already added, because
                // samples can only be written after start.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxerVideoTrack = muxer.addTrack(encoder.outputFormat)
                    muxer.start()
                } else if (index >= 0) {
                    // Codec config buffers are not written as samples. Their data is carried by
                    // the output format added as the track.
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                    if (info.size > 0 && muxerVideoTrack >= 0) {
                        muxer.writeSampleData(muxerVideoTrack, encoder.getOutputBuffer(index)!!, info)
                        // Progress is the fraction of duration encoded so far. For example,
                        // 4,500,000 µs of 10,000,000 µs gives 45. It is capped at 99, so 100 is
                        // sent only after the muxer stops.
                        if (durationUs > 0) progress((info.presentationTimeUs * 100 / durationUs).toInt().coerceIn(0, 99))
                    }
                    encoder.releaseOutputBuffer(index, false)
                    // Ends the loop when the encoder's end-of-stream buffer has been handled.
                    encodeDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                }
            }
            // Audio is copied in one pass after all video samples. Each sample must fit in the 1
            // MiB buffer.
            if (muxerAudioTrack >= 0) {
                extractor.unselectTrack(videoTrack)
                extractor.selectTrack(audioTrack)
                val buffer = ByteBuffer.allocate(AUDIO_BUFFER_SIZE)
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    // Each sample is written from offset 0 with the extractor's own time and
                    // flags. The BufferInfo object is reused.
                    info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                    muxer.writeSampleData(muxerAudioTrack, buffer, info)
                    extractor.advance()
                }
            }
            // Stopping finalizes the MP4. Only after that is 100 reported, and the caller's
            // onComplete fires after this method returns.
            muxer.stop()
            progress(100)
        } finally {
            decoder?.release()
            encoder?.release()
            extractor.release()
            muxer.release()
        }
    }

    /**
     * 10,000 µs, which is 10 ms per dequeue wait.
     */
    private const val TIMEOUT_US = 10_000L
    private const val AUDIO_BUFFER_SIZE = 1024 * 1024

    /**
     * 依次上传文件：每个文件以 token、key 与文件本身组成 multipart 表单提交到存储服务地址，回调每个文件的上传进度。
     * 某个文件失败即停止，回调它在列表中的位置；全部成功后回调整个列表。回调均在主线程。
     */
    fun uploadFile(
        list: List<UploadData>,
        onProgress: (progress: Int, bean: UploadData) -> Unit,
        onFail: (errorIndex: Int, list: List<UploadData>) -> Unit,
        onComplete: (List<UploadData>) -> Unit
    ) {
        // The index of the file being sent when an error ends the sequence. It is passed to
        // onFail.
        var current = 0
        Observable.create<Pair<Int, UploadData>> { emitter ->
            val client = OkHttpClient.Builder().writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
            list.forEachIndexed { index, bean ->
                current = index
                val file = File(bean.path)
                // Each counted write stores the percentage on the bean and emits it with the bean
                // for onProgress.
                val body = ProgressRequestBody(file.asRequestBody("application/octet-stream".toMediaTypeOrNull())) {
                    bean.progress = it
                    emitter.onNext(it to bean)
                }
                val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", bean.token)
                    .addFormDataPart("key", bean.key)
                    .addFormDataPart("file", file.name, body)
                    .build()
                // A blocking call on the io thread. A non-2xx response throws, which ends the
                // sequence, so later files are not attempted.
                client.newCall(Request.Builder().url(HttpManager.storageRoot).post(form).build()).execute().use {
                    if (!it.isSuccessful) throw IllegalStateException("upload failed: HTTP ${it.code}")
                }
                // Set only after a successful response. Beans before the failed index are marked
                // complete, and the rest are not.
                bean.uploadComplete = true
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onProgress(it.first, it.second) }, {
                LogUtil.e("文件上传失败 = $it")
                // Receives the failing index and the same list, whose progress and uploadComplete
                // fields show how far the upload got.
                onFail(current, list)
            }, { onComplete(list) })
    }

    /** 写出请求体时按已写字节数回调进度（0-100） */
    private class ProgressRequestBody(
        private val delegate: RequestBody,
        private val onProgress: (Int) -> Unit
    ) : RequestBody() {
        /**
         * Type and length are passed through from the wrapped body, so the multipart part
         * describes the real file.
         */
        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            // A total of 0 or less, such as an unknown length, turns off progress reports.
            val total = contentLength()
            var written = 0L
            // Counts bytes as they pass into the real sink. It is wrapped in a buffer, so counts
            // arrive in buffered chunks rather than per delegate write.
            val counting = object : okio.ForwardingSink(sink) {
                override fun write(source: okio.Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    // For example, 250,000 of 1,000,000 bytes gives 25.
                    if (total > 0) onProgress((written * 100 / total).toInt())
                }
            }.buffer()
            delegate.writeTo(counting)
            // Pushes the last buffered bytes through the counting sink, so they are sent and
            // counted before writeTo returns.
            counting.flush()
        }
    }
}
