/*
 * Lists the user's complaints, filtered by the view's type, page by page for
 * ComplaintManageFragment, and revokes a complaint after a confirm dialog. getComplaintManageData
 * encrypts the status, page and page size and picks a subscribe helper by request type, which
 * drives the matching loading UI. Every non-null success goes through composeComplaintManageData,
 * which stores the total page count on pageInfo and then replaces or appends adapter items and
 * sets the trailing load state. The page number is only read here, so the caller must advance
 * pageInfo.currentPage before asking for more.
 */
package com.privevik.client.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.PAGE_SIZE
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.enevt.ComplaintRefreshMessageEvent
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeComplexLayout
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeLoadMore
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.privevik.client.ui.mine.entity.ComplaintManageData
import com.privevik.client.ui.mine.fragment.ComplaintManageFragment
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.RecyclerViewAdapterUtil

class ComplaintManagePresenter : BasePresenter<ComplaintManageFragment>() {

    /**
     * A requestType that matches none of the four branches leaves the observable unsubscribed, and
     * no handler runs.
     */
    fun getComplaintManageData(requestType: Int) {
        val map = mutableMapOf(
            "status" to view.type,
            "page" to view.pageInfo.currentPage.toString(), // 当前页数
            "page_size" to PAGE_SIZE // 每页数量
        )
        val observable = model.getComplaintManageData(encrypt(map), view)
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity, onSuccess = {
                    it?.also {
                        composeComplaintManageData(it)
                    }
                })
            }

            RequestType.FIRST_LOAD_DATA -> {
                observable.subscribeComplexLayout(activity, view.swipeRefreshLayout, view.multipleStatusLayout, onSuccess = {
                    it?.also {
                        composeComplaintManageData(it)
                    }
                })
            }

            RequestType.REFRESH_DATA -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout, onSuccess = {
                    it?.also {
                        composeComplaintManageData(it)
                    }
                })
            }
            RequestType.LOAD_MORE_DATA -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, onSuccess = {
                    it?.also {
                        composeComplaintManageData(it)
                    }
                })
            }
        }
    }

    private fun composeComplaintManageData(data: ComplaintManageData) {
        val lists = data.lists
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val adapter = view.complaintManageAdapter
        // A missing pager is treated as one page, so isEndPage holds on the first page.
        val totalPage = data.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (lists.isNotEmpty()) {
            if (pageInfo.isStartPage()) {
                adapter.submitList(lists)
                // The first page always leaves load-more open, whatever totalPage is. The check
                // below then asks the trailing load-state adapter, when one is attached, to switch
                // load-more off if the first page does not fill the list.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                val loadStateAdapter = quickAdapterHelper.trailingLoadStateAdapter
                // trailingLoadStateAdapter can be null when no trailing load-state adapter is set
                // up, and in that case the check is skipped.
                if (loadStateAdapter != null) {
                    loadStateAdapter.checkDisableLoadMoreIfNotFullPage()
                }
            } else {
                adapter.addAll(lists)
                // Example with totalPage 2: page 2 appends its items and sets NotLoading(true),
                // which ends load-more. With totalPage 4, page 2 keeps it open with
                // NotLoading(false).
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            if (pageInfo.isStartPage()) {
                // Clears any earlier items before the empty view is attached.
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context = context,
                    adapter = adapter,
                    recyclerView = view.complaintManageRecyclerView,
                    textRes = R.string.no_complaint_data
                )
            } else {
                // An empty later page ends load-more.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    /**
     * The list is not changed here. On success a toast is shown and a ComplaintRefreshMessageEvent
     * is posted, so whoever receives that event reloads. No onError handler is given, so failures
     * go to subscribeLoading's defaults.
     */
    fun revocationComplaint(id: String) {
        DialogUtil.showNormalDialog(
            context = context,
            tipsText = stringResToString(R.string.revocation_complaint_tips),
            confirmClickListener = {
                val map = mutableMapOf(
                    "id" to id,
                )
                model.revocationComplaint(encrypt(map), view).subscribeLoading(activity, onSuccess = {
                    R.string.revocation_success.showToast()
                    sendMessageEvent(ComplaintRefreshMessageEvent())
                })
            }
        )
    }

}
