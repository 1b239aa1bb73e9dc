/*
 * Binds massagist list rows: avatar, name, distance, order count, daytime fare text and a grade
 * badge. The badge's text, text colour and background are chosen from rank_level, and every value
 * that matches neither case falls to the third style.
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

class ServiceDetailMassagistAdapter : BaseQuickAdapter<MassagistData.ListData, ServiceDetailMassagistAdapter.ViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistData.ListData?) {
    // A null item is skipped and nothing in the row is bound.
    item?.run {
      holder.binding.rivMassagistAvatar.loadImage(item.avatar_url)
      holder.binding.tvMassagistName.text = item.massage_name
      holder.binding.tvMassagistDistance.text = item.distance_text
      // The order count is turned into text and followed by the R.string.dan suffix, so a count of
      // 12 shows as 12 plus that suffix.
      holder.binding.tvOrderNumber.text = item.order_count.toString() + stringResToString(R.string.dan)
      // The daytime label comes first, and the traffic_type_text value is appended after it.
      holder.binding.tvDaytimeFare.text = stringResToString(R.string.daytime) + item.traffic_type_text
      // rank_level is read from the item through the run receiver and compared as a string, so
      // "3", null or any other value such as "4" all get the excellence style.
      when (rank_level) {
        "1" -> {
          // 1:金牌 2 星级 3 卓越
          holder.binding.tvMassagistGrade.text = stringResToString(R.string.gold_massagist)
          holder.binding.tvMassagistGrade.setTextColor(colorResToColorId(R.color.red_C55353))
          holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_red_fbd9d9)
        }
        "2" -> {
          // 1:金牌 2 星级 3 卓越
          holder.binding.tvMassagistGrade.text = stringResToString(R.string.star_massagist)
          holder.binding.tvMassagistGrade.setTextColor(colorResToColorId(R.color.purple_9452BF))
          holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_purple_f4e3ff)
        }
        else -> {
          // 1:金牌 2 星级 3 卓越
          holder.binding.tvMassagistGrade.text = stringResToString(R.string.excellence_massagist)
          holder.binding.tvMassagistGrade.setTextColor(colorResToColorId(R.color.yellow_DE8F1A))
          holder.binding.tvMassagistGrade.setBackgroundResource(R.drawable.shape_radius_d4_yellow_fbeed9)
        }
      }
    }
  }

  /**
   * The binding is inflated without attaching to the parent; RecyclerView adds the item view
   * itself.
   */
  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemMassagistListBinding = ItemMassagistListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
