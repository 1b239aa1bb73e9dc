/*
 * Lets the user file a complaint against one order. It reads the order id from the launching
 * intent and asks the presenter to load the complaint options. It then collects one selected
 * option, a reason text, and up to six images plus one video as attachments. When submit is
 * tapped, the presenter pulls all of this back through the view getters: order id, reason text and
 * both adapters. The attachment grid always ends with an add-file cell, and new files are inserted
 * before it. Storage permission is requested before the gallery opens. An action kept in a pending
 * field lets a pick resume after the permission screen returns.
 */
package com.privevik.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityComplaintBinding
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.adapter.ComplaintFilesAdapter
import com.privevik.client.ui.order.adapter.ComplaintOptionsAdapter
import com.privevik.client.ui.order.entity.ComplaintFilesItemData
import com.privevik.client.ui.order.presenter.ComplaintPresenter
import com.privevik.client.ui.order.view.ComplaintView
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData
import com.privevik.client.ui.previewimage.utlis.PreviewImageUtil
import com.privevik.client.ui.video.VideoActivity
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.PermissionRequestUtil
import com.privevik.client.utils.PermissionsUtil
import com.privevik.client.utils.PictureSelectorGlideEngine
import com.privevik.client.utils.PictureSelectorSandboxFileEngine
import com.privevik.client.widget.decoration.NormalGridDecoration

/**
 * 发起投诉页面：投诉类型、投诉原因与图片/视频附件
 */
class ComplaintActivity : BaseMvpActivity<ComplaintPresenter, ActivityComplaintBinding>(), ComplaintView {

    companion object {
        // 最多可选图片数，视频最多一个
        private const val MAX_IMAGE_NUMBER = 6
    }

    /**
     * Stays empty until initData reads it from the intent. A blank value shows the error dialog
     * and loads nothing. The presenter reads it through getOrderId.
     */
    private var orderId = ""

    /**
     * Holds the option rows. Their selected flags are kept mutually exclusive by the click
     * listener in addListener. The adapter is exposed to the presenter through
     * getComplaintOptionsAdapter.
     */
    private val complaintOptionsAdapter = ComplaintOptionsAdapter()

    /**
     * Its last item is always the add-file cell submitted in initView. Inserts in onResult rely on
     * this by using index items.size - 1.
     */
    private val complaintFilesAdapter = ComplaintFilesAdapter()

    // 去设置页开启存储权限前所选的操作（选图片或选视频），返回后若已授权则继续
    private var pendingSelectFiles: (() -> Unit)? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val storagePermissionSettingsForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored, and only the current permission state decides whether
            // the stored pick runs. Backing out of the permission screen without granting
            // therefore does nothing.
            if (PermissionsUtil.isHaveStoragePermission(activity)) {
                pendingSelectFiles?.invoke()
            }
        }

    override fun getViewBinding() = ActivityComplaintBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.complaint

    override fun getPresenter() = ComplaintPresenter().apply { setView(this@ComplaintActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvComplaintOption.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = complaintOptionsAdapter
        }
        binding.rvComplaintFiles.apply {
            // Four cells per row. Six images, one video and the add cell make eight cells, so a
            // full list fills exactly two rows.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = complaintFilesAdapter
        }
        // 末尾固定为“添加文件”格
        complaintFilesAdapter.submitList(mutableListOf(ComplaintFilesItemData(addFileItem = true)))
    }

    override fun initData() {
        // A missing bundle and a missing key both end as an empty string, through the getString
        // default or the elvis fallback.
        orderId = intent.getBundleExtra("bundle_data")?.getString("id", "") ?: ""
        if (orderId.isBlank()) {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        } else {
            // Options are requested only when the id is present. The retry listener repeats the
            // same call.
            activityPresenter.getComplaintOptionsData()
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getComplaintOptionsData()
        }
        binding.btnSubmit.setOnClickListener(this)
        // Keeps a single selection. Every item's flag is rewritten and every row refreshed. For
        // example, clicking position 2 of four rows clears rows 0, 1 and 3 and sets row 2.
        complaintOptionsAdapter.setOnItemClickListener { _, _, position ->
            complaintOptionsAdapter.items.forEachIndexed { index, data ->
                data.selected = index == position
                complaintOptionsAdapter.notifyItemChanged(index)
            }
        }
        complaintFilesAdapter.setOnItemClickListener { _, _, position -> onFileClick(position) }
        // Removes the tapped file by its adapter position. Items after it shift down, so the add
        // cell stays last.
        complaintFilesAdapter.addOnItemChildClickListener(R.id.iv_delete,
            BaseQuickAdapter.OnItemChildClickListener { _, _, position -> complaintFilesAdapter.removeAt(position) })
    }

    override fun onViewClick(viewId: Int?) {
        if (viewId == R.id.btn_submit) {
            // Only starts the submit. The presenter gathers its inputs through the getters at the
            // end of this class.
            activityPresenter.startSubmitComplaint()
        }
    }

    /**
     * Routes a grid tap. The add cell opens the pick dialog and a video opens the player. Any
     * other file previews all images starting at its index within the images-only list. For
     * example, with [image, video, image, add], tapping the second image previews index 1.
     */
    private fun onFileClick(position: Int) {
        val item = complaintFilesAdapter.getItem(position) ?: return
        // Excludes the add cell. The images subset is used both for the remaining-slot count and
        // for the preview index.
        val files = complaintFilesAdapter.items.filter { !it.addFileItem }
        val images = files.filter { "image" == it.fileType }
        when {
            // The image option is enabled while fewer than six images exist, and the video option
            // only while no video exists. The image picker is capped at the remaining slots, so
            // two existing images allow four more.
            item.addFileItem -> DialogUtil.showSelectComplaintFilesDialog(
                this, images.size < MAX_IMAGE_NUMBER, files.none { "video" == it.fileType },
                { selectFiles { openGallery(SelectMimeType.ofImage(), MAX_IMAGE_NUMBER - images.size) } },
                { selectFiles { openGallery(SelectMimeType.ofVideo(), 1) } }
            )
            "video" == item.fileType -> {
                // The video path goes to the player under the same bundle_data wrapper key that
                // this app uses for ids.
                val intent = Intent(this, VideoActivity::class.java)
                intent.putExtra("bundle_data", Bundle().apply { putString("path", item.path) })
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
            else -> PreviewImageUtil.startPreviewImage(
                this, images.mapTo(ArrayList()) { PreviewImageItemData(path = it.path) }, images.indexOf(item)
            )
        }
    }

    /**
     * The action is stored before the request so the permission-screen callback can replay it. The
     * same action is also handed to the request helper together with the launcher.
     */
    private fun selectFiles(select: () -> Unit) {
        pendingSelectFiles = select
        PermissionRequestUtil.requestStoragePermission(this, "complaint_files", storagePermissionSettingsForResult, select)
    }

    private fun openGallery(mimeType: Int, maxSelectNumber: Int) {
        // Any mime type other than video is tagged as image. This tag is what the limits in
        // onFileClick count.
        val fileType = if (mimeType == SelectMimeType.ofVideo()) "video" else "image"
        PictureSelector.create(this)
            .openGallery(mimeType)
            .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
            .setSandboxFileEngine(PictureSelectorSandboxFileEngine())
            .setMaxSelectNum(maxSelectNumber)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 新文件插在“添加文件”格之前
                    result?.forEach {
                        // Each insert lands just before the add cell, and the list grows by one
                        // each time. For example, [A, add] with picks B and C becomes [A, B, add]
                        // and then [A, B, C, add], keeping the selection order.
                        complaintFilesAdapter.add(
                            complaintFilesAdapter.items.size - 1,
                            ComplaintFilesItemData(path = it.availablePath, fileType = fileType)
                        )
                    }
                }

                // Cancelling leaves the attachment list unchanged.
                override fun onCancel() {}
            })
    }

    override fun getOrderId() = orderId

    /**
     * The reason text is read at the moment the presenter asks, not cached.
     */
    override fun getComplaintReasonText() = binding.etComplaintReason.getTextString()

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getComplaintOptionsAdapter() = complaintOptionsAdapter

    override fun getComplaintOptionRecyclerView() = binding.rvComplaintOption

    override fun getComplaintFilesAdapter() = complaintFilesAdapter
}
