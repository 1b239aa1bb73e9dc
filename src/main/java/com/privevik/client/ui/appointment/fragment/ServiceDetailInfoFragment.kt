/*
 * Shows the details of one service: a process text, four tag lists laid out in wrapping rows, and
 * a list of taboos. newInstance parcels the ServiceDetailData into the arguments. initData
 * unparcels it and fills the text and the four tag adapters from its goodsInfo. The taboo list is
 * not taken from the arguments; it is fetched separately from the network and submitted to a
 * vertical linear list.
 */
package com.privevik.client.ui.appointment.fragment

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.privevik.client.R
import com.privevik.client.base.BaseFragment
import com.privevik.client.databinding.FragmentServiceDetailInfoBinding
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.ui.appointment.adapter.ServiceDetailTagAdapter
import com.privevik.client.ui.appointment.adapter.ServiceDetailTextAdapter
import com.privevik.client.ui.appointment.entity.ServiceDetailData
import com.privevik.client.widget.decoration.NormalGridDecoration
import com.privevik.client.widget.decoration.NormalLinearDecoration

class ServiceDetailInfoFragment : BaseFragment<FragmentServiceDetailInfoBinding>() {
    companion object {
        /**
         * bean may be null. The parcelable is stored as null, so initData skips the tags but still
         * loads the taboos.
         */
        fun newInstance(bean: ServiceDetailData?): Fragment {
            val fragment = ServiceDetailInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("service_info", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each tag RecyclerView gets its own adapter instance even though they share a type, since one
     * adapter cannot back two lists.
     */
    private val serviceEfficacyAdapter: ServiceDetailTagAdapter by lazy { ServiceDetailTagAdapter() }
    private val serviceToolsAdapter: ServiceDetailTagAdapter by lazy { ServiceDetailTagAdapter() }
    private val suitableCandidateAdapter: ServiceDetailTagAdapter by lazy { ServiceDetailTagAdapter() }
    private val notSuitableCandidateAdapter: ServiceDetailTagAdapter by lazy { ServiceDetailTagAdapter() }
    private val serviceTabooAdapter: ServiceDetailTextAdapter by lazy { ServiceDetailTextAdapter() }

    override fun getViewBinding(): FragmentServiceDetailInfoBinding {
        return FragmentServiceDetailInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView(getBinding().rvServiceEfficacy, serviceEfficacyAdapter)
        initRecyclerView(getBinding().rvServiceTools, serviceToolsAdapter)
        initRecyclerView(getBinding().rvSuitableCandidate, suitableCandidateAdapter)
        initRecyclerView(getBinding().rvNotSuitableCandidate, notSuitableCandidateAdapter)
        getBinding().rvServiceTaboo.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_12, R.color.transparent))
            adapter = serviceTabooAdapter
            // Clearing layout suppression lets this list lay out as items arrive.
            suppressLayout(false)
        }
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        adapter: ServiceDetailTagAdapter
    ) {
        recyclerView.apply {
            // Wrapping rows with start alignment let tags of different widths flow left to right
            // onto new lines.
            val manager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            layoutManager = manager
            addItemDecoration(NormalGridDecoration(R.dimen.dp_4, R.color.transparent))
            this.adapter = adapter
            suppressLayout(false)
        }
    }

    override fun initData() {
        // From API 33 (TIRAMISU) the typed getParcelable is used; older versions fall back to the
        // deprecated untyped form.
        val data: ServiceDetailData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("service_info", ServiceDetailData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("service_info")
        }
        // If data or its goodsInfo is null, the process text and all four tag lists stay empty.
        data?.let { bean ->
            bean.goodsInfo?.let {
                getBinding().tvServiceProcess.text = it.service_process
                serviceEfficacyAdapter.submitList(it.service_efficacy_lists)
                serviceToolsAdapter.submitList(it.service_tool_lists)
                suitableCandidateAdapter.submitList(it.apply_group_lists)
                notSuitableCandidateAdapter.submitList(it.unfavorable_group_lists)
            }
        }
        // Called outside the null checks, so the taboo request runs even when no service data was
        // passed.
        getServiceTabooData()
    }

    /**
     * 获取服务禁忌数据
     */
    private fun getServiceTabooData() {
        NetworkModel.getServiceTabooData(this).subscribeDefault(
            activity,
            {
                // A null response or null items list is passed straight to submitList.
                serviceTabooAdapter.submitList(it?.items)
            }
        )
    }
}
