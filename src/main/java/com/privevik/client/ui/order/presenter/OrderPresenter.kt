/*
 * Drives the order list screen shown by OrderListFragment. It builds request parameter maps,
 * encrypts them and sends them through the model, and the request type decides how progress and
 * errors are shown. List responses are merged into the fragment's adapter, and paging is tracked
 * in the view's page info. That page info sets the "page" parameter and decides whether results
 * replace the list or extend it. Order actions mostly ask for confirmation or input in a dialog
 * first, then call the model behind a loading indicator and show any failure in an error dialog.
 * Starting or finishing a service resets paging and reloads the list as a pull-down refresh.
 */
package com.privevik.client.ui.order.presenter

import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.PAGE_SIZE
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeComplexLayout
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeLoadMore
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.privevik.client.ui.order.activity.AddClockPayOrderActivity
import com.privevik.client.ui.order.entity.OrderData
import com.privevik.client.ui.order.fragment.OrderListFragment
import com.privevik.client.utils.CommonUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.RecyclerViewAdapterUtil

/**
 * 订单列表逻辑层
 */
class OrderPresenter : BasePresenter<OrderListFragment>() {

    /**
     * 获取订单列表数据
     *
     * @param requestType 请求类型：0默认刷新 1全局刷新 2下拉刷新 3加载更多
     */
    fun getOrderListData(requestType: Int) {
        // The page number is read from the view's page info when the call is made, so callers must
        // reset or advance it before calling.
        val dataMap = mutableMapOf<String, String>().apply {
            this["status"] = view.getType()
            this["page"] = view.getPageInfo().currentPage.toString()
            this["page_size"] = PAGE_SIZE
        }
        // The whole parameter map is encrypted and sent as one payload.
        val observable = model.getOrderListData(dataMap.encrypt(), view)
        // The branches differ only in which UI shows progress, and all of them pass the response
        // to composeOrderListData. A null response is ignored. A request type that matches no
        // branch has no subscribe helper called on it.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA ->
                observable.subscribeDefault(activity, { it?.composeOrderListData() })
            RequestType.FIRST_LOAD_DATA ->
                observable.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout()) { it?.composeOrderListData() }
            RequestType.REFRESH_DATA ->
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout()) { it?.composeOrderListData() }
            RequestType.LOAD_MORE_DATA ->
                observable.subscribeLoadMore(activity, view.getQuickAdapterHelper()) { it?.composeOrderListData() }
        }
    }

    /**
     * 组合订单列表数据
     */
    private fun OrderData.composeOrderListData() {
        // Runs with the response as receiver, so lists and pager come from the server data while
        // the paging and adapter objects come from the fragment.
        val dataList = lists
        val pageInfo = view.getPageInfo()
        val adapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getOrderAdapter()
        // A missing pager counts as one page, so the list is treated as complete.
        val totalPage = if (pager != null) pager.total_page else 1
        pageInfo.setTotalPage(totalPage)
        if (dataList.isNotEmpty()) {
            // The first page replaces the adapter's contents. With a total of 1 page,
            // LoadState.None hides the load-more footer; otherwise NotLoading(false) lets load
            // more fire.
            if (pageInfo.isStartPage()) {
                adapter.submitList(dataList)
                if (totalPage == 1) {
                    adapterHelper.trailingLoadState = LoadState.None
                } else {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                }
            } else {
                // Later pages are appended to the list. For example, with total_page 3, pages 2
                // and 3 both append, and only the page that the page info reports as the end page
                // marks pagination as finished.
                adapter.addAll(dataList)
                if (pageInfo.isEndPage()) {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
                } else {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                }
            }
        } else {
            if (pageInfo.isStartPage()) {
                // An empty first page clears the list and shows the image-and-text empty view with
                // the no_order_data text.
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context = context,
                    adapter = adapter,
                    recyclerView = view.getOrderRecyclerView(),
                    textRes = R.string.no_order_data
                )
            } else {
                // An empty later page keeps the existing items and only stops further load-more
                // requests.
                adapterHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            }
        }
    }

    /**
     * 联系商家
     *
     * @param orderId 订单ID
     * @param phone 商家手机号
     */
    fun contactMerchant(orderId: String, phone: String) {
        // The dialog supplies the user's phone to the callback. On success the number dialled is
        // the server's telX, not the merchant phone passed in.
        DialogUtil.showContactMerchantDialog(context, phone) { userPhone ->
            val dataMap = mutableMapOf<String, String>().apply {
                this["order_id"] = orderId
                this["user_mobile"] = userPhone
            }
            model.contactMerchant(dataMap.encrypt(), view)
                .subscribeLoading(activity,
                    onSuccess = {
                        it?.let { data -> CommonUtil.startToDial(context, data.telX) }
                    },
                    onError = { _, message -> DialogUtil.showErrorDialog(activity, message) },
                )
        }
    }

    /**
     * 开始服务
     *
     * @param orderId 订单ID
     */
    fun startService(orderId: String) {
        // Nothing is sent unless the user confirms. On success the page is reset before the
        // refresh, so the list reloads from the start page and shows the changed status.
        DialogUtil.showNormalDialog(context, R.string.start_service_tips.stringResToString()) {
            val dataMap = mutableMapOf<String, String>().apply {
                this["order_id"] = orderId
            }
            model.startService(dataMap.encrypt(), view)
                .subscribeLoading(activity,
                    onSuccess = {
                        showToast(R.string.start_service_success)
                        view.getPageInfo().resetPage()
                        getOrderListData(RequestType.REFRESH_DATA)
                    },
                    onError = { _, message -> DialogUtil.showErrorDialog(activity, message) },
                )
        }
    }

    /**
     * 结束服务
     *
     * @param orderId 订单ID
     */
    fun finishService(orderId: String) {
        // Works the same way as startService; only the endpoint and the texts differ.
        DialogUtil.showNormalDialog(context, R.string.finish_service_tips.stringResToString()) {
            val dataMap = mutableMapOf<String, String>().apply {
                this["order_id"] = orderId
            }
            model.finishService(dataMap.encrypt(), view)
                .subscribeLoading(activity,
                    onSuccess = {
                        showToast(R.string.finish_service_success)
                        view.getPageInfo().resetPage()
                        getOrderListData(RequestType.REFRESH_DATA)
                    },
                    onError = { _, message -> DialogUtil.showErrorDialog(activity, message) },
                )
        }
    }

    /**
     * 获取加钟数据
     */
    fun getAddClockData(orderId: String) {
        val dataMap = mutableMapOf<String, String>().apply {
            this["order_id"] = orderId
        }
        // A null response shows no dialog. A missing massage info falls back through
        // formatNullString. The service id chosen in the dialog is submitted together with the
        // same order id.
        model.getAddClockData(dataMap.encrypt(), view)
            .subscribeLoading(activity,
                onSuccess = {
                    it?.let { data ->
                        DialogUtil.showAddClockDialog(
                            context = context,
                            massagistName = data.massageInfo?.massage_name.formatNullString(),
                            massagistAvatar = data.massageInfo?.avatar_url.formatNullString(),
                            list = data.goodsLists
                        ) { serviceId -> submitAddClockOrderData(orderId, serviceId) }
                    }
                },
                onError = { _, message -> DialogUtil.showErrorDialog(activity, message) },
            )
    }

    /**
     * 提交加钟数据
     */
    private fun submitAddClockOrderData(orderId: String, serviceId: String) {
        val dataMap = mutableMapOf<String, String>().apply {
            this["order_id"] = orderId
            this["goods_id"] = serviceId
        }
        model.submitAddClockOrderData(dataMap.encrypt(), view)
            .subscribeLoading(activity,
                onSuccess = {
                    val bundleData = Bundle().apply {
                        // The new clock order id reaches AddClockPayOrderActivity only through the
                        // "id" entry inside the "bundle_data" extra.
                        this.putString("id", it?.clock_order_id.formatNullString())
                    }
                    Intent(view.context, AddClockPayOrderActivity::class.java).apply {
                        this.putExtra("bundle_data", bundleData)
                        // The keyboard is closed before the next screen is launched.
                        KeyboardUtil.closeKeyBoard(view.activity)
                        view.startActivity(this)
                    }
                },
                onError = { _, message -> DialogUtil.showErrorDialog(activity, message) },
            )
    }

    /**
     * 删除订单
     *
     * @param position 当前删除订单对应的列表位置
     */
    fun deleteOrder(position: Int) {
        DialogUtil.showNormalDialog(context, R.string.delete_tips.stringResToString()) {
            // The item is looked up by position only after the user confirms. A missing item sends
            // the formatNullString value as the order id.
            val adapter = view.getOrderAdapter()
            val dataMap = mutableMapOf<String, String>().apply {
                this["order_id"] = adapter.getItem(position)?.order_id.formatNullString()
            }
            model.deleteOrder(dataMap.encrypt(), view)
                .subscribeLoading(activity,
                    onSuccess = { adapter.removeAt(position) },
                    onError = { _, message -> DialogUtil.showErrorDialog(activity, message) },
                )
        }
    }
}
