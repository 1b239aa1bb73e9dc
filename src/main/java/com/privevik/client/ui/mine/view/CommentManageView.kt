/*
 * Exposes the widgets and page state of a paged comment list. A presenter can use them for first
 * load, pull-to-refresh and load-more, in the same way RefundManagePresenter drives the refund
 * list.
 */
package com.privevik.client.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.entity.PageInfo
import com.privevik.client.ui.mine.adapter.CommentManageAdapter
import com.privevik.client.widget.MultipleStatusLayout

/**
 * <pre>
 *     description : 评价管理
 * </pre>
 */
interface CommentManageView {
    val swipeRefreshLayout: SwipeRefreshLayout
    val multipleStatusLayout: MultipleStatusLayout
    val commentManageRecyclerView: RecyclerView
    val quickAdapterHelper: QuickAdapterHelper
    /**
     * This is shared paging state: the current page and the total page count.
     */
    val pageInfo: PageInfo
    val commentManageAdapter: CommentManageAdapter
}
