/*
 * Lists the complaint categories as rows with a radio-style mark. The adapter shows each item's
 * type_name and picks the selected or normal circle icon from its selected flag. The adapter does
 * not toggle selection itself, so a single choice is only kept if the caller updates the flags and
 * rebinds.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemComplaintOptionsBinding
import com.privevik.client.ui.order.entity.ComplaintOptionsData

class ComplaintOptionsAdapter : BaseQuickAdapter<ComplaintOptionsData.ListData, ComplaintOptionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item writes nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintOptionsData.ListData?) {
        if (null != item) {
            holder.binding.tvComplaintOptions.text = item.type_name
            // The mark image is set in both cases, so a recycled row cannot show a stale
            // selection.
            holder.binding.ivSelect.setImageResource(if (item.selected) R.drawable.ic_common_circle_selected else R.drawable.ic_common_circle_normal)
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemComplaintOptionsBinding =
            ItemComplaintOptionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
