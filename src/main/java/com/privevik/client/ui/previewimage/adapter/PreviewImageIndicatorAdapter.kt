/*
 * Draws the dot strip under the gallery, with one dot per item. Each dot shows either its selected
 * view or its normal view, depending on the item's selected flag. The activity sets those flags;
 * binding only reads them, so a change of selection reaches the screen only when the list is
 * submitted again.
 */
package com.privevik.client.ui.previewimage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemPreviewImageIndicatorBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.visible
import com.privevik.client.ui.previewimage.entity.PreviewImageIndicatorItemData

class PreviewImageIndicatorAdapter :
    BaseQuickAdapter<PreviewImageIndicatorItemData, PreviewImageIndicatorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: PreviewImageIndicatorItemData?
    ) {
        if (item == null) return
        // Each branch sets both views, so a recycled holder never shows both dots or neither.
        if (item.selected) {
            holder.binding.viewIndicatorSelected.visible()
            holder.binding.viewIndicatorNormal.gone()
        } else {
            holder.binding.viewIndicatorSelected.gone()
            holder.binding.viewIndicatorNormal.visible()
        }
    }

    /**
     * As with the page adapter, the binding is inflated without attaching to parent, and
     * RecyclerView adds the root view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemPreviewImageIndicatorBinding = ItemPreviewImageIndicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
