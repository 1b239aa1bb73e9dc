/*
 * Shows a swipeable banner of photo and video items, built on the banner library's BannerAdapter,
 * which holds the item list. onCreateHolder inflates a new binding for each holder. onBindView
 * picks what the single image view shows from the item's type string, and shows a play icon over
 * video entries. getItems hands the base class's list back to callers.
 */
package com.privevik.client.ui.appointment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemMassagistDetailPhotoBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.gone
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.entity.MassagistDetailPhotoItemData

class MassagistDetailPhotoAdapter(data: List<MassagistDetailPhotoItemData>? = null) :
    BannerAdapter<MassagistDetailPhotoItemData, MassagistDetailPhotoAdapter.ViewHolder>(data) {

    class ViewHolder(parent: ViewGroup, val binding: ItemMassagistDetailPhotoBinding = ItemMassagistDetailPhotoBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item skips binding entirely, so a recycled holder keeps whatever image it showed
     * before.
     */
    override fun onBindView(holder: ViewHolder, data: MassagistDetailPhotoItemData?, position: Int, size: Int) {
        data?.let { item->
            when(item.type) {
                "image" -> {
                    holder.binding.ivVideoPlay.gone()
                    holder.binding.ivPhoto.loadImage(item.imageUrl)
                }
                "video" -> {
                    holder.binding.ivVideoPlay.visible()
                    // A video uses its cover image, but falls back to the video URL when the cover
                    // is null or blank, so a cover of " " loads videoUrl instead.
                    holder.binding.ivPhoto.loadImage(if (item.videoCoverUrl.isNullOrBlank()) item.videoUrl else item.videoCoverUrl)
                }
                else -> {
                    // Any unrecognised type string clears the image, fills the view with the
                    // placeholder color and hides the play icon.
                    holder.binding.ivPhoto.setImageDrawable(null)
                    holder.binding.ivPhoto.setBackgroundColor(colorResToColorId(R.color.placeholder_color))
                    holder.binding.ivVideoPlay.gone()
                }
            }
        }
    }

    fun getItems(): List<MassagistDetailPhotoItemData> {
        return mDatas
    }
}
