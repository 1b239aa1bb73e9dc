/*
 * Binds the add-clock service choices into list rows, each with an image, a name, a whole-number
 * price, a duration in minutes and a selection mark. BaseQuickAdapter calls onCreateViewHolder to
 * build a row and then onBindViewHolder to fill it from an AddClockData.ServiceData item.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemAddClockProjectBinding
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.entity.AddClockData

/**
 * 加钟 项目 列表 adapter
 */
class AddClockProjectAdapter : BaseQuickAdapter<AddClockData.ServiceData, AddClockProjectAdapter.ViewHolder>() {
    /**
     * The ViewHolder inflates its own binding from the parent's context, so no layout id is needed
     * here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item leaves the row as it is and writes nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AddClockData.ServiceData?) {
        if (null != item) {
            holder.binding.rivServiceImage.loadImage(item.service_image_url)
            holder.binding.tvServiceName.text = item.goods_name
            // Only the text before the first dot is kept. For example, "128.50" gives "128", and
            // "1.2.3" gives "1".
            val price = if (item.price.contains(".")) {
                item.price.split(".")[0]
            } else {
                item.price
            }
            holder.binding.tvServicePrice.text = price
            // The duration is the raw service_time string followed by the minute resource text, so
            // "60" becomes "60" plus that unit.
            holder.binding.tvServiceTime.text = item.service_time + stringResToString(R.string.minute)
            // Both branches set an image, so a recycled row never keeps the mark from the item it
            // showed before.
            if (item.selected) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemAddClockProjectBinding =
            ItemAddClockProjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
