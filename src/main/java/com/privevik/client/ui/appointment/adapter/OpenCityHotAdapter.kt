/*
 * Binds the hot-city list shown inside the header grid, writing each entry's city name into its
 * cell; a null entry is skipped and nothing is written.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemOpenCityHotBinding
import com.privevik.client.ui.appointment.entity.OpenCityHotItemData

class OpenCityHotAdapter : BaseQuickAdapter<OpenCityHotItemData, OpenCityHotAdapter.ViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OpenCityHotItemData?) {
    item?.run {
      holder.binding.tvHotCity.text = item.cityName
    }
  }

  /**
   * The binding is inflated with attachToRoot false because RecyclerView attaches the item view
   * itself; the parent only supplies context and layout params.
   */
  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemOpenCityHotBinding = ItemOpenCityHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
