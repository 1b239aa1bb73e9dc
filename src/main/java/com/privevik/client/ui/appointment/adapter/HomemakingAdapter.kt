/*
 * Shows home-service offers as cards with an image, a name, a price and duration, a description
 * and a completed order count. The price line and the count line are built from string resources.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemHomemakingBinding
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.entity.HomemakingData

class HomemakingAdapter : BaseQuickAdapter<HomemakingData, HomemakingAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomemakingData?) {
        if (item == null) return
        holder.binding.run {
            rivServiceImage.loadImage(item.image_url)
            tvServiceName.text = item.service_name
            // Joins an escaped prefix character, the price, a slash, the duration and the minute
            // string. For example, service_price 98 and service_time 60 give the prefix, then
            // "98/60", then the minute text.
            tvServicePriceTime.text = "\uffe5${item.service_price}/${item.service_time}${stringResToString(R.string.minute)}"
            tvServiceDesc.text = item.desc
            // Wraps the count between two resources, for example the already_service text, "25",
            // then the dan text for order_count 25.
            tvServiceNumber.text = "${stringResToString(R.string.already_service)}${item.order_count}${stringResToString(R.string.dan)}"
        }
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemHomemakingBinding =
        ItemHomemakingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
