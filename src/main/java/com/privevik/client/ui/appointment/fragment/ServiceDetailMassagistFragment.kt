/*
 * Shows the massagists offered for one service in a pull-to-refresh list with trailing load-more,
 * and opens order settlement for a tapped entry once the login check passes. The fragment owns the
 * paging state, the list adapter and the load-more adapter. It exposes them through the view
 * getters at the end, and getPresenter gives the presenter this fragment as its view. Each user
 * action first adjusts PageInfo and then asks the presenter to fetch, with a RequestType naming
 * the kind of load. The service id arrives in the arguments set by newInstance and is read once in
 * initData.
 */
package com.privevik.client.ui.appointment.fragment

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
import com.privevik.client.adapter.LoadMoreAdapter
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpFragment
import com.privevik.client.databinding.FragmentServiceDetailMassagistBinding
import com.privevik.client.entity.PageInfo
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.setCircularProgressColor
import com.privevik.client.ui.appointment.adapter.ServiceDetailMassagistAdapter
import com.privevik.client.ui.appointment.entity.MassagistData
import com.privevik.client.ui.appointment.presenter.ServiceDetailMassagistPresenter
import com.privevik.client.ui.appointment.view.ServiceDetailMassagistView
import com.privevik.client.ui.order.activity.OrderSettlementActivity
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.LoginUtil

class ServiceDetailMassagistFragment : BaseMvpFragment<ServiceDetailMassagistPresenter, FragmentServiceDetailMassagistBinding>(),
    ServiceDetailMassagistView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<MassagistData.ListData> {

    /**
     * Shared paging cursor: refresh resets it, load-more advances it, and the presenter can read
     * it through getPageInfo.
     */
    private val pageInfo = PageInfo()
    private val massagistAdapter by lazy { ServiceDetailMassagistAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }
    /**
     * Set in initMassagistRecyclerView; reading it through getQuickAdapterHelper before that
     * throws an uninitialized-property exception.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    private var serviceId = ""

    override fun getViewBinding() =
        FragmentServiceDetailMassagistBinding.inflate(layoutInflater)

    override fun getPresenter() = ServiceDetailMassagistPresenter().also { it.view = this }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initMassagistRecyclerView()
    }

    private fun initMassagistRecyclerView() {
        adapterHelper = QuickAdapterHelper.Builder(massagistAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            // The helper's combined adapter is attached instead of massagistAdapter, so the
            // trailing load-more row sits after the items.
            adapter = adapterHelper.adapter
        }
        // Enables the adapter's state view, which lets an empty-list view be shown in place of
        // items.
        massagistAdapter.apply { isStateViewEnable = true }
    }

    override fun initData() {
        // Reads back the "id" key written by newInstance.
        serviceId = formatNullString(arguments?.getString("id", ""))
        fragmentPresenter.getServiceDetailMassagistData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        massagistAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        pageInfo.resetPage()
        fragmentPresenter.getServiceDetailMassagistData(RequestType.REFRESH_DATA)
    }

    /**
     * Retrying a failed load-more reuses the current page number, unlike onLoad, so the failed
     * page is fetched again rather than skipped.
     */
    override fun onFailRetry() {
        fragmentPresenter.getServiceDetailMassagistData(RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // The page is advanced before the request so the request carries the next page, for
        // example page 1 becomes page 2.
        pageInfo.nextPage()
        fragmentPresenter.getServiceDetailMassagistData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is refused while a pull-to-refresh runs, so a page advance cannot overlap a
        // page reset.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onClick(adapter: BaseQuickAdapter<MassagistData.ListData, *>, view: View, position: Int) {
        // Navigation runs only inside the login check's block. A null item from getItem makes the
        // tap do nothing.
        LoginUtil.isLoginStatus(activity) {
            massagistAdapter.getItem(position)?.apply {
                val bundle = Bundle().apply {
                    putString("massagist_id", formatNullString(massage_id))
                    // The service id comes from the fragment arguments, not from the tapped item.
                    putString("service_id", serviceId)
                }
                Intent(context, OrderSettlementActivity::class.java).also {
                    it.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(it)
                }
            }
        }
    }

    override fun getSwipeRefreshLayout() = binding.swipeRefreshLayout

    override fun getServiceId() = serviceId

    override fun getMassagistRecyclerView() = binding.rvMassagist

    override fun getPageInfo() = pageInfo

    override fun getQuickAdapterHelper() = adapterHelper

    override fun getServiceDetailMassagistAdapter() = massagistAdapter

    companion object {
        /**
         * Stores the service id under "id", the key initData reads.
         */
        fun newInstance(serviceId: String): Fragment =
            ServiceDetailMassagistFragment().apply { arguments = Bundle().apply { putString("id", serviceId) } }
    }
}
