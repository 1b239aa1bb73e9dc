/*
 * Shows the details of one complaint. initData reads the complaint id from the launching intent
 * and asks the presenter to load it. The presenter then fills the screen through the
 * ComplaintDetailView setters below. Attachments appear in a four-column grid: tapping a video
 * opens a player, and tapping an image opens a preview of all image attachments. If the id is
 * missing or blank, an error dialog is shown and nothing is requested.
 */
package com.privevik.client.ui.mine.activity

import android.os.Bundle
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityComplaintDetailBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.setViewVisibility
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.mine.adapter.ComplaintDetailFilesAdapter
import com.privevik.client.ui.mine.presenter.ComplaintDetailPresenter
import com.privevik.client.ui.mine.view.ComplaintDetailView
import com.privevik.client.ui.order.entity.ComplaintFilesItemData
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData
import com.privevik.client.ui.previewimage.utlis.PreviewImageUtil
import com.privevik.client.ui.video.VideoActivity
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalGridDecoration

/**
 * 投诉举报详情页
 *
 */
class ComplaintDetailActivity : BaseMvpActivity<ComplaintDetailPresenter, ActivityComplaintDetailBinding>(),
    ComplaintDetailView, BaseQuickAdapter.OnItemClickListener<ComplaintFilesItemData> {

    /**
     * 投诉id
     */
    override var complaintId: String = ""

    /**
     * 投诉文件适配器
     */
    private val complaintFilesAdapter by lazy {
        // Created on first access and shared by initView, addListener, the click handler and
        // setComplaintFilesData, so every one of them works on the same list.
        ComplaintDetailFilesAdapter()
    }

    override fun setTitle(): Int {
        return R.string.complaint_detail
    }

    override fun getViewBinding(): ActivityComplaintDetailBinding {
        return ActivityComplaintDetailBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ComplaintDetailPresenter {
        return ComplaintDetailPresenter().apply {
            // Gives the presenter a reference to this activity, so it can call the setters below
            // and read complaintId.
            this.view = this@ComplaintDetailActivity
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvComplaintFiles.apply {
            // Four attachments per row, with transparent 8dp gaps from the decoration.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = complaintFilesAdapter
        }
    }

    override fun initData() {
        // The id is nested inside a Bundle stored under "bundle_data", not placed directly on the
        // intent.
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            // The "" default turns a missing key into a blank id, which the isBlank check below
            // treats the same way as an empty value.
            complaintId = bundle.getString("id", "")
            if (complaintId.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
            } else {
                // The presenter reads the id back through complaintId, so complaintId has to
                // be assigned before this call.
                activityPresenter.getComplaintDetailData()
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            // A retry repeats the same load with the complaintId stored by initData.
            activityPresenter.getComplaintDetailData()
        }
        complaintFilesAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ComplaintFilesItemData, *>,
        view: View,
        position: Int
    ) {
        // getItem returns null for a position outside the list, and then the tap does nothing.
        complaintFilesAdapter.getItem(position)?.let { item ->
            if ("video" == item.fileType) {
                //播放视频
                val bundle = Bundle()
                // The player gets the video url under "path", wrapped in a "bundle_data" bundle
                // like the one this screen receives.
                bundle.putString("path", item.url)
                val intent = Intent(this, VideoActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            } else {
                // Only image items go into the preview, each using its urlBig, so a video in the
                // list shifts adapter positions away from preview indexes.
                val previewImageDatas = complaintFilesAdapter.items.filter {
                    "image" == it.fileType
                }.mapTo(ArrayList()) {
                    PreviewImageItemData(
                        it.urlBig
                    )
                }
                //处理列表存在视频，导致列表点击位置与预览图片位置不对应的情况
                val previewPosition =
                    if ("video" == complaintFilesAdapter.items[0].fileType) {
                        // For example, with items [video, image, image], tapping position 2 opens
                        // preview index 1, the second image. Only a video in the first slot is
                        // adjusted for.
                        position - 1
                    } else {
                        position
                    }
                PreviewImageUtil.startPreviewImage(
                    this,
                    previewImageDatas,
                    previewPosition
                )
            }
        }
    }

    /**
     * Hands the status layout in this screen's binding to the view contract, and the retry
     * listener is set on it.
     */
    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override fun setOrderNumber(orderNumber: String) {
        binding.tvOrderNumber.text = orderNumber
    }

    override fun setMerchantName(name: String) {
        binding.tvMerchantName.text = name
    }

    override fun setMassagistViewVisibility(visibility: Boolean) {
        // Shows or hides the whole row that holds the name, not only the text.
        binding.llMassagistNameView.setViewVisibility(visibility)
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setComplaintTime(time: String) {
        binding.tvComplaintTime.text = time
    }

    override fun setComplaintReason(reason: String) {
        binding.tvComplaintReason.text = reason
    }

    override fun setComplaintContent(content: String) {
        binding.tvComplaintContent.text = content
    }

    override fun setProcessingTime(time: String) {
        binding.tvProcessingTime.text = time
    }

    override fun setReplyContent(content: String) {
        binding.tvReplyContent.text = content
    }

    override fun setComplaintFilesData(list: List<ComplaintFilesItemData>) {
        // An empty list hides the entire attachment section and leaves the adapter's contents
        // unchanged.
        if (list.isNotEmpty()) {
            binding.llAttachmentView.visible()
            complaintFilesAdapter.submitList(list)
        } else {
            binding.llAttachmentView.gone()
        }
    }
}
