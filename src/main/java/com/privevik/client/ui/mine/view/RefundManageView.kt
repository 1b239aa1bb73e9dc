/*
 * Exposes the widgets and page state of the paged after-sale list. RefundManagePresenter reads
 * members with these names from its fragment: type becomes the status parameter, and pageInfo
 * supplies the page number and records the total page count.
 */
package com.privevik.client.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.entity.PageInfo
import com.privevik.client.ui.mine.adapter.RefundManageAdapter
import com.privevik.client.widget.MultipleStatusLayout

/**
 * <pre>
 *     description : 售后管理
 * </pre>
 */
interface RefundManageView {
    val swipeRefreshLayout: SwipeRefreshLayout
    val multipleStatusLayout: MultipleStatusLayout
    val refundManageRecyclerView: RecyclerView
    val quickAdapterHelper: QuickAdapterHelper
    val pageInfo: PageInfo
    val refundManageAdapter: RefundManageAdapter
    val type : String
}
