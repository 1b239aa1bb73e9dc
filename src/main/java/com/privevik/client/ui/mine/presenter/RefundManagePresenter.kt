/*
 * Loads one page of after-sale records and renders it into the fragment's list.
 * getRefundManageData builds a request from the view's type and current page, encrypts it, and
 * asks the model for data. It then attaches a subscriber chosen by request type, and every
 * subscriber passes non-null results to composeRefundManageData. That method sets the total page
 * count on the shared pageInfo. Whether pageInfo is on its start page decides if the list is
 * replaced or appended, and which trailing load state is shown. The caller must set pageInfo's
 * current page before each request.
 */
package com.privevik.client.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.PAGE_SIZE
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeComplexLayout
import com.privevik.client.network.subscribe.subscribeLoadMore
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.privevik.client.ui.mine.entity.RefundManageData
import com.privevik.client.ui.mine.fragment.RefundManageFragment
import com.privevik.client.utils.RecyclerViewAdapterUtil

class RefundManagePresenter : BasePresenter<RefundManageFragment>() {

    /**
     * 售后列表
     */
    fun getRefundManageData(requestType: Int) {
        // The current page is read here, so the caller has to reset or advance pageInfo before
        // calling. Status comes from view.type.
        val requestParam = mutableMapOf(
            "status" to view.type,
            "page" to view.pageInfo.currentPage.toString(),
            "page_size" to PAGE_SIZE
        )
        // The model receives only the encrypted form of the map, not the plain parameters.
        val encodeRequestParam = encrypt(requestParam)
        val observable = model.getRefundManageData(encodeRequestParam, view)
        // The request type only picks how loading is shown: the full status layout, the swipe
        // spinner or the load-more footer. A value matching none of the three branches creates the
        // observable but attaches no subscriber.
        when (requestType) {
            //初始化数据
            RequestType.FIRST_LOAD_DATA ->
                observable.subscribeComplexLayout(activity, view.swipeRefreshLayout, view.multipleStatusLayout) {
                    // A null result is skipped, so the list and load state stay unchanged.
                    it?.let { composeRefundManageData(it) }
                }
            //下拉刷新
            RequestType.REFRESH_DATA ->
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout) {
                    it?.let { composeRefundManageData(it) }
                }
            //上拉加载更多
            RequestType.LOAD_MORE_DATA ->
                observable.subscribeLoadMore(activity, view.quickAdapterHelper) {
                    it?.let { composeRefundManageData(it) }
                }
        }
    }

    /**
     * 页面信息回显
     */
    private fun composeRefundManageData(refundManageData: RefundManageData) {
        val list = refundManageData.lists
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val refundManageAdapter = view.refundManageAdapter
        // Without a pager the response counts as a single page, so a first page with items then
        // hides the load-more footer.
        val totalPage = if (refundManageData.pager != null) {
            refundManageData.pager.total_page
        } else {
            1
        }
        pageInfo.setTotalPage(totalPage)
        if (list.isNotEmpty()) {
            // The first page replaces the adapter contents, while later pages are appended below
            // the existing items.
            if (pageInfo.isStartPage()) {
                refundManageAdapter.submitList(list)
                // With totalPage 1 the footer is removed (None). With totalPage 3 it stays as
                // NotLoading(false), so scrolling can trigger page 2.
                if (totalPage == 1) {
                    //数据过少
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    //显示加载更多
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                refundManageAdapter.addAll(list)
                // NotLoading(true) marks the end of pagination, which stops further load-more
                // triggers after the last page.
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    //显示加载更多
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty first page clears the list and shows the no-refund empty view. An empty
            // later page only marks the end of pagination.
            if (pageInfo.isStartPage()) {
                refundManageAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, refundManageAdapter, view.refundManageRecyclerView, null, R.string.no_refund_data)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
