/*
 * Lists certificate entries, each an image loaded from the item's URL with its name as the title.
 * Rows are inflated by the nested ViewHolder and filled in onBindViewHolder.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemCertBinding
import com.privevik.client.extension.loadImage
import com.privevik.client.ui.appointment.entity.CertItemData

class CertAdapter : BaseQuickAdapter<CertItemData, CertAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CertItemData?) {
        // A null item is skipped, leaving the image and title from whatever was bound before.
        if (item == null) return
        holder.binding.run {
            ivImage.loadImage(item.url)
            tvTitle.text = item.name
        }
    }

    /**
     * The binding defaults to a fresh inflation, so callers only pass the parent.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemCertBinding =
        ItemCertBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
