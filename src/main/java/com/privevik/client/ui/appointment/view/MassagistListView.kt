/*
 * Methods for a massagist list with pull-to-refresh: they expose the refresh layout, RecyclerView,
 * status layout, list adapter, QuickAdapterHelper and PageInfo, so that code outside the screen
 * can reach each one.
 */
package com.privevik.client.ui.appointment.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.entity.PageInfo
import com.privevik.client.ui.appointment.adapter.MassagistListAdapter
import com.privevik.client.widget.MultipleStatusLayout

interface MassagistListView {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
    fun getMassagistRecyclerView(): RecyclerView
    fun getMultipleStatusLayout(): MultipleStatusLayout
    fun getMassagistListAdapter(): MassagistListAdapter
    fun getQuickAdapterHelper(): QuickAdapterHelper
    fun getPageInfo(): PageInfo
}
