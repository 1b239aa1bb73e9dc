/*
 * Shows a paged, pull-to-refresh list of masseurs and opens a detail screen when a row is tapped.
 * The presenter does the loading through getMassagistListData, and a request type tells it whether
 * this is a first load, a refresh or a load-more. The activity only moves the shared PageInfo and
 * hands its views, adapter, helper and page state to the presenter through the view-interface
 * getters. Refresh resets the page before the request. Load-more advances it first. A retry after
 * a failed load-more keeps the page unchanged.
 */
package com.privevik.client.ui.appointment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privevik.client.R
import com.privevik.client.adapter.LoadMoreAdapter
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityMassagistListBinding
import com.privevik.client.entity.PageInfo
import com.privevik.client.extension.setCircularProgressColor
import com.privevik.client.ui.appointment.adapter.MassagistListAdapter
import com.privevik.client.ui.appointment.entity.MassagistData
import com.privevik.client.ui.appointment.presenter.MassagistListPresenter
import com.privevik.client.ui.appointment.view.MassagistListView
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 *    desc   : 按摩师页面
 */
class MassagistListActivity : BaseMvpActivity<MassagistListPresenter, ActivityMassagistListBinding>(), MassagistListView,
    SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener, BaseQuickAdapter.OnItemClickListener<MassagistData.ListData> {

    /**
     * Page state owned here but read by the presenter through getPageInfo; only onRefresh and
     * onLoad change it.
     */
    private val recyclerViewPageInfo: PageInfo by lazy {
        PageInfo()
    }

    private val choiceMassagistListRecyclerViewAdapter: MassagistListAdapter by lazy {
        MassagistListAdapter()
    }

    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    /**
     * Assigned in initMassagistRecyclerView, so getQuickAdapterHelper throws if the presenter
     * calls it before initView has run.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): ActivityMassagistListBinding {
        return ActivityMassagistListBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.massage_title
    }

    override fun getPresenter(): MassagistListPresenter {
        return MassagistListPresenter().also {
            it.setView(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initMassagistRecyclerView()
    }

    /**
     * 新建 MassagistListRecyclerView
     */
    private fun initMassagistRecyclerView() {
        // The helper appends the load-more footer after the list items, which is why the
        // RecyclerView gets the helper's combined adapter rather than the list adapter itself.
        adapterHelper = QuickAdapterHelper.Builder(choiceMassagistListRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Lets the list adapter show its state view in place of rows, for example when the loaded
        // list is empty.
        choiceMassagistListRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        activityPresenter.getMassagistListData(RequestType.FIRST_LOAD_DATA)
    }

    /**
     * 添加监听
     */
    override fun addListener() {
        super.addListener()
        // Retry from the status layout repeats a first load without resetting the page, so it
        // re-requests whatever page PageInfo currently holds.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getMassagistListData(RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        choiceMassagistListRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        // Reset has to happen before the request so the presenter asks for the first page and
        // replaces the list.
        recyclerViewPageInfo.resetPage()
        activityPresenter.getMassagistListData(RequestType.REFRESH_DATA)
    }

    /**
     * Called when a load-more failed; the page is not advanced again, so the same page is
     * requested a second time.
     */
    override fun onFailRetry() {
        activityPresenter.getMassagistListData(RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // Advance first so the presenter reads the next page number, e.g. page 2 after the first
        // page is shown.
        recyclerViewPageInfo.nextPage()
        activityPresenter.getMassagistListData(RequestType.LOAD_MORE_DATA)
    }

    /**
     * Blocks load-more while the refresh spinner is showing, so a refresh reset and a page advance
     * cannot overlap.
     */
    override fun isAllowLoading(): Boolean {
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onClick(adapter: BaseQuickAdapter<MassagistData.ListData, *>, view: View, position: Int) {
        // getItem returns null for a position outside the list, in which case the click does
        // nothing.
        choiceMassagistListRecyclerViewAdapter.getItem(position)?.let {
            val bundle = Bundle()
            bundle.putString("id", it.massage_id)
            val intent = Intent(this, MassagistDetailActivity::class.java)
            // The id travels inside a nested bundle under the "bundle_data" key, the same shape
            // ServiceDetailActivity unpacks.
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(this)
            startActivity(intent)
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getMassagistRecyclerView(): RecyclerView {
        return binding.rvMassagist
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getMassagistListAdapter(): MassagistListAdapter {
        return choiceMassagistListRecyclerViewAdapter
    }

}
