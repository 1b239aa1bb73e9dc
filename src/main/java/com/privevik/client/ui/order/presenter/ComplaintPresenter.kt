/*
 * Runs the order complaint screen. It loads complaint options into the view's adapter and checks
 * the user's selection and reason. After the user confirms, it compresses one video if there is
 * one, asks the server for upload slots, uploads the files while a shared progress dialog shows
 * their progress, and then submits the complaint with the uploaded file keys as URL-encoded JSON.
 * Calls run in this order: startSubmitComplaint, compressVideo, getFileUploadData, uploadFiles (or
 * uploadFilesAgain after a failure), then submitComplaint.
 */
package com.privevik.client.ui.order.presenter

import android.app.Activity
import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.entity.FileSubmitData
import com.privevik.client.entity.UploadData
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutFirst
import com.privevik.client.ui.order.activity.ComplaintActivity
import com.privevik.client.ui.order.entity.ComplaintFilesItemData
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.FileUtil
import com.privevik.client.utils.JsonUtil
import com.privevik.client.utils.RecyclerViewAdapterUtil
import com.privevik.client.widget.dialog.ComplaintFilesUploadDialog
import java.net.URLEncoder

class ComplaintPresenter : BasePresenter<ComplaintActivity>() {

    /**
     * Assigned in the confirm listener of startSubmitComplaint before compressVideo and
     * getFileUploadData read it; reading it before the first confirmation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadFiles: List<ComplaintFilesItemData>

    /**
     * Created on first use, and every step then reuses this one instance; it is nullable, so every
     * access is a safe call.
     */
    private val progressDialog: ComplaintFilesUploadDialog? by lazy {
        DialogUtil.createComplaintFilesUploadDialog(context)
    }

    /**
     * Sends the order id; a null payload leaves the list untouched, and an empty typeLists shows a
     * text empty view instead of items.
     */
    fun getComplaintOptionsData() {
        val params = mutableMapOf("order_id" to view.getOrderId())
        model.getComplaintOptionsData(params.encrypt(), view)
            .subscribeMultipleStatusLayoutFirst(
                activity, view.getMultipleStatusLayout(),
                onSuccess = {
                    it?.also { data ->
                        with(view.getComplaintOptionsAdapter()) {
                            if (data.typeLists.isNotEmpty()) {
                                submitList(data.typeLists)
                            } else {
                                RecyclerViewAdapterUtil.addTextEmptyView(
                                    this@ComplaintPresenter.context, this, view.getComplaintOptionRecyclerView(),
                                    R.string.no_complaint_options
                                )
                            }
                        }
                    }
                })
    }

    /**
     * Checks run before the confirmation dialog: at least one selected option, then a non-blank
     * reason; each failure shows a toast and stops.
     */
    fun startSubmitComplaint() {
        val complaintOptions =
            view.getComplaintOptionsAdapter().items.filter { it.selected }
        if (complaintOptions.isEmpty()) {
            showToast(R.string.complaint_options_tips_2)
            return
        }

        if (view.getComplaintReasonText().isBlank()) {
            showToast(R.string.complaint_reason_tips_1)
            return
        }

        DialogUtil.showNormalDialog(
            context, stringResToString(R.string.submit_complaint_tips),
            confirmClickListener = {
                progressDialog?.show()
                uploadFiles = view.getComplaintFilesAdapter().items.filter { !it.addFileItem }
                val videoFiles = uploadFiles.filter { it.fileType == "video" }
                val imageFiles = uploadFiles.filter { it.fileType == "image" }
                if (uploadFiles.isNotEmpty()) {
                    // Only the first video is compressed, and every video item then gets that
                    // single output path; with two videos, both would point at the compressed
                    // first one.
                    if (videoFiles.isNotEmpty()) {
                        compressVideo(videoFiles[0].path) { outputPath ->
                            uploadFiles.forEach {
                                if (it.fileType == "video") {
                                    it.path = outputPath
                                }
                            }
                            getFileUploadData()
                        }
                    } else {
                        // Files that are neither image nor video lead straight to a submission
                        // without files.
                        if (imageFiles.isNotEmpty()) {
                            getFileUploadData()
                        } else {
                            submitComplaint()
                        }
                    }
                } else {
                    submitComplaint()
                }
            }
        )
    }

    /**
     * FileUtil takes three callbacks, in order: progress, failure, success. Failure dismisses the
     * dialog, hides its progress and restores the loading text, so the next show starts clean, and
     * shows the error message or a fallback text.
     */
    private fun compressVideo(
        videoPath: String,
        completeListener: (outputPath: String) -> Unit
    ) {
        // 压缩视频
        FileUtil.compressVideo(context, videoPath, {
            progressDialog?.setTipsText(stringResToString(R.string.compressed_video_tips))
            progressDialog?.setFileProgressTips(stringResToString(R.string.compressed))
            progressDialog?.setFileProgress(it, "$it%")
        }, {
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(stringResToString(R.string.loading_loading))
            if (!it.isNullOrEmpty()) {
                DialogUtil.showErrorDialog(activity, it)
            } else {
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.compress_video_failed))
            }
        }, {
            completeListener.invoke(it)
        })
    }

    /**
     * Asks for as many upload slots as there are selected files.
     */
    private fun getFileUploadData() {
        // 获取文件上传数据
        val params = mutableMapOf(
            "service_type" to "order_complaint",
            "service_id" to view.getOrderId(),
            "num" to uploadFiles.size.toString()
        )
        model.getUploadData(params.encrypt(), view)
            .subscribeDefault(activity, {
                it?.also { data ->
                    val responseList = data.lists
                    val imageFiles = uploadFiles.filter { it.fileType == "image" } // 获取图片上传文件
                    val videoFiles = uploadFiles.filter { it.fileType == "video" } // 获取视频上传文件
                    // Images fill response slots from the start in order, with 1-based indexes;
                    // the response list must hold at least as many entries as there are images.
                    if (imageFiles.isNotEmpty()) {
                        // 添加图片文件上传路径
                        imageFiles.forEachIndexed { index, file ->
                            responseList[index].path = file.path
                            responseList[index].index = "${index + 1}"
                            responseList[index].type = file.fileType
                        }
                    }

                    // Only the first video is placed, always in the last slot. Example: 3 images
                    // and 1 video request num 4; images take slots 0–2 with indexes "1" to "3",
                    // and the video takes slot 3 with index "4".
                    if (videoFiles.isNotEmpty()) {
                        // 添加视频文件上传路径
                        responseList[responseList.size - 1].path =
                            videoFiles[0].path
                        responseList[responseList.size - 1].index = "${responseList.size}"
                        responseList[responseList.size - 1].type = videoFiles[0].fileType
                    }
                    uploadFiles(responseList)
                }
            }, { code, msg ->
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(stringResToString(R.string.loading_loading))
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

    /**
     * The progress text depends on each item's type. A failure passes the failing index and the
     * full list, so "go on" can resume from that index, while cancelling still sets RESULT_OK and
     * closes the screen.
     */
    private fun uploadFiles(uploads: List<UploadData>) {
        FileUtil.uploadFile(uploads, { progress, bean ->
            val tipsText = if (bean.type == "image") {
                stringResToString(R.string.image_upload_tips)
            } else {
                stringResToString(R.string.video_upload_tips)
            }
            progressDialog?.setTipsText(tipsText)
            progressDialog?.setFileProgressTips(stringResToString(R.string.uploading))
            progressDialog?.setFileProgress(progress, "$progress%")
        }, { errorIndex, list ->
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(stringResToString(R.string.loading_loading))
            DialogUtil.showNormalDialog(
                context = context,
                tipsText = stringResToString(R.string.upload_failed_tips),
                cancelable = false,
                confirmText = stringResToString(R.string.go_on),
                cancelClickListener = {
                    view.setResult(Activity.RESULT_OK)
                    view.back()
                },
                confirmClickListener = { uploadFilesAgain(errorIndex, list) }
            )
        }, {
            // The dialog stays shown with its progress hidden while the complaint is submitted;
            // submitComplaint's callbacks dismiss it.
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(stringResToString(R.string.upload_complete_submit_tips))
            val submitData = it.map { file ->
                FileSubmitData(file.key, file.type)
            }
            // Each item becomes a key/type pair, then JSON, then UTF-8 URL encoding, ready for the
            // "files" parameter.
            submitComplaint(URLEncoder.encode(JsonUtil.objToJson(submitData), "UTF-8"))
        })
    }

    /**
     * Keeps only the items from startIndex onward; with startIndex 2 and four items, items 2 and 3
     * are retried.
     */
    private fun uploadFilesAgain(startIndex: Int, uploads: List<UploadData>) {
        val needUploadFiles = uploads.filterIndexed { index, _ -> index >= startIndex }
        progressDialog?.show()
        FileUtil.uploadFile(needUploadFiles, { progress, bean ->
            progressDialog?.setTipsText(stringResToString(R.string.continue_upload))
            // Shows the item's own index over the full list size, for example "3 / 4", rather than
            // a position within the retried part.
            progressDialog?.setFileProgressTips("${bean.index} / ${uploads.size}")
            progressDialog?.setFileProgress(progress, "$progress%")
        }, { _, _ ->
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(stringResToString(R.string.loading_loading))
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = stringResToString(R.string.upload_failed),
                cancelable = false,
                confirmClickListener = {
                    view.setResult(Activity.RESULT_OK)
                    view.back()
                }
            )
        }, {
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(stringResToString(R.string.upload_complete_submit_tips))
            // Maps the whole original list, not just the retried part, so items uploaded before
            // the failure are submitted too.
            val submitData = uploads.map { file ->
                FileSubmitData(file.key, file.type)
            }
            submitComplaint(URLEncoder.encode(JsonUtil.objToJson(submitData), "UTF-8"))
        })
    }

    /**
     * filesJson stays empty when no files were uploaded.
     */
    private fun submitComplaint(filesJson: String = "") {
        // Only the first selected option's type_id is sent, even when several are selected;
        // startSubmitComplaint guarantees at least one.
        val complaintTypes = view.getComplaintOptionsAdapter().items
            .filter { it.selected }
        val params = mutableMapOf(
            "order_id" to view.getOrderId(),
            "type_id" to complaintTypes[0].type_id,
            "desc" to view.getComplaintReasonText(),
            "files" to filesJson
        )
        model.submitComplaint(params.encrypt(), view)
            .subscribeDefault(activity, {
                progressDialog?.dismiss()
                showToast(R.string.submit_success)
                view.setResult(Activity.RESULT_OK)
                view.back()
            }, { _, msg ->
                progressDialog?.dismiss()
                // On failure the screen still sets RESULT_OK and closes once the user confirms the
                // error.
                DialogUtil.showErrorDialog(activity, msg, confirmClickListener = {
                    view.setResult(Activity.RESULT_OK)
                    view.back()
                })
            })
    }

}
