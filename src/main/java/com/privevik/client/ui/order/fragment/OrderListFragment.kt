/*
 * Shows one filtered, paged list of orders and routes every list action to an OrderPresenter,
 * which reads the fragment's views, adapters, PageInfo and order type back through the OrderView
 * getters. The fragment only moves the page cursor (reset on refresh or reload, advanced on
 * load-more, unchanged on retry) and then asks the presenter for data with a RequestType naming
 * the kind of load. Row taps open the order detail screen, and taps on buttons inside a row either
 * open another screen or call a presenter action. Two flags, activityActive and superHidden,
 * together decide when returning to the page reloads it from page one.
 */
package com.privevik.client.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.adapter.LoadMoreAdapter
import com.privevik.client.base.BaseMvpFragment
import com.privevik.client.databinding.FragmentOrderListBinding
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.enevt.OrderFragmentVisibleMessageEvent
import com.privevik.client.entity.PageInfo
import com.privevik.client.extension.setCircularProgressColor
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.activity.CommentActivity
import com.privevik.client.ui.order.activity.OrderDetailActivity
import com.privevik.client.ui.order.activity.PayOrderActivity
import com.privevik.client.ui.order.adapter.OrderAdapter
import com.privevik.client.ui.order.entity.OrderData
import com.privevik.client.ui.order.presenter.OrderPresenter
import com.privevik.client.ui.order.view.OrderView
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

class OrderListFragment : BaseMvpFragment<OrderPresenter, FragmentOrderListBinding>(),
                          OrderView,
                          SwipeRefreshLayout.OnRefreshListener,
                          TrailingLoadStateAdapter.OnTrailingListener,
                          BaseQuickAdapter.OnItemClickListener<OrderData.ListData>,
                          BaseQuickAdapter.OnItemChildClickListener<OrderData.ListData> {

    companion object {

        /**
         * The type is stored under "type", and initData reads it back from that key.
         */
        fun newInstance(type: String) : Fragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * The presenter reads and fills this same PageInfo instance through getPageInfo, so the page
     * is set here before each request.
     */
    private val recyclerViewPageInfo by lazy {
        PageInfo()
    }
    private val orderRecyclerViewAdapter by lazy {
        OrderAdapter()
    }
    private val loadMoreAdapter by lazy {
        LoadMoreAdapter()
    }
    /**
     * Assigned only in initOrderRecyclerView, so calling getQuickAdapterHelper before initView has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * True only between onResume and onPause, so a visibility event that arrives while the
     * fragment is paused does not trigger a reload.
     */
    private var activityActive = false
    /**
     * Holds the last hidden value from OrderFragmentVisibleMessageEvent, so onResume skips the
     * reload while the page is hidden.
     */
    private var superHidden = false
    private var type = ""

    override fun getViewBinding(): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): OrderPresenter {
        return OrderPresenter().also {
            it.setView(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initOrderRecyclerView()
    }

    private fun initOrderRecyclerView() {
        // The helper wraps OrderAdapter with the load-more footer, and the RecyclerView is given
        // the combined adapter, not OrderAdapter itself.
        adapterHelper = QuickAdapterHelper.Builder(orderRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvOrder.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Lets OrderAdapter show its state view in place of rows when the list is empty.
        orderRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        if (arguments != null) {
            // A missing or blank type only shows an error dialog and does not stop loading, so the
            // presenter would get "" from getType.
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error))
            }
        } else {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error))
        }
    }

    override fun lazyLoadData() {
        // Runs the first request through the base class's lazy-load hook instead of in initData.
        fragmentPresenter.getOrderListData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getOrderListData(RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        orderRecyclerViewAdapter.setOnItemClickListener(this)
        // Each child click is registered by id, and onItemClick handles only these ids, so a new
        // row button needs both a line here and a branch there.
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_contact_merchant, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_evaluate, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_start_service, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_finish_service, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_wait_pay, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_add_clock, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.iv_delete, this)
    }

    override fun onRefresh() {
        // Moves back to page one before the presenter runs, so a pull-to-refresh always reloads
        // from the start.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getOrderListData(RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // Leaves the page as it is, so the page that failed is requested again instead of skipping
        // to the next one.
        fragmentPresenter.getOrderListData(RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // Moves to the next page before the request, so the presenter reads the new page number
        // from getPageInfo.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getOrderListData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks load-more while a pull-to-refresh is running, so the two requests cannot both
        // write to the same PageInfo.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onClick(
        adapter: BaseQuickAdapter<OrderData.ListData, *>,
        view: View,
        position: Int
    ) {
        // getItem returns null when no item exists at the position, and the let block then does
        // nothing.
        val data = orderRecyclerViewAdapter.getItem(position)
        data?.let {
            val bundle = Bundle()
            bundle.putString("id", it.order_id)
            val intent = Intent(context, OrderDetailActivity::class.java)
            // The order id goes inside a nested Bundle under "bundle_data", not as a plain extra;
            // the other screens opened here get it the same way.
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<OrderData.ListData, *>,
        view: View,
        position: Int
    ) {
        val data = orderRecyclerViewAdapter.getItem(position)
        data?.let {
            // Branches on the id of the view that was tapped; the ids match the ones registered in
            // addListener.
            when(view.id) {
                R.id.tv_contact_merchant -> {
                    fragmentPresenter.contactMerchant(data.order_id, data.mobile)
                }
                R.id.tv_evaluate -> {
                    val bundle = Bundle()
                    bundle.putString("id", it.order_id)
                    val intent = Intent(context, CommentActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }
                R.id.tv_start_service -> {
                    fragmentPresenter.startService(data.order_id)
                }
                R.id.tv_finish_service -> {
                    fragmentPresenter.finishService(data.order_id)
                }
                R.id.tv_wait_pay -> {
                    val bundle = Bundle()
                    bundle.putString("id", it.order_id)
                    val intent = Intent(context, PayOrderActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }
                R.id.tv_add_clock -> {
                    fragmentPresenter.getAddClockData(data.order_id)
                }
                R.id.iv_delete -> {
                    // Delete passes the adapter position, not the order id, so the presenter must
                    // find the row by its position.
                    fragmentPresenter.deleteOrder(position)
                }
            }
        }
    }

    override fun onResume() {
        // Reload from the first page when returning to an already loaded, visible page
        if (loadedData) {
            // Reloads only after the first load has finished and while the page is not hidden,
            // which avoids a second request on the first resume.
            if (!superHidden) {
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getOrderListData(RequestType.DEFAULT_REQUEST_DATA)
            }
        }
        super.onResume()
        // Set after super.onResume, so a visibility event handled during this call still counts
        // the fragment as paused.
        activityActive = true
    }

    override fun onPause() {
        super.onPause()
        activityActive = false
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when(messageEvent) {
            is OrderFragmentVisibleMessageEvent -> {
                superHidden = messageEvent.hidden
                if (!superHidden) {
                    // Reloads only when the page becomes visible while resumed; if it is paused,
                    // the next onResume does the reload.
                    if (activityActive) {
                        recyclerViewPageInfo.resetPage()
                        fragmentPresenter.getOrderListData(RequestType.DEFAULT_REQUEST_DATA)
                    }
                }
            }
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    /**
     * These getters give the presenter the fragment's views, adapters and state, so the presenter
     * changes the UI by acting on them directly.
     */
    override fun getOrderRecyclerView(): RecyclerView {
        return binding.rvOrder
    }

    override fun getType(): String {
        return type
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getOrderAdapter(): OrderAdapter {
        return orderRecyclerViewAdapter
    }
}
