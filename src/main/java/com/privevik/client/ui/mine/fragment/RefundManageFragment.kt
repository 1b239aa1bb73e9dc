/*
 * Shows one page-by-page list of refund records for the type passed in when the fragment is
 * created. The fragment holds the page state, the adapters and the views, and the presenter reads
 * them back through the RefundManageView overrides at the end. A first load starts in
 * lazyLoadData. A swipe refresh resets the page before asking again. The trailing load-more footer
 * moves to the next page before asking. Both paths change recyclerViewPageInfo before calling the
 * presenter, so that order has to stay.
 */
package com.privevik.client.ui.mine.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.adapter.LoadMoreAdapter
import com.privevik.client.base.BaseMvpFragment
import com.privevik.client.databinding.FragmentRefundManageBinding
import com.privevik.client.entity.PageInfo
import com.privevik.client.extension.setCircularProgressColor
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.adapter.RefundManageAdapter
import com.privevik.client.ui.mine.presenter.RefundManagePresenter
import com.privevik.client.ui.mine.view.RefundManageView
import com.privevik.client.utils.DialogUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 *
 * describe: 售后管理碎片类
 */
class RefundManageFragment : BaseMvpFragment<RefundManagePresenter, FragmentRefundManageBinding>(),
    RefundManageView,
    SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener {

    /**
     * Page state shared with the presenter through pageInfo; the refresh and load-more handlers
     * change it before each request.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }
    /**
     * The list adapter itself; the presenter reaches it through refundManageAdapter and must not
     * be handed adapterHelper.adapter in its place.
     */
    private val refundRecyclerViewAdapter by lazy { RefundManageAdapter() }
    /**
     * Footer adapter whose load and retry events come back to this fragment as onLoad and
     * onFailRetry once addListener registers it.
     */
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }

    /**
     * Overrides a RefundManageView member; it is filled from the "type" argument in initData and
     * stays empty when the argument is missing.
     */
    override var type = ""

    /**
     * Assigned in initRefundRecyclerView during initView, so reading quickAdapterHelper before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    companion object {
        /**
         * Stores the type under the "type" key, the same key that initData reads back.
         */
        fun newInstance(type: String): Fragment = RefundManageFragment().apply {
            val args = Bundle()
            args.putString("type", type)
            this.arguments = args
        }
    }

    override fun getViewBinding(): FragmentRefundManageBinding =
        FragmentRefundManageBinding.inflate(layoutInflater)

    /**
     * The presenter is given this fragment as its view, which is how it calls the overrides below.
     */
    override fun getPresenter(): RefundManagePresenter = RefundManagePresenter().apply {
        setView(this@RefundManageFragment)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initRefundRecyclerView()
    }

    private fun initRefundRecyclerView() {
        // Wraps the list adapter with the trailing load-more adapter. The RecyclerView has to use
        // adapterHelper.adapter, not refundRecyclerViewAdapter, or the load-more footer never
        // appears.
        adapterHelper =
            QuickAdapterHelper.Builder(refundRecyclerViewAdapter).setTrailingLoadStateAdapter(
                loadMoreAdapter
            ).build()
        binding.rvRefundManage.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8, R.color.transparent
                )
            )
            adapter = adapterHelper.adapter
        }
        // Lets the adapter show its state view instead of rows when its list is empty.
        refundRecyclerViewAdapter.isStateViewEnable = true
    }

    /**
     * A null argument bundle and a blank type lead to the same error dialog, and type stays empty
     * in both cases.
     */
    override fun initData() {
        if (arguments != null) {
            // getString with a default returns "" when the key is absent or holds null, and the
            // blank check below catches both.
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity = activity,
                    tipsText = R.string.data_error.stringResToString(),
                    executeDefaultConfirmOperation = true
                )
            }
        } else {
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = R.string.data_error.stringResToString(),
                executeDefaultConfirmOperation = true
            )
        }
    }

    /**
     * The first request is made here rather than in initData, and it uses the page already held in
     * pageInfo without resetting it.
     */
    override fun lazyLoadData() {
        getFragmentPresenter().getRefundManageData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        // Retrying from the status layout repeats a first load with whatever page pageInfo holds
        // at that moment.
        binding.multipleStatusLayout.setOnRetryClickListener {
            getFragmentPresenter().getRefundManageData(RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        // The page is reset before the request so the presenter reads page one through
        // pageInfo.
        recyclerViewPageInfo.resetPage()
        getFragmentPresenter().getRefundManageData(RequestType.REFRESH_DATA)
    }

    /**
     * Asks for the same page again without advancing, because onLoad already advanced the page
     * before the request failed.
     */
    override fun onFailRetry() {
        getFragmentPresenter().getRefundManageData(RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // The page is advanced before the request, so a failed load leaves it one ahead, and
        // onFailRetry relies on that.
        recyclerViewPageInfo.nextPage()
        getFragmentPresenter().getRefundManageData(RequestType.LOAD_MORE_DATA)
    }

    /**
     * Blocks load-more while a swipe refresh is running, so the two handlers never change pageInfo
     * at the same time.
     */
    override fun isAllowLoading(): Boolean = !binding.swipeRefreshLayout.isRefreshing

    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override val refundManageRecyclerView: RecyclerView get() = binding.rvRefundManage

    /**
     * Exposes the same PageInfo instance that onRefresh and onLoad change, so the presenter sees
     * their page changes.
     */
    override val pageInfo: PageInfo get() = recyclerViewPageInfo

    override val quickAdapterHelper: QuickAdapterHelper get() = adapterHelper

    override val refundManageAdapter: RefundManageAdapter get() = refundRecyclerViewAdapter
}
