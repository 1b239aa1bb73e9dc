/*
 * Bottom sheet that lists refund reasons in a RecyclerView, lets the user mark one, and returns
 * its id and name through a callback. setData marks the entry whose id matches the preselected id
 * and submits the list. Tapping a row rewrites every item's selected flag so that only the tapped
 * position stays true. The confirm button reads the selected item from the adapter, and if none is
 * selected it shows a toast and keeps the sheet open.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privevik.client.R
import com.privevik.client.databinding.DialogRefundReasonBinding
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.showToast
import com.privevik.client.ui.order.adapter.RefundReasonAdapter
import com.privevik.client.ui.order.entity.ApplyRefundData

/**
 * 申请退款原因选择弹窗
 */
class RefundReasonDialog(context: Context) : BottomSheetDialog(context,
    R.style.BottomSheetDialogNormalStyle), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener<ApplyRefundData.ReasonData> {
    private var confirmClickListener: ((id: String, name: String) -> Unit)? = null
    private val binding: DialogRefundReasonBinding by lazy {
        DialogRefundReasonBinding.inflate(layoutInflater)
    }
    private val refundReasonAdapter: RefundReasonAdapter by lazy {
        RefundReasonAdapter()
    }

    init {
        setContentView(binding.root)
        setOnClickListener(binding.ivClose, binding.btnConfirm, listener = this)
        binding.rvRefundReason.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = refundReasonAdapter
            // A zero change duration removes the change animation when notifyItemChanged redraws
            // rows whose selection flipped.
            itemAnimator?.changeDuration = 0L
        }
        refundReasonAdapter.setOnItemClickListener(this)
    }

    /**
     * 设置原因数据
     */
    fun setData(selectReasonId: String, list: List<ApplyRefundData.ReasonData>) {
        // An empty list leaves the adapter's current contents untouched. Example: with
        // selectReasonId "2" and ids "1", "2", "3", only the second reason is selected; an id that
        // matches none leaves nothing selected.
        if (!list.isNullOrEmpty()) {
            list.forEach { reason ->
                reason.selected = selectReasonId == reason.id
            }
            refundReasonAdapter.submitList(list)
        }
    }

    fun setConfirmOnClickListener(listener: ((id: String, name: String) -> Unit)? = null) {
        this.confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismiss()
            R.id.btn_confirm -> {
                // If several items share the preselected id, list[0] takes the earliest. After any
                // row tap, only one flag is true.
                val list = refundReasonAdapter.items.filter { it.selected }
                if (list.isEmpty()) {
                    R.string.select_refund_reason_tips.showToast()
                    return
                }
                // The sheet is dismissed before the callback runs, so the caller acts after the
                // sheet has closed.
                dismiss()
                this.confirmClickListener?.invoke(list[0].id, list[0].name)
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ApplyRefundData.ReasonData, *>,
        view: View,
        position: Int,
    ) {
        // Every row is notified, not only the old and new selections, so a tap in a five-item list
        // sends five change notifications.
        refundReasonAdapter.items.forEachIndexed { index, data ->
            data.selected = index == position
            refundReasonAdapter.notifyItemChanged(index)
        }
    }
}
