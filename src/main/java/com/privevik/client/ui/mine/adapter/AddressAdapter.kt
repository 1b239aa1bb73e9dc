/*
 * Binds each address entry to one row of a list: the ViewHolder inflates the row layout, and
 * onBindViewHolder fills in name, phone and a combined address line. It also marks the default
 * entry with its own icon and label color, and every bind sets all of these views, so a recycled
 * row keeps nothing from its previous item.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemAddressBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.ui.mine.entity.AddressData

/**
 * 地址适配器
 */
class AddressAdapter : BaseQuickAdapter<AddressData.ListData, AddressAdapter.ViewHolder>() {

    /**
     * The binding defaults to inflating the row against parent without attaching it, since
     * RecyclerView attaches the root itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemAddressBinding = ItemAddressBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AddressData.ListData?) {
        item?.run {
            // Inside run, this.position is the item's field, not the adapter position parameter. A
            // value with exactly one bar, such as "North|East", keeps only "North" before the
            // street address; any other value, including one with two bars, is used whole.
            val newPosition = if (this.position.contains("|")) {
                val splitString = this.position.split("|")
                if (splitString.size == 2) {
                    splitString[0] + " " +  this.address
                } else {
                    this.position + " " + this.address
                }
            } else {
                this.position + " " + this.address
            }
            holder.binding.tvName.text = this.consignee
            holder.binding.tvPhone.text = this.mobile
            holder.binding.tvAddress.text = newPosition
            // default is compared as the string "1"; anything else, including null, gets the
            // normal icon and gray label.
            if ("1" == this.default) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_address_select)
                holder.binding.tvDefaultAddressText.setTextColor(R.color.purple_A62CC5.colorResToColorId())
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_address_normal)
                holder.binding.tvDefaultAddressText.setTextColor(R.color.gray.colorResToColorId())
            }
        }
    }
}
