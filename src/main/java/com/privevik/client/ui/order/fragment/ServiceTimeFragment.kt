/*
 * Shows one page of bookable service times as a 4-column grid that allows a single choice, built
 * from a Parcelable list and a page index passed in arguments. Choosing a time marks only that
 * cell as selected and broadcasts a ServiceTimeChangeMessageEvent carrying this page's index and
 * the time text. Every page receives that event, and each page whose index differs clears its own
 * selection, so only one time stays selected across all pages.
 */
package com.privevik.client.ui.order.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseFragment
import com.privevik.client.databinding.FragmentServiceTimeBinding
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.enevt.ServiceTimeChangeMessageEvent
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.ui.order.adapter.ServiceTimeAdapter
import com.privevik.client.ui.order.entity.OrderSettlementData
import com.privevik.client.widget.decoration.NormalGridDecoration

class ServiceTimeFragment : BaseFragment<FragmentServiceTimeBinding>(), BaseQuickAdapter.OnItemClickListener<OrderSettlementData.TimeData> {

    companion object {

        /**
         * The index identifies this page in change events, and the list is the time cells it
         * shows.
         */
        fun newInstance(index: Int, list: ArrayList<OrderSettlementData.TimeData>) : ServiceTimeFragment {
            val fragment = ServiceTimeFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putParcelableArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val serviceTimeAdapter by lazy {
        ServiceTimeAdapter()
    }
    /**
     * Stays at -1 when there are no arguments; this page then shows no cells.
     */
    private var index = -1

    override fun getViewBinding(): FragmentServiceTimeBinding {
        return FragmentServiceTimeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceTime.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = serviceTimeAdapter
            // Turns off the change animation so that re-binding each cell when the selection moves
            // does not flicker.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initStatusBarSetting() {}

    override fun initData() {
        if (arguments != null) {
            // On API 33 and above, the typed overload is used for the Parcelable list; older
            // versions use the untyped call.
            val list: ArrayList<OrderSettlementData.TimeData>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArrayList("list", OrderSettlementData.TimeData::class.java)
            } else {
                requireArguments().getParcelableArrayList("list")
            }
            index = requireArguments().getInt("index", -1)
            // A missing "list" key passes null, which leaves the grid empty.
            serviceTimeAdapter.submitList(list)
        }
    }

    override fun addListener() {
        serviceTimeAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<OrderSettlementData.TimeData, *>,
        view: View,
        position: Int
    ) {
        val data = serviceTimeAdapter.getItem(position)
        data?.let {
            // Tapping a cell that is already selected does nothing and sends no event.
            if (!data.selected) {
                serviceTimeAdapter.items.forEachIndexed { index, timeData ->
                    timeData.selected = index == position
                    serviceTimeAdapter.notifyItemChanged(index)
                }
                // Here, outside the lambda, index is the page field, so the event names this page
                // and not the cell that was tapped.
                sendMessageEvent(ServiceTimeChangeMessageEvent(index, data.time_text))
            }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when(messageEvent) {
            is ServiceTimeChangeMessageEvent -> {
                // A time was picked on another page: clear the selection here
                if (index != messageEvent.index) {
                    // This page's own event has a matching index, so the selection it just made is
                    // kept.
                    serviceTimeAdapter.items.forEachIndexed { index, timeData ->
                        timeData.selected = false
                        serviceTimeAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
