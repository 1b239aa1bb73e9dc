package com.privevik.client.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.databinding.AdapterEmptyImageTextViewBinding
import com.privevik.client.databinding.AdapterEmptyTextViewBinding

/**
 * Empty views for BRVAH lists: the view becomes the adapter's state view, shown while the list is
 * empty. Text and image arguments are resource ids; a null one keeps the layout's own.
 */
object RecyclerViewAdapterUtil {

    fun addTextEmptyView(context: Context?, adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView, textRes: Int) {
        if (context == null) return
        val binding = AdapterEmptyTextViewBinding.inflate(LayoutInflater.from(context), recyclerView, false)
        binding.tvTips.setText(textRes)
        adapter.stateView = binding.root
        adapter.isStateViewEnable = true
    }

    fun addImageTextEmptyView(
        context: Context?,
        adapter: BaseQuickAdapter<*, *>,
        recyclerView: RecyclerView,
        imageRes: Int? = null,
        textRes: Int? = null
    ) {
        if (context == null) return
        val binding = AdapterEmptyImageTextViewBinding.inflate(LayoutInflater.from(context), recyclerView, false)
        imageRes?.let { binding.ivImage.setImageResource(it) }
        textRes?.let { binding.tvTips.setText(it) }
        adapter.stateView = binding.root
        adapter.isStateViewEnable = true
    }
}
