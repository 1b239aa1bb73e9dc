/*
 * Shows Baidu map search POI results as a list, one row per PoiInfo with its name and its address.
 * The base adapter holds the items; RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it for each position.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemAddressInfoBinding

class AddressInfoAdapter : BaseQuickAdapter<PoiInfo, AddressInfoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PoiInfo?) {
        if (item == null) return
        holder.binding.run {
            tvAddressName.text = item.name
            tvAddressDetail.text = item.address
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row to its parent itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemAddressInfoBinding = ItemAddressInfoBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
