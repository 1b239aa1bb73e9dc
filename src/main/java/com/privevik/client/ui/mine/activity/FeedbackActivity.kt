/*
 * Collects user feedback. The user picks one of three types from a grid, enters text, and submits
 * it. Tapping a type stores its id and position and marks only that item as selected. Submitting
 * first checks that a type was chosen, then that text was entered. It then sends the type id
 * together with the text, prefixed by the chosen type's prefix, as an encrypted request. On
 * success a toast is shown and the screen closes.
 */
package com.privevik.client.ui.mine.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityFeedbackBinding
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.showToast
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.ui.mine.adapter.FeedbackAdapter
import com.privevik.client.ui.mine.entity.FeedbackItemData
import com.privevik.client.extension.stringResToString
import com.privevik.client.utils.DialogUtil
import com.privevik.client.widget.decoration.NormalGridDecoration

/**
 * 意见反馈
 *
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(),
    BaseQuickAdapter.OnItemClickListener<FeedbackItemData> {

    /**
     * 反馈类型适配器
     */
    private val feedbackAdapter by lazy {
        // Created lazily and used for both display and selection state.
        FeedbackAdapter()
    }

    /**
     * 选中的反馈id
     */
    private var feedbackId: String = ""

    /**
     * 选中的反馈数据位置
     */
    private var selectPosition: Int = 0

    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvFeedbackType.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_12, R.color.transparent))
            adapter = feedbackAdapter
            // Turns off the change animation, so rebinding every item on a selection change does
            // not cross-fade.
            itemAnimator?.changeDuration = 0L
        }
    }

    override fun initData() {
        // The list is fixed on the client. The ids are sent as type_id, and each prefix is put in
        // front of the typed content.
        feedbackAdapter.submitList(
            mutableListOf(
                FeedbackItemData(
                    "2",
                    R.string.feedback_type_3.stringResToString(),
                    "悦享上门-优化建议："
                ),
                FeedbackItemData(
                    "1",
                    R.string.feedback_type_2.stringResToString(),
                    "悦享上门-功能异常："
                ),
                FeedbackItemData(
                    "3",
                    R.string.feedback_type_1.stringResToString(),
                    "悦享上门-其他反馈："
                )
            )
        )
    }

    override fun addListener() {
        super.addListener()
        // The activity itself is the button's listener; onViewClick picks out the submit button by
        // its id.
        binding.btnSubmit.setOnClickListener(this)
        feedbackAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        if (viewId == R.id.btn_submit) {
            submitFeedback()
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<FeedbackItemData, *>,
        view: View,
        position: Int
    ) {
        selectPosition = position
        feedbackAdapter.getItem(position)?.let {
            feedbackId = it.id
        }
        // Every item is rebound. For example, tapping position 1 of three sets selected to false,
        // true, false, which clears the earlier choice.
        feedbackAdapter.items.forEachIndexed { index, feedbackItemData ->
            feedbackItemData.selected = index == position
            feedbackAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 提交反馈意见
     */
    private fun submitFeedback() {
        val feedbackContent = binding.etFeedback.getTextString()

        // The type is checked before the text, so a user missing both sees only the type prompt.
        if (feedbackId.isBlank()) {
            R.string.feedback_type_tips.showToast()
            return
        }

        if (feedbackContent.isBlank()) {
            R.string.input_feedback_content_tips.showToast()
            return
        }

        // The prefix comes from the selected item and is joined directly in front of the typed
        // text to form "content".
        val feedbackPrefix = feedbackAdapter.getItem(selectPosition)?.prefix
        val params =
            mutableMapOf<String, Any?>("type_id" to feedbackId, "content" to feedbackPrefix + feedbackContent)

        // On error, a dialog shows the message and the screen stays open with its input, so the
        // user can submit again.
        NetworkModel.submitFeedback(encrypt(params), this)
            .subscribeLoading(activity, onSuccess = {
                R.string.submit_success.showToast()
                back()
            }, onError = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })

    }

}
