/*
 * Loads the paged list of massagists for one service into ServiceDetailMassagistFragment. The
 * request carries the service's goods_id, the cached city and location, and the page from the
 * view's page info. It differs from the list presenter in that field and in using
 * subscribeSwipeRefreshLayoutFirst for the first load. All three request types pass results to
 * composeServiceDetailMassagistData. That method records the total page count, replaces or appends
 * rows, and sets the adapter footer state.
 */
package com.privevik.client.ui.appointment.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.PAGE_SIZE
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoadMore
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.privevik.client.ui.appointment.entity.MassagistData
import com.privevik.client.ui.appointment.fragment.ServiceDetailMassagistFragment
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.RecyclerViewAdapterUtil

/**
 * 服务详情的技师列表
 */
class ServiceDetailMassagistPresenter : BasePresenter<ServiceDetailMassagistFragment>() {
    /**
     * 获取技师列表数据
     * @param requestType Int 请求类型：1、初次刷新；2、下拉刷新；3、加载更多
     */
    fun getServiceDetailMassagistData(requestType: Int) {
        val locationData = CacheUtil.locationData
        // The page number is read from currentPage at build time, so it must already point at the
        // page wanted.
        val hashMap = mutableMapOf(
            "goods_id" to view.getServiceId(),
            "city_id" to locationData?.cityId.formatNullString(),
            "lat" to locationData?.latitude.formatNullString(),
            "lng" to locationData?.longitude.formatNullString(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to PAGE_SIZE
        )
        val observable = model.getServiceDetailMassagistData(hashMap.encrypt(), view)
        // Any other requestType builds the request but attaches no subscriber.
        when (requestType) {
            RequestType.FIRST_LOAD_DATA -> observable.subscribeSwipeRefreshLayoutFirst(
                activity,
                view.getSwipeRefreshLayout(),
                onSuccess = {
                    if (it != null) composeServiceDetailMassagistData(it)
                }
            )

            RequestType.REFRESH_DATA -> observable.subscribeSwipeRefreshLayoutRefresh(
                activity,
                view.getSwipeRefreshLayout(),
                onSuccess = {
                    if (it != null) composeServiceDetailMassagistData(it)
                }
            )

            RequestType.LOAD_MORE_DATA -> observable.subscribeLoadMore(
                activity,
                view.getQuickAdapterHelper(),
                onSuccess = {
                    if (it != null) composeServiceDetailMassagistData(it)
                }
            )
        }
    }

    /**
     * Start page versus later page, both taken from pageInfo, decides between replacing the list
     * and appending to it.
     */
    private fun composeServiceDetailMassagistData(data: MassagistData) {
        val dataList = data.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getServiceDetailMassagistAdapter()
        // A missing pager is treated as one page, so the footer is hidden after the first load.
        val totalPage = if (data.pager != null) data.pager.total_page else 1
        pageInfo.setTotalPage(totalPage)
        // 分页逻辑
        if (dataList.isNotEmpty()) {
            // The start page replaces the list; when totalPage is 1 the footer is set to None,
            // otherwise NotLoading(false) keeps load-more available.
            if (pageInfo.isStartPage()) {
                // 下拉刷新
                adapter.submitList(dataList)
                // 底部LoadState显示逻辑
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                // 加载更多
                adapter.addAll(dataList)
                // 底部LoadState显示逻辑
                if (pageInfo.isEndPage()) {
                    // Once an appended page is the end page, NotLoading(true) marks pagination as
                    // complete; before that NotLoading(false) keeps it open.
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // 空数据处理
            if (pageInfo.isStartPage()) {
                // An empty first page clears the rows and shows the no_massagist empty view on the
                // fragment's recycler view.
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    adapter,
                    view.getMassagistRecyclerView(),
                    textRes = R.string.no_massagist
                )
            } else {
                // An empty later page leaves the existing rows and marks pagination as complete.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
