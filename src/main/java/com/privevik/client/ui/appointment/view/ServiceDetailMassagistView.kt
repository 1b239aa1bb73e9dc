/*
 * Methods for the massagist list inside a service detail: it gives the service id and exposes the
 * refresh layout, adapter, RecyclerView, QuickAdapterHelper and PageInfo.
 */
package com.privevik.client.ui.appointment.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.entity.PageInfo
import com.privevik.client.ui.appointment.adapter.ServiceDetailMassagistAdapter

interface ServiceDetailMassagistView {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
    fun getServiceDetailMassagistAdapter(): ServiceDetailMassagistAdapter
    fun getMassagistRecyclerView(): RecyclerView
    fun getQuickAdapterHelper(): QuickAdapterHelper
    fun getPageInfo(): PageInfo
    fun getServiceId(): String
}
