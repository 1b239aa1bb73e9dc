/*
 * Exposes the widgets and page state of a paged complaint list, together with a type string that
 * selects which complaints to list.
 */
package com.privevik.client.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.entity.PageInfo
import com.privevik.client.ui.mine.adapter.ComplaintManageAdapter
import com.privevik.client.widget.MultipleStatusLayout

/**
 * <pre>
 *     description : 投诉管理
 * </pre>
 */
interface ComplaintManageView {
    val swipeRefreshLayout: SwipeRefreshLayout
    val multipleStatusLayout: MultipleStatusLayout
    val complaintManageRecyclerView: RecyclerView
    val quickAdapterHelper: QuickAdapterHelper
    val pageInfo: PageInfo
    val complaintManageAdapter: ComplaintManageAdapter
    /**
     * The type plays the same role as RefundManageView.type, which RefundManagePresenter sends as
     * the status parameter.
     */
    val type : String
}
