/*
 * Shows one service's details: image, name, duration, price, optional original price, and a
 * horizontal list of efficacy labels, plus two tabs (masseurs and project introduction) in a
 * ViewPager2. The service id and start source come from the launch intent. The presenter reads
 * them through getServiceId and getStartSource, then pushes values back through the setters.
 * setServiceDetailData must run before initServiceDetailTab, because the info tab's fragment is
 * built from the data stored at that moment. If the bundle is missing or the id is blank, an error
 * dialog is shown and no request is sent.
 */
package com.privevik.client.ui.appointment.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privevik.client.R
import com.privevik.client.adapter.NormalPager2FragmentAdapter
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityServiceDetailBinding
import com.privevik.client.databinding.TabLayoutTextBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.gone
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.spToTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.adapter.ServiceDetailEfficacyAdapter
import com.privevik.client.ui.appointment.entity.ServiceDetailData
import com.privevik.client.ui.appointment.fragment.ServiceDetailInfoFragment
import com.privevik.client.ui.appointment.fragment.ServiceDetailMassagistFragment
import com.privevik.client.ui.appointment.presenter.ServiceDetailPresenter
import com.privevik.client.ui.appointment.view.ServiceDetailView
import com.privevik.client.utils.DialogUtil
import com.privevik.client.widget.MultipleStatusLayout

/**
 *    desc   : 服务详情
 */
class ServiceDetailActivity : BaseMvpActivity<ServiceDetailPresenter, ActivityServiceDetailBinding>(),
    ServiceDetailView {

    /**
     * Null until the presenter calls setServiceDetailData; whatever it holds when the tabs are
     * built is what ServiceDetailInfoFragment receives.
     */
    private var serviceDetailData: ServiceDetailData? = null

    /**
     * Empty until initData reads the intent; the retry listener reuses this value.
     */
    private var serviceId: String = ""

    private val efficacyAdapter by lazy {
        ServiceDetailEfficacyAdapter()
    }

    /**
     * Kept when the intent carries no "start_source"; the presenter reads it through
     * getStartSource.
     */
    private var startSource: String = "service_detail_project_introduce"

    override fun getViewBinding(): ActivityServiceDetailBinding {
        return ActivityServiceDetailBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.service_detail
    }

    override fun getPresenter(): ServiceDetailPresenter {
        return ServiceDetailPresenter().also {
            it.setView(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceEfficacy.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
            adapter = efficacyAdapter
        }
    }

    override fun initData() {
        // The extras are expected under "bundle_data". If that bundle is absent, the elvis branch
        // shows the same error dialog as a blank id.
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            startSource = bundle.getString("start_source","service_detail_project_introduce")
            serviceId = bundle.getString("id","")
            // isNotBlank also treats a whitespace-only id as missing.
            if (serviceId.isNotBlank()) {
                activityPresenter.getServiceDetailsData()
            }else{
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), cancelable = true)
            }
        } ?: DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), cancelable = true)
    }

    override fun addListener() {
        super.addListener()
        // Retry re-requests using the serviceId already stored by initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getServiceDetailsData()
        }
        // Restyles the tab text whenever the selection changes after the tabs are built.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getServiceId(): String {
        return serviceId
    }

    override fun getStartSource(): String {
        return startSource
    }

    override fun setServiceImage(url: String) {
        binding.ivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
       binding.tvServiceName.text = name
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceOriginalPrice(price: CharSequence) {
        // A blank original price removes the view with gone, so it takes no space, rather than
        // showing empty text.
        if (price.isNotBlank()) {
            binding.tvServiceOriginalPrice.visible()
            binding.tvServiceOriginalPrice.text = price
        } else {
            binding.tvServiceOriginalPrice.gone()
        }
    }

    override fun setServiceEfficacyData(list: List<String>) {
        // submitList replaces the whole efficacy list instead of appending to it.
        efficacyAdapter.submitList(list)
    }

    /**
     * Fragment order fixes the tab positions: index 0 is the masseur list and index 1 is the
     * introduction, matching the cases in the mediator below.
     */
    override fun initServiceDetailTab(selectPosition: Int) {
        //获取按摩师数据fragment
        val fragmentList = mutableListOf<Fragment>(
            ServiceDetailMassagistFragment.newInstance(serviceId),
            ServiceDetailInfoFragment.newInstance(serviceDetailData)
        )
        // Each call creates new fragments and a new pager adapter, so calling this twice rebuilds
        // both tabs.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(this, fragmentList)
        //设置tab缓存
        binding.viewPager.offscreenPageLimit = 10
        // 使用TabLayoutMediator将TabLayout和ViewPager2连接在一起
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            //禁用长按事件
            tab.view.setOnLongClickListener { true }
            //设置不同状态的样式
            TabLayoutTextBinding.inflate(LayoutInflater.from(context)).apply {
                //设置tab布局
                when (position) {
                    // Position 0 starts bold and position 1 starts normal, matching the first tab
                    // being selected by default. Colour and size are the same in both states; only
                    // the weight marks the selection.
                    0 -> {
                        text.text = stringResToString(R.string.massagist)
                        text.setTextColor(colorResToColorId(R.color.black_333333))
                        text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        text.setTextSize(spToTextSize(R.dimen.sp_15))
                    }
                    1 -> {
                        text.text = stringResToString(R.string.project_introduce)
                        text.setTextColor(colorResToColorId(R.color.black_333333))
                        text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        text.setTextSize(spToTextSize(R.dimen.sp_15))
                    }
                }
            }.also { tab.customView = it.root }
        }.attach() //连接TabLayout和ViewPager2
        // Deferred with post so the switch runs after the adapter and mediator are attached and
        // the pager has been laid out; selecting tab 1 then makes the listener swap the bold
        // weight.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(selectPosition)
        }
    }

    /**
     * Only stores the data and updates no view, which is why it has to be called before
     * initServiceDetailTab.
     */
    override fun setServiceDetailData(data: ServiceDetailData) {
        serviceDetailData = data
    }

    /**
     * tab 选中监听
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        // Looks up R.id.text inside the custom view set by the mediator; a tab without that view
        // is skipped through the null chain.
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.let {
                    it.setTextColor(colorResToColorId(R.color.black_333333))
                    it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.let {
                    it.setTextColor(colorResToColorId(R.color.black_333333))
                    it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }

            /**
             * Reselecting the current tab leaves its style unchanged.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
    }

}
