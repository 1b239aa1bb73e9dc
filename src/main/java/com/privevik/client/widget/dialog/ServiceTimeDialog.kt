/*
 * Bottom sheet for picking an appointment time. Each date in the data becomes a tab backed by a
 * ServiceTimeFragment in a ViewPager2. The chosen time does not come back through those fragments
 * directly but through an EventBus ServiceTimeChangeMessageEvent. The dialog registers on the bus
 * in init and unregisters in dismiss. onMessageEvent records the time and sets changed, and
 * confirm hands that time to the callback only if such an event arrived. setData has to run before
 * showing to build the pages and tabs.
 */
package com.privevik.client.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privevik.client.R
import com.privevik.client.adapter.NormalPager2FragmentAdapter
import com.privevik.client.databinding.DialogServiceTimeBinding
import com.privevik.client.databinding.TabLayoutServiceTimeTextBinding
import com.privevik.client.enevt.EventBusUtil
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.enevt.ServiceTimeChangeMessageEvent
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.ui.order.entity.OrderSettlementData
import com.privevik.client.ui.order.fragment.ServiceTimeFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预约时间选择弹框
 */
class ServiceTimeDialog(private val activity: FragmentActivity) : BottomSheetDialog(activity,
    R.style.BottomSheetDialogNormalStyle), View.OnClickListener {
    private var confirmClickListener: ((time: String) -> Unit)? = null
    private val binding: DialogServiceTimeBinding by lazy {
        DialogServiceTimeBinding.inflate(layoutInflater)
    }
    /**
     * This flag becomes true only when a ServiceTimeChangeMessageEvent arrives. Confirming without
     * one just dismisses, even though time was preset by setData.
     */
    private var changed: Boolean = false
    private var time: String = ""
    /**
     * This listener recolors a tab's two text views purple when the tab is selected and back to
     * dark grey when it is unselected. Reselection does nothing.
     */
    private val tabLayoutOnTabSelectedListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvTimeText = tab?.customView?.findViewById<AppCompatTextView>(
                    R.id.tv_time_text
                )
                val tvTime = tab?.customView?.findViewById<AppCompatTextView>(
                    R.id.tv_time
                )
                tvTimeText?.setTextColor(R.color.purple_AC18D2.colorResToColorId())
                tvTime?.setTextColor(R.color.purple_AC18D2.colorResToColorId())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvTimeText = tab?.customView?.findViewById<AppCompatTextView>(
                    R.id.tv_time_text
                )
                val tvTime = tab?.customView?.findViewById<AppCompatTextView>(
                    R.id.tv_time
                )
                tvTimeText?.setTextColor(R.color.black_333333.colorResToColorId())
                tvTime?.setTextColor(R.color.black_333333.colorResToColorId())
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    init {
        setContentView(binding.root)
        EventBusUtil.registerEvent(this)
        setOnClickListener(binding.tvCancel, binding.tvConfirm, listener = this)
    }

    fun setData(selectTime: String, list: List<OrderSettlementData.ServiceTimeData>?) {
        // Null or empty input returns early, leaving the pager without an adapter and time
        // unchanged.
        if (list.isNullOrEmpty()) return
        this.time = selectTime
        val tempList = ArrayList(list)

        val fList = ArrayList<ServiceTimeFragment>()
        tempList.forEachIndexed { position, data ->
            fList.add(
                ServiceTimeFragment.newInstance(
                    position,
                    data.timeLists as ArrayList<OrderSettlementData.TimeData>
                )
            )
            // Every time entry, across all dates, whose time_text equals selectTime is marked
            // selected. Entries that don't match keep whatever selected value they already had.
            data.timeLists.forEach { timeData ->
                if (selectTime == timeData.time_text) {
                    timeData.selected = true
                }
            }
        }
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity, fList)
        // A limit equal to the page count keeps every date's fragment alive offscreen, so
        // switching tabs does not recreate pages.
        binding.viewPager.offscreenPageLimit = tempList.size

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener { true }
            val itemView =
                TabLayoutServiceTimeTextBinding.inflate(LayoutInflater.from(context))
            // The date is shortened to its second and third dash-separated parts, so "x-y-z" shows
            // as "y-z". A value with fewer than three parts is shown unchanged.
            val dateList: List<String> = tempList[position].date.split("-")
            var date: String = tempList[position].date
            if (dateList.size >= 3) {
                date = dateList[1] + "-" + dateList[2]
            }
            itemView.tvTimeText.text = tempList[position].date_text
            itemView.tvTime.text = date
            // Only the first tab starts highlighted, matching the pager's initial page. The
            // listener added after attach handles highlighting from then on.
            if (position == 0) {
                itemView.tvTimeText.setTextColor(R.color.purple_AC18D2.colorResToColorId())
                itemView.tvTime.setTextColor(R.color.purple_AC18D2.colorResToColorId())
            } else {
                itemView.tvTimeText.setTextColor(R.color.black_333333.colorResToColorId())
                itemView.tvTime.setTextColor(R.color.black_333333.colorResToColorId())
            }
            tab.customView = itemView.root

        }.attach()

        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    fun setConfirmOnClickListener(listener: ((time: String) -> Unit)? = null) {
        this.confirmClickListener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is ServiceTimeChangeMessageEvent) {
            changed = true
            time = messageEvent.time
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // dismiss also unregisters from EventBus, so no further time events reach this
                // dialog after confirm.
                dismiss()
                if (changed && time.isNotBlank()) {
                    this.confirmClickListener?.invoke(time)
                }
            }
        }
    }

    override fun dismiss() {
        // Unregistering here covers both the cancel and confirm buttons. An instance dismissed
        // this way receives no more time-change events.
        super.dismiss()
        EventBusUtil.unregisterEvent(this)
    }
}
