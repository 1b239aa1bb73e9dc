/*
 * Binds a list of strings as plain text rows, each written into one text view.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemServiceDetailTextBinding
import com.privevik.client.extension.formatNullString

class ServiceDetailTextAdapter : BaseQuickAdapter<String, ServiceDetailTextAdapter.ViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  /**
   * The item may be null, so it is passed through formatNullString instead of being set on the
   * TextView directly; position is unused.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
    holder.binding.tvText.text = formatNullString(item)
  }

  /**
   * The binding is inflated unattached, since RecyclerView adds the item view itself.
   */
  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemServiceDetailTextBinding = ItemServiceDetailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
