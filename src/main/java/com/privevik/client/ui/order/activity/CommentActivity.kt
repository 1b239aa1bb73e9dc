/*
 * Runs the order comment screen: it reads the order id from the intent, shows three fixed score
 * options in a grid, and lets the user pick exactly one. On send it checks the score and text,
 * asks for confirmation, then posts the order id, text and score through NetworkModel.makeComment.
 * On success it returns RESULT_OK to the caller and goes back. Selection state lives in the
 * adapter items' selected flags, which onClick rewrites and sendComment reads.
 */
package com.privevik.client.ui.order.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityCommentBinding
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.ui.order.adapter.CommentScoreAdapter
import com.privevik.client.ui.order.entity.CommentScoreItemData
import com.privevik.client.utils.DialogUtil
import com.privevik.client.widget.decoration.NormalGridDecoration

/**
 * Description: 订单评价页面。
 */
class CommentActivity : BaseActivity<ActivityCommentBinding>(),
    BaseQuickAdapter.OnItemClickListener<CommentScoreItemData> {

    /**
     * Filled in initData; if the bundle is missing it stays empty and is still sent as order_id.
     */
    private var orderId = ""

    override fun getViewBinding() = ActivityCommentBinding.inflate(layoutInflater)

    override fun setTitle(): Int {
        return R.string.send_comment
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCommentScore.run {
            // Three columns, so the three score options sit on one row.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_9, R.color.transparent))
            adapter = commentScoreAdapter
            // A zero change duration makes notifyItemChanged redraw a row without the default
            // change animation.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            bundle.getString("id", "").let {
                orderId = it
                // There is no return after this dialog, unlike the refund screen, so the score
                // list below is still submitted.
                if (it.isBlank()) {
                    DialogUtil.showErrorDialog(
                        activity = activity,
                        tipsText = R.string.data_error.stringResToString(),
                        executeDefaultConfirmOperation = true
                    )
                }
            }
        } ?: let {
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = R.string.data_error.stringResToString(),
                executeDefaultConfirmOperation = true
            )
        }
        // The good option (score 5) starts selected, mid is 3 and bad is 2.
        commentScoreAdapter.submitList(
            mutableListOf(
                CommentScoreItemData(
                    R.string.good_evaluation.stringResToString(), 5, true
                ),
                CommentScoreItemData(
                    R.string.mid_evaluation.stringResToString(), 3
                ),
                CommentScoreItemData(
                    R.string.bad_evaluation.stringResToString(), 2
                )
            )
        )
    }

    override fun addListener() {
        super.addListener()
        binding.btnSendComment.setOnClickListener(this)
        commentScoreAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_send_comment -> {
                sendComment()
            }
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<CommentScoreItemData, *>, view: View, position: Int) {
        // Clicking position 1 sets the flags to false, true, false and notifies every row, so
        // exactly one item stays selected.
        commentScoreAdapter.items.forEachIndexed { index, commentScoreItemData ->
            commentScoreItemData.selected = index == position
            commentScoreAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Lazy, so it is built on first use in initView even though it is declared further down.
     */
    private val commentScoreAdapter: CommentScoreAdapter by lazy {
        CommentScoreAdapter()
    }

    private fun sendComment() {
        val selectedData = commentScoreAdapter.items.filter {
            it.selected
        }
        // The first selected item's score is used below.
        if (selectedData.isEmpty()) {
            R.string.select_score_tips.showToast()
            return
        }
        val content = binding.etCommentContent.getTextString()
        if (content.isBlank()) {
            R.string.comment_content_tips.showToast()
            return
        }
        // The request is only sent after the user confirms in this dialog.
        DialogUtil.showNormalDialog(context, R.string.send_comment_tips.stringResToString()) {
            NetworkModel.makeComment(
                mutableMapOf(
                    "order_id" to orderId,
                    "content" to content,
                    "score" to selectedData[0].score.toString(),
                ).encrypt(), this@CommentActivity
            ).subscribeLoading(
                activity = activity,
                onSuccess = {
                    setResult(RESULT_OK)
                    back()
                },
                onError = { code, message ->
                    DialogUtil.showErrorDialog(activity = activity, tipsText = message)
                }
            )
        }
    }


}
