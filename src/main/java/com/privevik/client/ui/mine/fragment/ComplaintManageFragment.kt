/*
 * Shows one status tab of the complaint list, with first load, pull-to-refresh, paging and a
 * revoke action. The presenter makes the requests and reads this fragment's shared state back
 * through the view properties, so that state must be in place before any request. Each request is
 * tagged with a RequestType: first load from lazyLoadData or a retry, refresh after a pull,
 * load-more for the next page, and a default request when a complaint-refresh event arrives.
 */
package com.privevik.client.ui.mine.fragment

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
import com.privevik.client.databinding.FragmentComplaintManageBinding
import com.privevik.client.enevt.ComplaintRefreshMessageEvent
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.entity.PageInfo
import com.privevik.client.extension.setCircularProgressColor
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.activity.ComplaintDetailActivity
import com.privevik.client.ui.mine.adapter.ComplaintManageAdapter
import com.privevik.client.ui.mine.entity.ComplaintManageData
import com.privevik.client.ui.mine.presenter.ComplaintManagePresenter
import com.privevik.client.ui.mine.view.ComplaintManageView
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 * 投诉管理碎片类: one status tab of the complaint list ("type" argument, sent as status).
 */
class ComplaintManageFragment : BaseMvpFragment<ComplaintManagePresenter, FragmentComplaintManageBinding>(),
    ComplaintManageView,
    SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<ComplaintManageData.ListData>,
    BaseQuickAdapter.OnItemChildClickListener<ComplaintManageData.ListData> {

    companion object {
        /**
         * The status string travels as the "type" argument and is read back in initData; creating
         * the fragment without it ends in the error dialog.
         */
        fun newInstance(type: String): Fragment = ComplaintManageFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }

    /**
     * Shared with the presenter. The listeners below move the page before each request: resetPage
     * for a refresh, nextPage for loading more.
     */
    override val pageInfo = PageInfo()
    override val complaintManageAdapter = ComplaintManageAdapter()
    private val loadMoreAdapter = LoadMoreAdapter()
    override lateinit var quickAdapterHelper: QuickAdapterHelper
    override var type = ""

    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout
    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout
    override val complaintManageRecyclerView: RecyclerView get() = binding.rvCommentManage

    override fun getViewBinding(): FragmentComplaintManageBinding =
        FragmentComplaintManageBinding.inflate(layoutInflater)

    override fun getPresenter(): ComplaintManagePresenter = ComplaintManagePresenter().apply {
        setView(this@ComplaintManageFragment)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        // quickAdapterHelper is lateinit, so reading it before this line throws. The recycler gets
        // the helper's combined adapter, so the list and the trailing load row are shown together.
        quickAdapterHelper = QuickAdapterHelper.Builder(complaintManageAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvCommentManage.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = quickAdapterHelper.adapter
        }
        // With the state view enabled, the adapter can show its empty-state view when the list has
        // no rows.
        complaintManageAdapter.isStateViewEnable = true
    }

    override fun initData() {
        type = arguments?.getString("type", "") ?: ""
        if (type.isBlank()) {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        }
    }

    override fun lazyLoadData() {
        fragmentPresenter.getComplaintManageData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getComplaintManageData(RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        complaintManageAdapter.setOnItemClickListener(this)
        complaintManageAdapter.addOnItemChildClickListener(R.id.tv_revocation_complaint, this)
    }

    override fun onRefresh() {
        // The page goes back to the first before the request, so the refresh reloads from the top.
        pageInfo.resetPage()
        fragmentPresenter.getComplaintManageData(RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // The page is not moved here because onLoad already advanced it, so the failed page is
        // requested again.
        fragmentPresenter.getComplaintManageData(RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // Advanced before the request, so page n becomes n+1; a failure leaves it at n+1 for
        // onFailRetry to request again.
        pageInfo.nextPage()
        fragmentPresenter.getComplaintManageData(RequestType.LOAD_MORE_DATA)
    }

    /**
     * Load-more is held back while a pull refresh is running, so nextPage cannot move the counter
     * during a reset.
     */
    override fun isAllowLoading(): Boolean = !binding.swipeRefreshLayout.isRefreshing

    /**
     * 投诉详情
     */
    override fun onClick(adapter: BaseQuickAdapter<ComplaintManageData.ListData, *>, view: View, position: Int) {
        complaintManageAdapter.getItem(position)?.let {
            val bundle = Bundle()
            bundle.putString("id", it.id)
            val intent = Intent(context, ComplaintDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            // The keyboard is closed before the detail opens, and the complaint id goes under "id"
            // in "bundle_data".
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }
    }

    /**
     * 撤销投诉
     */
    override fun onItemClick(adapter: BaseQuickAdapter<ComplaintManageData.ListData, *>, view: View, position: Int) {
        // Only tv_revocation_complaint is registered for child clicks, and the id check keeps any
        // other view from revoking.
        if (view.id == R.id.tv_revocation_complaint) {
            complaintManageAdapter.getItem(position)?.let { fragmentPresenter.revocationComplaint(it.id) }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // A revoked complaint changes every tab, so each one reloads its first page quietly.
        if (messageEvent is ComplaintRefreshMessageEvent) {
            // Reset first, so the request loads the first page rather than the page this tab had
            // reached.
            pageInfo.resetPage()
            fragmentPresenter.getComplaintManageData(RequestType.DEFAULT_REQUEST_DATA)
        }
    }
}
