/*
 * Declares the complaint screen contract. The order id and reason text are read from the screen.
 * It exposes its status layout, separate adapters for complaint options and attached files, and
 * the options RecyclerView itself.
 */
package com.privevik.client.ui.order.view

import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.ui.order.adapter.ComplaintFilesAdapter
import com.privevik.client.ui.order.adapter.ComplaintOptionsAdapter
import com.privevik.client.widget.MultipleStatusLayout

interface ComplaintView {

    fun getOrderId(): String

    fun getComplaintReasonText(): String

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getComplaintOptionsAdapter(): ComplaintOptionsAdapter

    fun getComplaintOptionRecyclerView(): RecyclerView

    fun getComplaintFilesAdapter(): ComplaintFilesAdapter

}
