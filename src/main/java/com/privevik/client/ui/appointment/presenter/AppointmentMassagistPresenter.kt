/*
 * Fetches one page of massagists for a category tab near the cached location and feeds the result
 * into the fragment's adapter and load-more footer. getAppointmentMassagistData builds the request
 * from the view's category and PageInfo, encrypts it, and picks a subscription for each
 * RequestType. Each successful response with data then goes through
 * composeAppointmentMassagistData. That method records the total page count in the shared PageInfo
 * and then decides whether to replace or append items and which trailing load state to show.
 * Callers must move the page in PageInfo before calling, because the page number is read here, not
 * chosen.
 */
package com.privevik.client.ui.appointment.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.PAGE_SIZE
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.enevt.HomeMassagistLoadDataCompleteMessageEvent
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.showToast
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeDefaultDelay
import com.privevik.client.ui.appointment.entity.MassagistData
import com.privevik.client.ui.appointment.fragment.AppointmentMassagistFragment
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.RecyclerViewAdapterUtil

class AppointmentMassagistPresenter : BasePresenter<AppointmentMassagistFragment>() {

    // 1 and 2 block paging until the response arrives and notify the home page when the visible tab is done
    fun getAppointmentMassagistData(requestType: Int) {
        // The cached location may be null; each coordinate is passed through formatNullString
        // rather than dereferenced directly.
        val locationData = CacheUtil.locationData
        val parameterMap = mutableMapOf(
            "cate_id" to view.getType(),
            "city_id" to formatNullString(locationData?.cityId),
            "lat" to formatNullString(locationData?.latitude),
            "lng" to formatNullString(locationData?.longitude),
            "page" to "${view.getPageInfo().currentPage}",
            "page_size" to PAGE_SIZE
        )
        when (requestType) {
            // Default and load-more requests pass only a success handler, so a failure leaves the
            // footer state unchanged here.
            RequestType.DEFAULT_REQUEST_DATA -> model.getAppointmentMassagistData(encrypt(parameterMap), view).subscribeDefault(activity, { data ->
                data?.let { composeAppointmentMassagistData(it) }
            })
            RequestType.FIRST_LOAD_DATA -> {
                view.setAllowLoading(false)
                // First load passes 50 ms and refresh passes 350 ms to subscribeDefaultDelay. The
                // error handler re-enables loading too, so a failed first load does not leave
                // paging blocked.
                model.getAppointmentMassagistData(encrypt(parameterMap), view).subscribeDefaultDelay(activity, 50L, { data ->
                    view.setAllowLoading(true)
                    // The event is sent only when this tab's position equals the current one, and
                    // on both the success and failure paths.
                    if (view.getPosition() == view.getCurrentPosition()) sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
                    data?.let { composeAppointmentMassagistData(it) }
                }) { _, msg ->
                    view.setAllowLoading(true)
                    msg.showToast()
                    if (view.getPosition() == view.getCurrentPosition()) sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
                }
            }
            // Refresh does not disable loading itself, but it re-enables it in both callbacks.
            RequestType.REFRESH_DATA -> model.getAppointmentMassagistData(encrypt(parameterMap), view).subscribeDefaultDelay(activity, 350L, { data ->
                view.setAllowLoading(true)
                if (view.getPosition() == view.getCurrentPosition()) sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
                data?.let { composeAppointmentMassagistData(it) }
            }) { _, msg ->
                view.setAllowLoading(true)
                msg.showToast()
                if (view.getPosition() == view.getCurrentPosition()) sendMessageEvent(HomeMassagistLoadDataCompleteMessageEvent())
            }
            RequestType.LOAD_MORE_DATA -> model.getAppointmentMassagistData(encrypt(parameterMap), view).subscribeDefault(activity, { data ->
                data?.let { composeAppointmentMassagistData(it) }
            })
        }
    }

    private fun composeAppointmentMassagistData(data: MassagistData) {
        val dataList = data.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val massagistAdapter = view.getMassagistAdapter()
        // A missing pager counts as a single page, so the first page is treated as complete and no
        // footer is shown.
        val totalPage = data.pager?.total_page ?: 1
        // Stored before the checks below so that isEndPage compares against this response's total.
        pageInfo.setTotalPage(totalPage)
        if (dataList.isNotEmpty()) {
            if (pageInfo.isStartPage()) {
                massagistAdapter.submitList(dataList)
                // Example: a first page with total_page 1 shows no footer; with total_page 3 the
                // footer stays open for more.
                if (totalPage == 1) quickAdapterHelper.trailingLoadState = LoadState.None
                else quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                massagistAdapter.addAll(dataList)
                // Example: page 3 of 3 marks the end with NotLoading(true), while page 2 of 3
                // leaves loading open.
                if (pageInfo.isEndPage()) quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                else quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            }
        } else {
            if (pageInfo.isStartPage()) {
                // An empty first page clears the old items, drops the footer and shows the empty
                // view with the no_massagist text.
                massagistAdapter.submitList(null)
                quickAdapterHelper.trailingLoadState = LoadState.None
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context, massagistAdapter, view.getMassagistRecyclerView(), textRes = R.string.no_massagist
                )
            } else {
                // An empty later page ends loading even if total_page promised more pages.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
