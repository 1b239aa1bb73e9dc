/*
 * Renders selectable service time slots. Binding shortens each time_text for display, shows or
 * hides tvNight based on status, and swaps the slot background according to the selected flag. The
 * holder inflates its own binding, as in the sibling adapters.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemServiceTimeBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.visible
import com.privevik.client.ui.order.entity.OrderSettlementData

class ServiceTimeAdapter :
    BaseQuickAdapter<OrderSettlementData.TimeData, ServiceTimeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: OrderSettlementData.TimeData?
    ) {
        item?.let { info ->
            with(holder.binding) {
                // Only text with exactly one space is cut to the part after it, so "Tomorrow
                // 21:30" becomes "21:30". Text with no space, or with two or more spaces (such as
                // "a b c", which gives three parts), is shown unchanged. A trailing single space,
                // as in "x ", gives ["x", ""] and shows an empty string.
                var timeStr = info.time_text
                if (timeStr.contains(" ")) {
                    val timeList = timeStr.split(" ")
                    if (timeList.size == 2) {
                        timeStr = timeList[1]
                    }
                }
                tvTime.text = timeStr
                // Only the exact string "2" shows tvNight, and any other status, including an
                // empty one, hides it.
                if ("2" == info.status) {
                    tvNight.visible()
                } else {
                    tvNight.gone()
                }
                // The background is always reassigned, so a reused row does not keep a stale
                // selected look.
                tvTime.setBackgroundResource(if (info.selected) {
                    R.drawable.shape_service_time_selected
                } else {
                    R.drawable.shape_service_time_normal
                })
            }
        }

    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceTimeBinding = ItemServiceTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
