/*
 * Binds appointment menu entries, each an icon and a label, into rows of
 * ItemAppointmentMenuBinding. The immediate-delivery menu adapter does the same with its own
 * layout.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemAppointmentMenuBinding
import com.privevik.client.ui.appointment.entity.AppointmentMenuItemData

class AppointmentMenuAdapter : BaseQuickAdapter<AppointmentMenuItemData, AppointmentMenuAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AppointmentMenuItemData?) {
        // Skips binding for a null item, so the row's icon and label are left untouched.
        if (null == item) return
        // icon is used as a drawable resource id.
        holder.binding.ivIcon.setImageResource(item.icon)
        holder.binding.tvText.setText(item.name)
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemAppointmentMenuBinding =
        ItemAppointmentMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
