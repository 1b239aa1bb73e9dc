/*
 * Binds each MineMassagistData.ListData entry to one inflated ItemMineMassagistBinding row. The
 * row shows the avatar, name, distance, order count, daytime fare and a rank badge.
 * onCreateViewHolder builds the same kind of holder for every row, and onBindViewHolder writes the
 * item's fields straight into that holder's binding. A null item leaves the row exactly as it was.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemMineMassagistBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.entity.MineMassagistData

class MineMassagistAdapter : BaseQuickAdapter<MineMassagistData.ListData, MineMassagistAdapter.ViewHolder>() {

    /**
     * The default argument inflates the binding with attachToRoot false, because RecyclerView
     * attaches the row view itself; passing parent still lets the root's layout params resolve
     * against it.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemMineMassagistBinding = ItemMineMassagistBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MineMassagistData.ListData?) {
        item?.run {
            holder.binding.rivMassagistAvatar.loadImage(avatar_url)
            holder.binding.tvMassagistName.text = massage_name
            holder.binding.tvMassagistDistance.text = distance_text
            // The localized suffix from R.string.dan goes after the count, while the daytime label
            // on the next line goes before the fare text.
            holder.binding.tvOrderNumber.text = order_count + stringResToString(R.string.dan)
            holder.binding.tvDaytimeFare.text = stringResToString(R.string.daytime) + traffic_type_text
            // rank_level is matched as a string: "1" and "2" pick their own badges, and any other
            // value, including an empty one, falls to the else badge.
            when (rank_level) {
                "1" -> {
                    // Each branch sets text, color and background together, so a recycled row
                    // never keeps the style of a different rank.
                    holder.binding.tvMassagistGrade.text = stringResToString(R.string.gold_massagist)
                    holder.binding.tvMassagistGrade.setTextColor(colorResToColorId(R.color.red_C55353))
                    holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_red_fbd9d9)
                }
                "2" -> {
                    holder.binding.tvMassagistGrade.text = stringResToString(R.string.star_massagist)
                    holder.binding.tvMassagistGrade.setTextColor(colorResToColorId(R.color.purple_9452BF))
                    holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_purple_f4e3ff)
                }
                else -> {
                    holder.binding.tvMassagistGrade.text = stringResToString(R.string.excellence_massagist)
                    holder.binding.tvMassagistGrade.setTextColor(colorResToColorId(R.color.yellow_DE8F1A))
                    holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_yellow_fbeed9)
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row uses one layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
