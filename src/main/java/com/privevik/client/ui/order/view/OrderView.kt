/*
 * Declares the paged order-list contract. The view reports which order type it lists and exposes
 * its PageInfo, refresh layout, status layout, adapter, helper and RecyclerView, so a presenter
 * can drive loading, refresh and paging.
 */
package com.privevik.client.ui.order.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.entity.PageInfo
import com.privevik.client.ui.order.adapter.OrderAdapter
import com.privevik.client.widget.MultipleStatusLayout

interface OrderView {
    fun getType(): String

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getOrderAdapter(): OrderAdapter

    fun getOrderRecyclerView(): RecyclerView

    fun getPageInfo(): PageInfo
}
