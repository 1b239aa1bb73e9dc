/*
 * Methods a massagist list screen offers: its type and positions, the RecyclerView with its
 * adapter and QuickAdapterHelper, the PageInfo, and a switch that allows or blocks loading.
 */
package com.privevik.client.ui.appointment.view

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.entity.PageInfo
import com.privevik.client.ui.appointment.adapter.AppointmentMassagistAdapter

interface AppointmentMassagistView {
    fun getType(): String
    fun getPosition(): Int
    fun getCurrentPosition(): Int
    fun getMassagistRecyclerView(): RecyclerView
    fun getMassagistAdapter(): AppointmentMassagistAdapter
    fun getQuickAdapterHelper(): QuickAdapterHelper
    fun getPageInfo(): PageInfo
    fun setAllowLoading(allowLoading: Boolean)
}
