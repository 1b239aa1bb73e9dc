/*
 * Shows each SettingItemData as one ItemSettingBinding row that displays only its title.
 * onCreateViewHolder inflates the same layout for every view type, and onBindViewHolder copies the
 * title, skipping null items.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemSettingBinding
import com.privevik.client.ui.mine.entity.SettingItemData

class SettingAdapter : BaseQuickAdapter<SettingItemData, SettingAdapter.ViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemSettingBinding = ItemSettingBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SettingItemData?) {
        item?.run {
            holder.binding.tvTitle.text = title
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
