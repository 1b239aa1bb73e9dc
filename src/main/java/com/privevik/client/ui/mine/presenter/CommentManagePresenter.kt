/*
 * Loads the user's comments page by page for CommentManageActivity and deletes single comments
 * after a confirm dialog. getCommentData builds an encrypted page request from the view's pageInfo
 * and picks a subscribe helper by request type, so the matching loading UI is driven: plain,
 * status layout with swipe refresh, swipe refresh only, or trailing load-more. Every non-null
 * success ends in composeCommentData, which records the page count and then replaces or appends
 * adapter items and sets the trailing load state. The page number is only read from pageInfo here,
 * so the caller must set currentPage before each request.
 */
package com.privevik.client.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.PAGE_SIZE
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeComplexLayout
import com.privevik.client.network.subscribe.subscribeLoadMore
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.privevik.client.ui.mine.activity.CommentManageActivity
import com.privevik.client.ui.mine.entity.CommentManageData
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.RecyclerViewAdapterUtil

class CommentManagePresenter : BasePresenter<CommentManageActivity>() {

    /**
     * A requestType that matches none of the four RequestType branches leaves the observable
     * unsubscribed, and no handler runs.
     */
    fun getCommentData(requestType: Int) {
        // The page number is sent as a string, while PAGE_SIZE is passed as it stands.
        val map = mutableMapOf(
            "page" to view.pageInfo.currentPage.toString(),
            "page_size" to PAGE_SIZE,
        )
        val observable = model.getCommentManageData(encrypt(map), view)
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity, onSuccess = {
                    it?.also {
                        composeCommentData(it)
                    }
                })
            }

            RequestType.FIRST_LOAD_DATA -> {
                observable.subscribeComplexLayout(activity, view.swipeRefreshLayout, view.multipleStatusLayout, onSuccess = {
                    it?.also {
                        composeCommentData(it)
                    }
                })
            }

            RequestType.REFRESH_DATA -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout, onSuccess = {
                    it?.also {
                        composeCommentData(it)
                    }
                })
            }
            RequestType.LOAD_MORE_DATA -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, onSuccess = {
                    it?.also {
                        composeCommentData(it)
                    }
                })
            }
        }
    }

    private fun composeCommentData(data: CommentManageData) {
        val lists = data.lists
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val adapter = view.commentManageAdapter
        // A missing pager counts as a single page, so a non-empty first page with no pager shows
        // no load-more footer.
        val totalPage = data.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        // Example with totalPage 3: page 1 replaces the list and leaves load-more open with
        // NotLoading(false), page 2 appends and stays open, and page 3 appends and closes the list
        // with NotLoading(true).
        if (lists.isNotEmpty()) {
            if (pageInfo.isStartPage()) {
                adapter.submitList(lists)
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                adapter.addAll(lists)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            if (pageInfo.isStartPage()) {
                // Clears items left from an earlier load before the empty view is attached.
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context = context,
                    adapter = adapter,
                    recyclerView = view.commentManageRecyclerView,
                    textRes = R.string.no_comment_data
                )
            } else {
                // An empty later page means there is nothing more to load, so the list is marked
                // finished.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    /**
     * The position is an adapter index captured when the dialog opens, and the same index is used
     * to read the item on confirm and to remove it on success. If no item exists there, a null
     * comment_id is passed through formatNullString.
     */
    fun deleteComment(position: Int) {
        DialogUtil.showNormalDialog(
            context = context,
            tipsText = stringResToString(R.string.delete_tips),
            confirmClickListener = {
                val adapter = view.commentManageAdapter
                val item = adapter.getItem(position)
                val map = mutableMapOf(
                    "comment_id" to item?.comment_id.formatNullString(),
                )
                model.deleteComment(encrypt(map), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        adapter.removeAt(position)
                    },
                    onError = { _, msg ->
                        DialogUtil.showErrorDialog(activity, msg)
                    }
                )
            }
        )
    }

}
