/*
 * Shows a single header row that holds a nested three-column grid of hot cities. The header
 * adapter has no city data of its own. On each bind it plugs the OpenCityHotAdapter passed in at
 * construction into the inner RecyclerView, so changing that adapter's list changes the grid.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemOpenCityHeaderBinding
import com.privevik.client.widget.decoration.NormalGridDecoration

class OpenCityHeaderAdapter(
  val adapter: OpenCityHotAdapter
) : BaseSingleItemAdapter<Any, OpenCityHeaderAdapter.ViewHolder>() {
  /**
   * This flag lives on the adapter, not the holder, so the spacing decoration is added at most
   * once even when the header is bound again.
   */
  private var isAddItemDecoration = true

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
    holder.binding.rvHotCity.layoutManager = GridLayoutManager(holder.binding.rvHotCity.context, 3)
    if (isAddItemDecoration) {
      holder.binding.rvHotCity.addItemDecoration(NormalGridDecoration(R.dimen.dp_10, R.color.transparent))
      isAddItemDecoration = false
    }
    holder.binding.rvHotCity.adapter = adapter
  }

  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemOpenCityHeaderBinding = ItemOpenCityHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
