/*
 * Renders a complaint's attached files as thumbnails and marks videos with a play overlay. Each
 * bind sets both the image and the overlay's visibility, so reused rows do not keep the previous
 * file's state.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemComplaintDetailFilesBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.visible
import com.privevik.client.ui.order.entity.ComplaintFilesItemData

/**
 * 投诉反馈信息文件适配器
 */
class ComplaintDetailFilesAdapter : BaseQuickAdapter<ComplaintFilesItemData, ComplaintDetailFilesAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintDetailFilesBinding = ItemComplaintDetailFilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintFilesItemData?) {
        item?.run {
            // Only the exact fileType "video" counts as a video. A video uses its cover when
            // videoCoverUrl is non-blank and otherwise falls back to url, while every other type
            // loads url directly.
            if ("video" == this.fileType) {
                holder.binding.ivVideoPlay.visible()
                if (!this.videoCoverUrl.isNullOrBlank()) {
                    holder.binding.rivFile.loadImage(this.videoCoverUrl)
                } else {
                    holder.binding.rivFile.loadImage(this.url)
                }
            } else {
                holder.binding.rivFile.loadImage(this.url)
                holder.binding.ivVideoPlay.gone()
            }
        }
    }

}
