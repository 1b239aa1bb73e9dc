/*
 * Binds the letter index list and styles each letter by its selected flag. Both branches set text
 * colour, background, typeface and size, so a recycled row switches fully between the two looks.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemOpenCityLetterIndexBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.spToTextSize
import com.privevik.client.ui.appointment.entity.OpenCityIndexItemData

class OpenCityIndexAdapter : BaseQuickAdapter<OpenCityIndexItemData, OpenCityIndexAdapter.ViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OpenCityIndexItemData?) {
    // A null item is skipped entirely.
    item?.run {
      holder.binding.tvLetterIndex.text = item.index
      // Selected letters get white bold text on the shape_common_button background at the sp_11
      // size, smaller than the sp_12 used for unselected letters.
      if (item.selected) {
        holder.binding.tvLetterIndex.setTextColor(colorResToColorId(R.color.white))
        holder.binding.tvLetterIndex.setBackgroundResource(R.drawable.shape_common_button)
        holder.binding.tvLetterIndex.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        holder.binding.tvLetterIndex.textSize = spToTextSize(R.dimen.sp_11)
      } else {
        holder.binding.tvLetterIndex.setTextColor(colorResToColorId(R.color.black_333333))
        // Resetting the background to transparent removes the selected shape that a recycled row
        // may still carry from an earlier bind.
        holder.binding.tvLetterIndex.setBackgroundResource(R.color.transparent)
        holder.binding.tvLetterIndex.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        holder.binding.tvLetterIndex.textSize = spToTextSize(R.dimen.sp_12)
      }
    }
  }

  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemOpenCityLetterIndexBinding = ItemOpenCityLetterIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
