/*
 * Loads the paged massagist list for the cached city and location and fills
 * MassagistListActivity's adapter. The page number is read from the view's page info when the
 * request is built, so it must be set before each call. The request type picks the subscription
 * helper, and all three helpers pass results to composeMassagistData. That method records the
 * total page count, replaces or appends list items, and sets the footer load state.
 */
package com.privevik.client.ui.appointment.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.PAGE_SIZE
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeComplexLayout
import com.privevik.client.network.subscribe.subscribeLoadMore
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.privevik.client.ui.appointment.activity.MassagistListActivity
import com.privevik.client.ui.appointment.entity.MassagistData
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.RecyclerViewAdapterUtil

/**
 * 技师列表
 */
class MassagistListPresenter : BasePresenter<MassagistListActivity>() {
    /**
     * 获取技师列表数据
     * @param requestType Int 请求类型：1、首次加载；2、下拉刷新；3、加载更多
     */
    fun getMassagistListData(requestType: Int) {
        // When no location is cached, city_id is sent through formatNullString just like lat and
        // lng.
        val locationData = CacheUtil.locationData
        val hashMap = mutableMapOf(
            "city_id" to locationData?.cityId.formatNullString(),
            "lat" to locationData?.latitude.formatNullString(),
            "lng" to locationData?.longitude.formatNullString(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to PAGE_SIZE
        )
        val observable = model.getMassagistListData(hashMap.encrypt(), view)
        // A requestType outside these three constants attaches no subscriber.
        when (requestType) {
            RequestType.FIRST_LOAD_DATA -> observable.subscribeComplexLayout(
                activity,
                view.getSwipeRefreshLayout(),
                view.getMultipleStatusLayout(),
                onSuccess = {
                    if (it != null) composeMassagistData(it)
                }
            )

            RequestType.REFRESH_DATA -> observable.subscribeSwipeRefreshLayoutRefresh(
                activity,
                view.getSwipeRefreshLayout(),
                onSuccess = {
                    if (it != null) composeMassagistData(it)
                }
            )

            RequestType.LOAD_MORE_DATA -> observable.subscribeLoadMore(
                activity,
                view.getQuickAdapterHelper(),
                onSuccess = {
                    if (it != null) composeMassagistData(it)
                }
            )
        }
    }

    /**
     * The method relies on pageInfo to tell a first page from a later one; the adapter and the
     * footer state are both chosen from that.
     */
    private fun composeMassagistData(data: MassagistData) {
        val dataList = data.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getMassagistListAdapter()
        // A response without pager counts as a single page, so totalPage becomes 1.
        val totalPage = if (data.pager != null) data.pager.total_page else 1
        pageInfo.setTotalPage(totalPage)
        // 分页逻辑
        if (dataList.isNotEmpty()) {
            // On the start page the list is replaced; a total of 1 page hides the footer with
            // LoadState.None, and any larger total leaves load-more open with NotLoading(false).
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
                    // After an appended page, NotLoading(true) marks pagination as finished once
                    // the end page is reached.
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // 空数据处理
            if (pageInfo.isStartPage()) {
                // An empty start page clears the adapter and then installs the image-and-text
                // empty view with the no_massagist text.
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    adapter,
                    view.getMassagistRecyclerView(),
                    textRes = R.string.no_massagist
                )
            } else {
                // An empty later page keeps the current items and only marks pagination as
                // finished.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
