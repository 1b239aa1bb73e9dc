/*
 * Refund management screen with three tabs, each showing a RefundManageFragment created with a
 * different string argument. A ViewPager2 holds the fragments, and TabLayoutMediator builds a
 * custom text view for each tab. The selected tab's text is bold at sp_16 and the others are
 * normal at sp_14. The initial styles are set in the mediator callback, and later changes come
 * from the tab-selected listener added in addListener. Tab positions, fragment order and text
 * labels have to stay aligned by index.
 */
package com.privevik.client.ui.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privevik.client.R
import com.privevik.client.adapter.NormalPager2FragmentAdapter
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityRefundManageBinding
import com.privevik.client.databinding.TabLayoutTextBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.spToTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.fragment.RefundManageFragment

class RefundManageActivity : BaseActivity<ActivityRefundManageBinding>() {

    /**
     * Only the selected and unselected states restyle the text, and reselecting leaves it as it
     * is. The lookup by R.id.text depends on the custom view set in initView. Tabs without one are
     * skipped through the safe calls.
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView?>(R.id.text)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = spToTextSize(R.dimen.sp_16)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView?>(R.id.text)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = spToTextSize(R.dimen.sp_14)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }

    override fun getViewBinding(): ActivityRefundManageBinding {
        return ActivityRefundManageBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.refund_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentList = mutableListOf<Fragment>().apply {
            // Index i here is tab i in the mediator's when block. Reordering the fragments without
            // reordering the labels would put the wrong label on a page.
            add(RefundManageFragment.newInstance("0"))
            add(RefundManageFragment.newInstance("5"))
            add(RefundManageFragment.newInstance("4"))
        }
        // The cast assumes the base class's activity is a FragmentActivity. If it is not, this
        // line throws ClassCastException.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
        // Ten is well above the three pages, so every fragment stays alive once it is created
        // instead of being rebuilt on swipe.
        binding.viewPager.offscreenPageLimit = 10
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.view.setOnLongClickListener { true }
            // Each tab inflates its own layout instance, because one view cannot be the custom
            // view of several tabs.
            val tabLayoutText = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            when (position) {
                // Position 0 gets the bold sp_16 style that onTabSelected applies, so it already
                // looks selected. The other two start with the unselected style.
                0 -> {
                    tabLayoutText.text.apply {
                        text = stringResToString(R.string.order_all)
                        setTextColor(colorResToColorId(R.color.black_333333))
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textSize = spToTextSize(R.dimen.sp_16)
                    }
                }
                1 -> {
                    tabLayoutText.text.apply {
                        text = stringResToString(R.string.being_refunded)
                        setTextColor(colorResToColorId(R.color.black_333333))
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textSize = spToTextSize(R.dimen.sp_14)
                    }
                }
                2 -> {
                    tabLayoutText.text.apply {
                        text = stringResToString(R.string.refunded)
                        setTextColor(colorResToColorId(R.color.black_333333))
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textSize = spToTextSize(R.dimen.sp_14)
                    }
                }
            }
            // Setting the custom view here is what lets the selection listener find R.id.text
            // later.
            tab.customView = tabLayoutText.root
        }.attach()
    }

    override fun initData() {

    }

    override fun addListener() {
        super.addListener()
        // The listener is added after the mediator is attached, so the first tab's look comes from
        // initView and not from a selection callback.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    override fun onViewClick(viewId: Int?) {
        if (viewId == R.id.iv_back) {
            back()
        }
    }
}
