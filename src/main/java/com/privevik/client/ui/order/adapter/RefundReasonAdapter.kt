/*
 * Renders refund reasons as rows of text with a circle marker that reflects each ReasonData's
 * selected flag. As in the other adapters, the holder inflates its binding and binding only writes
 * the item's fields into it.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemRefundReasonBinding
import com.privevik.client.ui.order.entity.ApplyRefundData

class RefundReasonAdapter :
    BaseQuickAdapter<ApplyRefundData.ReasonData, RefundReasonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ApplyRefundData.ReasonData?
    ) {
        // Null items are skipped, which leaves the recycled row's earlier text and marker in
        // place.
        item?.let { info ->
            with(holder.binding) {
                tvRefundReason.text = info.name
                // Both states set an image, so the marker is correct after a row is reused.
                ivSelect.setImageResource(if (info.selected) {
                    R.drawable.ic_common_circle_selected
                } else {
                    R.drawable.ic_common_circle_normal
                })
            }
        }

    }

    /**
     * The parent supplies the context and layout params for inflation, and the row is not attached
     * to it here.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemRefundReasonBinding = ItemRefundReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
