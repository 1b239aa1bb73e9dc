/*
 * Shows an order screen with five OrderListFragment pages in a ViewPager2, created with the
 * arguments "0" to "4" and linked to a TabLayout whose tabs use a custom text view. Selecting a
 * tab makes its text bold at 16sp, and the previously selected tab goes back to normal at 14sp. A
 * page-change callback is registered the first time the fragment is shown, and from then on it
 * records the current page in currentPosition. On each later show, the tab at that position is
 * selected again. Show and hide changes are broadcast as OrderFragmentVisibleMessageEvent: true on
 * hide, and false after the posted tab selection.
 */
package com.privevik.client.ui.order.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.privevik.client.R
import com.privevik.client.adapter.NormalPager2FragmentAdapter
import com.privevik.client.base.BaseFragment
import com.privevik.client.databinding.FragmentOrderBinding
import com.privevik.client.databinding.TabLayoutTextBinding
import com.privevik.client.enevt.OrderFragmentVisibleMessageEvent
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.spToTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.utils.TimeUtil

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    companion object {
        /**
         * Takes no arguments, so every instance is built the same way and gets its pages from
         * initView.
         */
        fun newInstance(): Fragment {
            return OrderFragment()
        }
    }

    override fun getViewBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.order
    }

    override fun isHideTitleBar(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list index is the page position that the tab mediator, getTabAt and currentPosition
        // all use, so the order of entries must match the tab titles in the when block below.
        val list = mutableListOf(
            OrderListFragment.newInstance("0"),
            OrderListFragment.newInstance("1"),
            OrderListFragment.newInstance("2"),
            OrderListFragment.newInstance("3"),
            OrderListFragment.newInstance("4")
        )
        // The cast throws if the fragment has no host activity when initView runs.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, list)
        // A limit of 10 is larger than the five pages, so all of them stay created while the user
        // moves between tabs.
        binding.viewPager.offscreenPageLimit = 10
        // The mediator runs this block for each position when attach() is called, and again when
        // the adapter's data changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 禁止长按
            tab.view.setOnLongClickListener { true }
            // 自定义视图
            val tabLayoutTextBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            // Position 0 starts bold at 16sp because the pager opens on page 0. Every other tab
            // starts normal at 14sp, the same style the unselect listener applies, so the first
            // switch looks consistent.
            when (position) {
                0 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.order_all)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabLayoutTextBinding.text.textSize = spToTextSize(R.dimen.sp_16)
                }
                1 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.order_wait_order)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutTextBinding.text.textSize = spToTextSize(R.dimen.sp_14)
                }
                2 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.order_wait_service)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutTextBinding.text.textSize = spToTextSize(R.dimen.sp_14)
                }
                3 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.order_wait_evaluate)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutTextBinding.text.textSize = spToTextSize(R.dimen.sp_14)
                }
                4 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.order_being_refunded)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.black_333333))
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutTextBinding.text.textSize = spToTextSize(R.dimen.sp_14)
                }
            }
            // The tab listener finds the label by R.id.text inside this custom view, so the layout
            // must keep that id.
            tab.customView = tabLayoutTextBinding.root
        }.attach()
    }

    override fun addListener() {
        super.addListener()
        // Only the tab listener is added here. The page callback is registered later, in
        // onHiddenChanged.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    /**
     * Starts at 0 and is updated only after the page callback is registered. It is public, so
     * other code can set it before the first show.
     */
    var currentPosition = 0

    /**
     * It is lazy, so the same callback object is registered every time.
     */
    private val viewPagerOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@OrderFragment.currentPosition = position
            }
        }
    }

    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab with no custom view gives null, and the style changes are skipped for it.
                val view = if (tab != null && tab.customView != null) {
                    tab.customView!!.findViewById<AppCompatTextView>(R.id.text)
                } else {
                    null
                }
                view?.run {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                view?.run {
                    textSize = spToTextSize(R.dimen.sp_16)
                }
            }

            /**
             * Reverses onTabSelected, taking the label back to normal weight at 14sp.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = if (tab != null && tab.customView != null) {
                    tab.customView!!.findViewById<AppCompatTextView>(R.id.text)
                } else {
                    null
                }
                view?.run {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                view?.run {
                    textSize = spToTextSize(R.dimen.sp_14)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }

    /**
     * Makes sure the page callback is registered only on the first show.
     */
    private var firstShow = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) { // 显示
            // 沉浸式状态栏
            ImmersionBar.with(this, false).statusBarDarkFont(true).init()
            // The first visible show registers the page callback. Later shows only select the
            // stored tab again.
            if (firstShow) {
                firstShow = false
                // A non-zero value here can only come from outside, because the callback is not
                // yet registered. The tab is selected after 200 ms and one more pager frame. The
                // callback is registered before that posted selection runs, so the selection also
                // updates currentPosition.
                if (currentPosition != 0) {
                    TimeUtil.delay(this, 200L) {
                        binding.viewPager.post {
                            val tabLayoutTab = binding.tabLayout.getTabAt(currentPosition)
                            tabLayoutTab?.select()
                            sendMessageEvent(OrderFragmentVisibleMessageEvent(false))
                        }
                        binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                    }
                } else {
                    binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                }

            } else {
                // Selecting the stored tab on the next pager frame moves the pager back to the
                // page it was on before the fragment was hidden.
                binding.viewPager.post {
                    val tabLayoutTab = binding.tabLayout.getTabAt(currentPosition)
                    tabLayoutTab?.select()
                    sendMessageEvent(OrderFragmentVisibleMessageEvent(false))
                }
            }
        } else {
            // Hiding sends true, while showing sends false only from the posted selection steps.
            sendMessageEvent(OrderFragmentVisibleMessageEvent(true))
        }
    }

}
