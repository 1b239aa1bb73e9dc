/*
 * Binds a list of plain strings, one efficacy entry per row, into a single text view.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemServiceDetailEfficacyBinding
import com.privevik.client.extension.formatNullString

class ServiceDetailEfficacyAdapter : BaseQuickAdapter<String, ServiceDetailEfficacyAdapter.ViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  /**
   * The item may be null, so it goes through formatNullString before reaching the TextView rather
   * than being set directly.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
    holder.binding.tvEfficacy.text = formatNullString(item)
  }

  /**
   * The binding is inflated without attaching to the parent, since RecyclerView adds the item view
   * itself.
   */
  class ViewHolder(
    parent: ViewGroup,
    val binding: ItemServiceDetailEfficacyBinding = ItemServiceDetailEfficacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)
}
