/*
 * Hosts three complaint list pages in a ViewPager2 with a linked TabLayout. Each page is a
 * ComplaintManageFragment created with "0", "1" or "2", in the same order as the tab titles. Every
 * tab uses an inflated text view as its custom view. The selected tab's text is bold at 16sp and
 * the others are normal at 14sp. The mediator sets the starting look, and the selection listener
 * restyles tabs as the selection changes.
 */
package com.privevik.client.ui.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privevik.client.R
import com.privevik.client.adapter.NormalPager2FragmentAdapter
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityComplaintManageBinding
import com.privevik.client.databinding.TabLayoutTextBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.spToTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.fragment.ComplaintManageFragment

/**
 * 投诉管理
 *
 */
class ComplaintManageActivity : BaseActivity<ActivityComplaintManageBinding>() {

    /**
     * 全部tabBar选中事件回调
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The text view is found by R.id.text inside the custom view. The safe calls skip
                // any tab that has no custom view.
                val textView = tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView?.textSize = R.dimen.sp_16.spToTextSize()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView?.textSize = R.dimen.sp_14.spToTextSize()
            }

            /**
             * Nothing changes on reselect, because the tab already has its selected style.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    override fun setTitle(): Int {
        return R.string.complaint_manage
    }

    override fun getViewBinding(): ActivityComplaintManageBinding {
        return ActivityComplaintManageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list order decides page positions, which must line up with the titles set for
        // positions 0 to 2 in the mediator below.
        val fragmentList = mutableListOf(
            ComplaintManageFragment.newInstance("0"),
            ComplaintManageFragment.newInstance("1"),
            ComplaintManageFragment.newInstance("2"),
        )
        binding.viewPager.adapter =
            NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
        // With only three pages, a limit of 10 keeps every page built and retained as the user
        // swipes.
        binding.viewPager.offscreenPageLimit = 10
        // The callback runs for each page position when attach() is called. It builds that tab's
        // custom view.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            { tab: TabLayout.Tab, position: Int ->
                //禁用长按事件，防止tabBar长按吐丝消息产生
                tab.view.setOnLongClickListener {
                    // Returning true consumes the long press, so the tab shows no tooltip toast.
                    true
                }
                // Each tab inflates its own layout instance; one view cannot be shared between
                // tabs.
                val tabLayoutBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
                when (position) {
                    0 -> {
                        // Tab 0 starts bold at 16sp because the pager opens on page 0, matching
                        // the style the listener gives a selected tab.
                        tabLayoutBinding.text.text = R.string.order_all.stringResToString()
                        tabLayoutBinding.text.setTextColor(R.color.black_333333.colorResToColorId())
                        tabLayoutBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabLayoutBinding.text.textSize = R.dimen.sp_16.spToTextSize()
                    }
                    1 -> {
                        tabLayoutBinding.text.text = R.string.being_processed.stringResToString()
                        tabLayoutBinding.text.setTextColor(R.color.black_333333.colorResToColorId())
                        tabLayoutBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabLayoutBinding.text.textSize = R.dimen.sp_14.spToTextSize()
                    }
                    2 -> {
                        tabLayoutBinding.text.text = R.string.completed.stringResToString()
                        tabLayoutBinding.text.setTextColor(R.color.black_333333.colorResToColorId())
                        tabLayoutBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabLayoutBinding.text.textSize = R.dimen.sp_14.spToTextSize()
                    }
                }
                // The custom view is required: the selection listener finds its text through this
                // view.
                tab.setCustomView(tabLayoutBinding.root)
            }
        ).attach()
    }

    override fun addListener() {
        super.addListener()
        // The listener only reacts to later selection changes. The first tab's look comes from the
        // mediator callback.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    override fun initData() {

    }
}
