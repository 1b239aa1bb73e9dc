/*
 * Shows a paged list of massagists and opens a detail screen when one is tapped, with the
 * presenter doing the fetching. The presenter reaches the adapter, adapter helper, page counter,
 * flags and arguments through the view getters at the bottom. A full load starts only from a
 * HomeLoadDataMessageEvent, which resets the page counter and requests with the event's request
 * type. After that, the trailing load-more adapter drives paging through onLoad, onFailRetry and
 * isAllowLoading. initView must build adapterHelper before anything calls getQuickAdapterHelper.
 */
package com.privevik.client.ui.appointment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privevik.client.R
import com.privevik.client.adapter.LoadMoreAdapter
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpFragment
import com.privevik.client.databinding.FragmentAppointmentMassagistBinding
import com.privevik.client.enevt.HomeLoadDataMessageEvent
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.entity.PageInfo
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.activity.MassagistDetailActivity
import com.privevik.client.ui.appointment.adapter.AppointmentMassagistAdapter
import com.privevik.client.ui.appointment.entity.MassagistData
import com.privevik.client.ui.appointment.presenter.AppointmentMassagistPresenter
import com.privevik.client.ui.appointment.view.AppointmentMassagistView
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 * Desc: 预约按摩师页面
 */
class AppointmentMassagistFragment : BaseMvpFragment<AppointmentMassagistPresenter,
        FragmentAppointmentMassagistBinding>(), AppointmentMassagistView,
        TrailingLoadStateAdapter.OnTrailingListener,
        BaseQuickAdapter.OnItemClickListener<MassagistData.ListData> {
    companion object {
        /**
         * Stores the tab type and position under "type" and "position"; initData reads them back,
         * falling back to "" and 0.
         */
        fun newInstance(type: String, position: Int): Fragment {
            val fragment = AppointmentMassagistFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type: String = ""
    private var position: Int = 0

    /**
     * One counter shared with the presenter via getPageInfo; it is reset on every
     * HomeLoadDataMessageEvent and advanced only in onLoad.
     */
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }

    /**
     * Position carried by the last HomeLoadDataMessageEvent, kept apart from the position
     * argument; it stays 0 until the first event arrives.
     */
    private var currentPosition: Int = 0

    /**
     *  adapter helper
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * 是否可以进行load more
     */
    private var isAllowLoading = true

    /**
     * 按摩师adapter
     */
    private val appointmentMassagistRecyclerViewAdapter: AppointmentMassagistAdapter by lazy { AppointmentMassagistAdapter() }

    /**
     * 加载更多的布局
     */
    private val loadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    override fun getViewBinding(): FragmentAppointmentMassagistBinding {
        return FragmentAppointmentMassagistBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): AppointmentMassagistPresenter {
        // Each call builds a new presenter and binds this fragment as its view.
        return AppointmentMassagistPresenter().apply {
            setView(this@AppointmentMassagistFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initMassagistRecyclerView()
    }

    /**
     * 初始化按摩师 RecyclerView
     */
    private fun initMassagistRecyclerView() {
        // adapterHelper is lateinit, so getQuickAdapterHelper throws if it is called before this
        // runs.
        adapterHelper = QuickAdapterHelper.Builder(appointmentMassagistRecyclerViewAdapter)
                .setTrailingLoadStateAdapter(loadMoreAdapter)
                .build()
        getBinding().rvMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                    NormalLinearDecoration(R.dimen.dp_8, R.color.transparent)
            )
            // The helper's combined adapter is attached rather than the massagist adapter, so the
            // load-more footer is placed after the items.
            adapter = adapterHelper.adapter
        }
        appointmentMassagistRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // A missing arguments bundle gives null here, which goes through formatNullString before
        // being stored.
        type = formatNullString(arguments?.getString("type", ""))
        position = arguments?.getInt("position", 0) ?: 0
    }

    override fun addListener() {
        super.addListener()
        // Registering this fragment makes loadMoreAdapter call onLoad, onFailRetry and
        // isAllowLoading.
        loadMoreAdapter.setOnLoadMoreListener(this)
        appointmentMassagistRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun initStatusBarSetting() {

    }

    /**
     * Re-requests the page that failed, which the counter still holds, with request type 3, the
     * same type onLoad uses.
     */
    override fun onFailRetry() {
        fragmentPresenter.getAppointmentMassagistData(RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // The page is advanced before the request, while onFailRetry does not advance it. For
        // example, if page 2 fails, the retry asks for page 2 again.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getAppointmentMassagistData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // This flag changes only through setAllowLoading.
        return isAllowLoading
    }

    override fun onClick(
        adapter: BaseQuickAdapter<MassagistData.ListData, *>,
        view: View,
        position: Int
    ) {
        // getItem gives null for a position outside the list, and then the tap does nothing.
        appointmentMassagistRecyclerViewAdapter.getItem(position)?.let { bean ->
            val bundle = Bundle()
            // The id is nested in a bundle under "bundle_data", so the detail screen must read the
            // same two keys.
            bundle.putString("id", bean.massage_id)
            val intent = Intent(context, MassagistDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            // The keyboard is closed before the new activity is started.
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }
    }

    override fun getType(): String {
        return type
    }

    override fun getPosition(): Int {
        return position
    }

    override fun getCurrentPosition(): Int {
        return currentPosition
    }

    override fun setAllowLoading(allowLoading: Boolean) {
        isAllowLoading = allowLoading
    }

    override fun getMassagistRecyclerView(): RecyclerView {
        return getBinding().rvMassagist
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getMassagistAdapter(): AppointmentMassagistAdapter {
        return appointmentMassagistRecyclerViewAdapter
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is HomeLoadDataMessageEvent -> {
                currentPosition = messageEvent.position
                // The page is reset before the request, so a reload starts over however far paging
                // had gone.
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getAppointmentMassagistData(messageEvent.requestType)
                // The list is made visible each time a load is triggered by the event.
                getBinding().rvMassagist.visible()
            }
        }
    }
}
