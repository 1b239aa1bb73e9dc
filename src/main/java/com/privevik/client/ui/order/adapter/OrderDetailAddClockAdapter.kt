/*
 * Lists each add-clock service attached to an order on the order detail screen. A row shows the
 * service image, name, price, duration in minutes and the time the service was added. Values are
 * copied straight from OrderDetailData.AddClickData with no selection state and no formatting of
 * the numbers.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemOrderDetailAddClockBinding
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.entity.OrderDetailData

/**
 * 订单详情 各加钟 列表 adapter
 */
class OrderDetailAddClockAdapter : BaseQuickAdapter<OrderDetailData.AddClickData, OrderDetailAddClockAdapter.ViewHolder>() {
    /**
     * The ViewHolder inflates the add-clock row layout itself from the parent.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Rows for each added clock on the order detail page, bound directly from
     * AddClickData fields.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderDetailData.AddClickData?) {
        // A null item leaves the row as it was.
        if (null != item) {
            holder.binding.rivServiceImage.loadImage(item.image_url)
            holder.binding.tvServiceName.text = item.goods_name
            // The price keeps any decimal part. It is prefixed with the fullwidth yen sign and
            // passed to richOneTextSize with the sp_10 dimension.
            holder.binding.tvServicePrice.text = richOneTextSize("\uffe5${item.goods_price}", R.dimen.sp_10)
            // The duration is service_time followed by the minute string resource, with no
            // separator added.
            holder.binding.tvServiceTime.text = item.service_time + stringResToString(R.string.minute)
            // add_time_text is shown as given, without parsing or formatting.
            holder.binding.tvAddClockTime.text = item.add_time_text
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOrderDetailAddClockBinding =
            ItemOrderDetailAddClockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
