/*
 * Renders massage worker cards from MassagistData.ListData items: avatar, name, distance text,
 * order count, a daytime fare line and a grade badge. A ViewHolder inflates its row once and the
 * row is refilled on every bind, so binding must set every view whose look changes from item to
 * item.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemAppointmentMassagistBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.entity.MassagistData

class AppointmentMassagistAdapter : BaseQuickAdapter<MassagistData.ListData, AppointmentMassagistAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistData.ListData?) {
        if (item == null) return
        holder.binding.run {
            rivMassagistAvatar.loadImage(item.avatar_url)
            tvMassagistName.text = item.massage_name
            tvMassagistDistance.text = item.distance_text
            // Order count followed by the unit string, for example order_count 12 gives "12" and
            // then the R.string.dan text.
            tvOrderNumber.text = "${item.order_count}${stringResToString(R.string.dan)}"
            tvDaytimeFare.text = "${stringResToString(R.string.daytime)}${item.traffic_type_text}"
            // Matches rank_level as a string: "1" picks the gold style and "2" the star style.
            // Anything else, including null or a value like "3", falls to the excellence style.
            // Each branch sets text, color and background together, so a recycled row never keeps
            // the previous item's badge style.
            when (item.rank_level) {
                "1" -> {
                    tvMassagistGrade.text = stringResToString(R.string.gold_massagist)
                    tvMassagistGrade.setTextColor(colorResToColorId(R.color.red_C55353))
                    tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_red_fbd9d9)
                }

                "2" -> {
                    tvMassagistGrade.text = stringResToString(R.string.star_massagist)
                    tvMassagistGrade.setTextColor(colorResToColorId(R.color.purple_9452BF))
                    tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_purple_f4e3ff)
                }

                else -> {
                    tvMassagistGrade.text = stringResToString(R.string.excellence_massagist)
                    tvMassagistGrade.setTextColor(colorResToColorId(R.color.yellow_DE8F1A))
                    tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_yellow_fbeed9)
                }
            }
        }
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemAppointmentMassagistBinding =
        ItemAppointmentMassagistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
