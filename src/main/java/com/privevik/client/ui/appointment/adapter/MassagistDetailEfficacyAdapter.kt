/*
 * Shows a plain list of strings, one text row each, starting from the list passed to the
 * constructor, which the base adapter takes as its items.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.ItemMassagistDetailEfficacyBinding
import com.privevik.client.extension.formatNullString

class MassagistDetailEfficacyAdapter(list: MutableList<String>): BaseQuickAdapter<String, MassagistDetailEfficacyAdapter.ViewHolder>(list) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // Unlike the other adapters here there is no null check; a null item is passed straight to
        // formatNullString.
        holder.binding.tvEfficacy.text = formatNullString(item)
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemMassagistDetailEfficacyBinding =
        ItemMassagistDetailEfficacyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
