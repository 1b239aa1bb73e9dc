/*
 * Binds one row per service on a massagist detail page, using BaseQuickAdapter to supply the
 * items. Each bind loads the service image and writes the name, the duration with a minute suffix,
 * a whole-number price and an order count. It also builds a fresh horizontal
 * MassagistDetailEfficacyAdapter for at most two efficacy tags.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemMassagistDetailServiceBinding
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.entity.MassagistDetailServiceData

class MassagistDetailServiceAdapter : BaseQuickAdapter<MassagistDetailServiceData.ListData, MassagistDetailServiceAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemMassagistDetailServiceBinding = ItemMassagistDetailServiceBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistDetailServiceData.ListData?) {
        item?.let { data ->
            holder.binding.rivServiceImage.loadImage(data.service_image_url)
            holder.binding.tvServiceName.text = data.goods_name
            holder.binding.tvServiceTime.text = "${data.service_time}${stringResToString(R.string.minute)}"
            // The price loses its fractional part only when it has exactly one dot: "128.00"
            // splits into ["128", "00"] and shows as 128, while "1.2.3" splits into three parts
            // and is kept whole.
            var priceStr = data.price
            priceStr?.let { price ->
                if (price.contains(".")) {
                    val priceList = price.split(".")
                    if (priceList.size == 2) {
                        priceStr = priceList[0]
                    }
                }
            }
            holder.binding.tvServicePrice.text = richOneTextSize(
                "￥${priceStr.formatNullString()}",
                R.dimen.sp_10
            )
            // Lists of zero or one tag are copied as they are, while longer lists keep only the
            // first one or two, so tags past the second are never shown. For ["Relax", "Sleep",
            // "Neck"] the first two total 10 characters and both show, but ["Shoulder", "Sleep"]
            // totals 13, so only Shoulder shows.
            val efficacyLists = mutableListOf<String>()
            data.service_efficacy_lists.let { lists ->
                if (lists.isEmpty()) {
                    efficacyLists.addAll(lists)
                } else if (lists.size == 1) {
                    efficacyLists.addAll(lists)
                } else {
                    // Show two tags only when they fit together in 10 characters
                    if ((lists[0].toString() + lists[1].toString()).length <= 10) {
                        efficacyLists.add(lists[0])
                        efficacyLists.add(lists[1])
                    } else {
                        efficacyLists.add(lists[0])
                    }
                }
            }


            // A new layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous service's tags. Suppressing layout afterwards stops the tag list
            // from acting on further layout and scroll calls.
            holder.binding.rvEfficacy.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                rv.adapter = MassagistDetailEfficacyAdapter(efficacyLists)
                rv.suppressLayout(true)
            }
            holder.binding.tvServiceOrderNumber.text = "${stringResToString(R.string.order_total_number_colon)}${data.order_count}"

        }
    }

}
