/*
 * Shows the attachment grid on the complaint form. Each row is either an upload placeholder or a
 * preview of a chosen file. An item's addFileItem flag decides which of the two views is visible,
 * and for a file row its fileType decides whether the video controls show over the thumbnail
 * loaded from its local path.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemComplaintFilesBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.loadImagePath
import com.privevik.client.extension.visible
import com.privevik.client.ui.order.entity.ComplaintFilesItemData

class ComplaintFilesAdapter : BaseQuickAdapter<ComplaintFilesItemData, ComplaintFilesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item leaves the row untouched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintFilesItemData?) {
        if (null != item) {
            // The two views are switched in both branches, so a recycled row never shows both the
            // upload view and the file view at once.
            if (item.addFileItem) {
                holder.binding.llUploadFileView.visible()
                holder.binding.clComplaintFileView.gone()
            } else {
                holder.binding.llUploadFileView.gone()
                holder.binding.clComplaintFileView.visible()
                // The preview is loaded from item.path through loadImagePath rather than from a
                // URL field.
                holder.binding.rivFile.loadImagePath(item.path)
                //图片隐藏视频控制层
                if ("image" == item.fileType) {
                    holder.binding.clVideoControlView.gone()
                } else {
                    holder.binding.clVideoControlView.visible()
                }
            }
        }
    }


    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemComplaintFilesBinding =
            ItemComplaintFilesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
