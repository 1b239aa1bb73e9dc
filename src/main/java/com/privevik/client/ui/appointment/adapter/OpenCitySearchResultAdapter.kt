/*
 * Binds city search results. A row flagged isEmptyData stands in for an empty search and shows the
 * no-result message instead of a city name. Both branches set text and background, so a recycled
 * row never keeps the placeholder's look.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemOpenCitySearchResultBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.entity.OpenCityItemData

class OpenCitySearchResultAdapter : BaseQuickAdapter<OpenCityItemData, OpenCitySearchResultAdapter.ViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  /**
   * A null item leaves the row untouched.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OpenCityItemData?) {
    item?.run {
      if (item.isEmptyData) {
        holder.binding.tvCityName.text = stringResToString(R.string.no_search_result)
        // The placeholder gets a transparent background so it does not look like the white city
        // rows.
        holder.binding.tvCityName.setBackgroundColor(colorResToColorId(R.color.transparent))
      } else {
        holder.binding.tvCityName.text = item.cityName
        holder.binding.tvCityName.setBackgroundColor(colorResToColorId(R.color.white))
      }
    }
  }

  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemOpenCitySearchResultBinding = ItemOpenCitySearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
