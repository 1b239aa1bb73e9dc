package com.privevik.client.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R

/**
 * Empty views for BRVAH lists: the view becomes the adapter's state view, shown while the list is
 * empty. Text and image arguments are resource ids.
 */
object RecyclerViewAdapterUtil {

    fun addTextEmptyView(context: Context?, adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView, textRes: Int) {
        if (context == null) return
        val emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_empty_text_view, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.tv_tips).setText(textRes)
        adapter.stateView = emptyView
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
        val emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_empty_image_text_view, recyclerView, false)
        imageRes?.let { emptyView.findViewById<ImageView>(R.id.iv_image).setImageResource(it) }
        textRes?.let { emptyView.findViewById<TextView>(R.id.tv_tips).setText(it) }
        adapter.stateView = emptyView
        adapter.isStateViewEnable = true
    }
}
