/*
 * Binds each gallery page by passing the item's url and path, together with the page's progress
 * bar, to loadPreviewImage. It also shows or hides a watermark cover over the image for each item.
 * A null item leaves the holder untouched. Each holder inflates its own ItemPreviewImageBinding
 * through the constructor's default argument.
 */
package com.privevik.client.ui.previewimage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemPreviewImageBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.loadPreviewImage
import com.privevik.client.extension.visible
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData

class PreviewImageAdapter :
    BaseQuickAdapter<PreviewImageItemData, PreviewImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PreviewImageItemData?) {
        if (item == null) return
        holder.binding.ivImage.loadPreviewImage(
            item.url,
            item.path,
            holder.binding.progressBar
        )
        // Both branches are needed because holders are recycled. Without gone(), a reused page
        // could keep a cover left over from an earlier item.
        if (item.isNeedWatermarkCover) {
            holder.binding.coverView.visible()
        } else {
            holder.binding.coverView.gone()
        }
    }

    /**
     * The binding is inflated against parent without attaching, because RecyclerView attaches item
     * views itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemPreviewImageBinding = ItemPreviewImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
