/*
 * Binds one card per massagist in a list, using BaseQuickAdapter to supply the items. Each bind
 * loads the avatar and fills the name, distance, order count and daytime fare text from the data.
 * It also styles a grade badge from the rank level string, with stringResToString and
 * colorResToColorId turning resource IDs into the strings and colors shown.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemMassagistListBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.entity.MassagistData

class MassagistListAdapter : BaseQuickAdapter<MassagistData.ListData, MassagistListAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemMassagistListBinding = ItemMassagistListBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistData.ListData?) {
        // A null item skips binding, leaving the card's earlier content in place.
        item?.let { data ->
            holder.binding.rivMassagistAvatar.loadImage(data.avatar_url)
            holder.binding.tvMassagistName.text = data.massage_name
            holder.binding.tvMassagistDistance.text = data.distance_text
            // The count is followed directly by a unit string, so an order_count of 25 shows as 25
            // and then that string, with no space between.
            holder.binding.tvOrderNumber.text = "${data.order_count}${stringResToString(R.string.dan)}"
            holder.binding.tvDaytimeFare.text = "${stringResToString(R.string.daytime)}${data.traffic_type_text}"
            // Each branch sets text, text color and background together, so a recycled card never
            // keeps a previous rank's style. Rank "1" gets the gold label in red and "2" the star
            // label in purple. Any other value, such as "3" or an empty string, falls through to
            // the excellence label in yellow.
            when (data.rank_level) {
                "1" -> {
                    holder.binding.tvMassagistGrade.text = stringResToString(R.string.gold_massagist)
                    holder.binding.tvMassagistGrade.setTextColor(
                        colorResToColorId(
                            R.color.red_C55353
                        )
                    )
                    holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_red_fbd9d9)
                }
                "2" -> {
                    holder.binding.tvMassagistGrade.text = stringResToString(R.string.star_massagist)
                    holder.binding.tvMassagistGrade.setTextColor(
                        colorResToColorId(
                            R.color.purple_9452BF
                        )
                    )
                    holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_purple_f4e3ff)
                }
                else -> {
                    holder.binding.tvMassagistGrade.text = stringResToString(R.string.excellence_massagist)
                    holder.binding.tvMassagistGrade.setTextColor(
                        colorResToColorId(
                            R.color.yellow_DE8F1A
                        )
                    )
                    holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_yellow_fbeed9)
                }
            }
        }
    }


}
