/*
 * Hosts three root fragments in one container behind a bottom navigation bar and shows one at a
 * time. On first creation the fragments are built and added with tags "0", "1" and "2". After
 * recreation they are looked up by those same tags, so both paths must keep the same tag scheme
 * and count. A tab tap hides every fragment in one transaction and shows the chosen one in a
 * second. Back presses only set exitTime, whose observer either warns or exits.
 */
package com.privevik.client.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.privevik.client.R
import com.privevik.client.app.ActivityManager
import com.privevik.client.app.showDistanceLong
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityMainBinding
import com.privevik.client.extension.showToast
import com.privevik.client.ui.appointment.fragment.AppointmentFragment
import com.privevik.client.ui.mine.fragment.MineFragment
import com.privevik.client.ui.order.fragment.OrderFragment
import com.privevik.client.utils.AdvanceNetworkUtil
import kotlin.properties.Delegates

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /** 根Fragment数据集合 */
    private lateinit var fragmentList: MutableList<Fragment>
    /** FragmentTag集合 */
    private lateinit var fragmentTagList: MutableList<String>

    /** 两次返回间隔超过2秒时提示，否则退出应用 */
    private var exitTime by Delegates.observable(0L) { _, old, new ->
        if (new - old > 2000) {
            showToast(R.string.exit_tips)
        } else {
            // Sets the shared showDistanceLong flag and calls ActivityManager.removeTaskAll before
            // finishing this activity.
            showDistanceLong = true
            ActivityManager.removeTaskAll()
            finish()
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setTitle() = R.string.empty_string

    override fun isHideTitleBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        // A null bundle means first creation. Otherwise the fragment manager has restored the
        // fragments, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            initMainView()
        } else {
            initSavedInstanceStateView()
        }
    }

    override fun initData() {
        binding.apply {
            bottomNavigationBar.setActivity(activity)
        }
        AdvanceNetworkUtil.getContactUsData(this)
        AdvanceNetworkUtil.getPaySuccessInfoData(this)
    }

    override fun addListener() {
        binding.apply {
            bottomNavigationBar.setOnBottomNavigationClickListener {
                showFragment(it)
            }
        }
    }

    override fun initStatusBarSetting() {

    }

    private fun initMainView() {
        val fragmentManager = supportFragmentManager
        var fragmentTransaction = fragmentManager.beginTransaction()

        fragmentList =
            mutableListOf(AppointmentFragment.newInstance(),
                OrderFragment.newInstance(),
                MineFragment.newInstance()
            )

        fragmentTagList = arrayListOf()
        // Clears any views left in the container before the fragments are added.
        binding.fragmentContainer.removeAllViews()
        for (i in 0 until fragmentList.size) {
            fragmentTagList.add(i.toString())
            // The index-as-string tag is what initSavedInstanceStateView uses to find each
            // fragment after recreation.
            fragmentTransaction = fragmentTransaction.add(R.id.fragment_container, fragmentList[i], fragmentTagList[i])
            fragmentTransaction.hide(fragmentList[i])
        }
        fragmentTransaction.commit()
        // The first tab becomes visible in a separate transaction, after all fragments were added
        // hidden.
        fragmentManager.beginTransaction().show(fragmentList[0]).commit()
    }

    private fun initSavedInstanceStateView() {
        val fragmentManager = supportFragmentManager
        var fragmentTransaction = fragmentManager.beginTransaction()

        fragmentList = arrayListOf()
        fragmentTagList = arrayListOf()

        // The fixed range 0..2 must match the three fragments added in initMainView; the !! throws
        // if any tag is not found.
        for (i in 0..2) {
            fragmentTagList.add(i.toString())
            fragmentList.add(fragmentManager.findFragmentByTag(fragmentTagList[i])!!)
            fragmentTransaction = fragmentTransaction.hide(fragmentList[i])
        }
        fragmentTransaction.commit()
        fragmentManager.beginTransaction().show(fragmentList[0]).commit()
    }

    /**
     * position indexes fragmentList, so only 0 to 2 are valid; any other value throws
     * IndexOutOfBoundsException.
     */
    private fun showFragment(position: Int) {
        var fragmentTransaction = supportFragmentManager.beginTransaction()
        for (f in fragmentList) {
            fragmentTransaction = fragmentTransaction.hide(f)
        }
        fragmentTransaction.commit()
        supportFragmentManager.beginTransaction().show(fragmentList[position]).commit()
    }

    /**
     * Lets code outside the bar change tabs while keeping the bar's selection in step with the
     * shown fragment.
     */
    fun switchoverTo(position: Int) {
        binding.bottomNavigationBar.switchoverTo(position)
        showFragment(position)
    }

    override fun backPressedCallback() {
        // Each press only records the time; the exitTime observer decides between the tip and
        // exiting.
        exitTime = System.currentTimeMillis()
    }
}
