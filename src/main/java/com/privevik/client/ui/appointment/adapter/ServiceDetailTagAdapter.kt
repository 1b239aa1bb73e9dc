/*
 * Binds a list of strings as tags, one per row, each shown in the single tag text view.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemServiceDetailTagBinding
import com.privevik.client.extension.formatNullString

class ServiceDetailTagAdapter : BaseQuickAdapter<String, ServiceDetailTagAdapter.ViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  /**
   * A possibly null item goes through formatNullString rather than straight into the TextView, and
   * position is not used.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
    holder.binding.tvTag.text = formatNullString(item)
  }

  /**
   * The binding is inflated unattached, since RecyclerView adds the item view itself.
   */
  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemServiceDetailTagBinding = ItemServiceDetailTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
