/*
 * Shows a list of common tools, each row an icon from the item's drawable resource id and a title;
 * the ViewHolder inflates the row and onBindViewHolder copies both fields onto it.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemCommonUseToolsBinding
import com.privevik.client.ui.mine.entity.CommonUseToolsItemData

/**
 * 常用工具适配器
 */
class CommonUseToolsAdapter :
    BaseQuickAdapter<CommonUseToolsItemData, CommonUseToolsAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCommonUseToolsBinding = ItemCommonUseToolsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommonUseToolsItemData?) {
        item?.run {
            // icon is passed to setImageResource, so it must be a drawable resource id, not a URL.
            holder.binding.ivIcon.setImageResource(this.icon)
            holder.binding.tvTitle.text = this.title
        }
    }
}
