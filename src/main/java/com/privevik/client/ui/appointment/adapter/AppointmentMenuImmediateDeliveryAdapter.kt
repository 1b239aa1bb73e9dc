/*
 * Binds the same AppointmentMenuItemData entries as the regular menu adapter, icon plus label, but
 * inflates the immediate-delivery item layout. The two menus can then look different while sharing
 * their data type.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemAppointmentImmediateDeliveryMenuBinding
import com.privevik.client.ui.appointment.entity.AppointmentMenuItemData

class AppointmentMenuImmediateDeliveryAdapter : BaseQuickAdapter<AppointmentMenuItemData, AppointmentMenuImmediateDeliveryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AppointmentMenuItemData?) {
        // A null item returns before any view is touched, so the row keeps its earlier icon and
        // label.
        if (null == item) return
        holder.binding.ivIcon.setImageResource(item.icon)
        holder.binding.tvText.setText(item.name)
    }

    /**
     * Inflated against parent without attaching it, because RecyclerView attaches the row itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemAppointmentImmediateDeliveryMenuBinding =
        ItemAppointmentImmediateDeliveryMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
