/*
 * Drives the appointment home screen: a banner, two fixed service menus, a location header and a
 * two-page pager of massagist lists. initView wires the views, initData fills the menus and asks
 * AppointmentPresenter to start locating, and the presenter then calls back through the
 * AppointmentView methods to fill the address, banner and content sections. The two child pages
 * are never called directly; they get HomeLoadDataMessageEvent messages tagged with
 * massagistPagePosition, and completion events coming back hide the refresh spinner.
 * massagistPagePosition and locationStartSource are fragment state that the presenter reads and
 * clears through getters. The result launchers are registered as field initializers, so they exist
 * before the fragment reaches STARTED, as registerForActivityResult requires.
 */
package com.privevik.client.ui.appointment.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.privevik.client.R
import com.privevik.client.adapter.NormalPager2FragmentAdapter
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpFragment
import com.privevik.client.databinding.FragmentAppointmentBinding
import com.privevik.client.databinding.TabLayoutTextBinding
import com.privevik.client.enevt.AddressChangeMessageEvent
import com.privevik.client.enevt.HomeLoadDataMessageEvent
import com.privevik.client.enevt.HomeMassagistLoadDataCompleteMessageEvent
import com.privevik.client.enevt.LocationPermissionOpenMessageEvent
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.dimenResToInt
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.gone
import com.privevik.client.extension.hide
import com.privevik.client.extension.invisible
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.setCircularProgressColor
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.setViewVisibility
import com.privevik.client.extension.show
import com.privevik.client.extension.spToTextSize
import com.privevik.client.extension.startToSettingActivityForResult
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.activity.HomemakingActivity
import com.privevik.client.ui.appointment.activity.HomemakingDetailActivity
import com.privevik.client.ui.appointment.activity.MassagistListActivity
import com.privevik.client.ui.appointment.activity.SelectAddressActivity
import com.privevik.client.ui.appointment.adapter.AppointmentBannerImageAdapter
import com.privevik.client.ui.appointment.adapter.AppointmentMenuAdapter
import com.privevik.client.ui.appointment.adapter.AppointmentMenuImmediateDeliveryAdapter
import com.privevik.client.ui.appointment.entity.AppointmentMenuItemData
import com.privevik.client.ui.appointment.presenter.AppointmentPresenter
import com.privevik.client.ui.appointment.view.AppointmentView
import com.privevik.client.utils.AdvanceNetworkUtil
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.DataManager
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.PermissionsUtil
import com.privevik.client.utils.TimeUtil

/**
 * @describe 约服页面
 */
class AppointmentFragment : BaseMvpFragment<AppointmentPresenter, FragmentAppointmentBinding>(),
    AppointmentView, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener,
    OnBannerListener<String> {

    companion object {
        /**
         * 约服模块
         */
        fun newInstance(): Fragment {
            return AppointmentFragment()
        }
    }

    // 大师页面位置
    private var massagistPagePosition = 0
    // 定位开始来源页面(说白了，就是从哪个页面触发了定位)
    private var locationStartSource = ""
    // Banner图适配器
    private val bannerAdapter by lazy { AppointmentBannerImageAdapter() }
    // 菜单适配器
    private val menuAdapter by lazy { AppointmentMenuAdapter() }
    // 即时配送菜单适配器
    private val immediateDeliveryMenuAdapter by lazy { AppointmentMenuImmediateDeliveryAdapter() }

    /**
     * ViewPager滚动监听
     */
    private val viewPagerOnPageChangeCallback by lazy {
        // Records the visible page so that refresh, content and address events target the matching
        // child list. Position 1 is the nearby page, given the order in initMassagistView.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                massagistPagePosition = position
                // 切换到附近，则需要进行定位相关操作
                if (massagistPagePosition == 1) {
                    // 首次定位，则先进行权限申请
                    if (CacheUtil.isFirstRequestLocationPermission) {
                        // This runs only while the cached first-request flag is set. After that,
                        // switching to the nearby tab does nothing here, and opening location goes
                        // through the tip view instead.
                        fragmentPresenter.requestLocationPermission()
                    }
                }
            }
        }
    }

    /**
     * tabLayout选中
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        // Restyles the custom tab views built in initMassagistView with the same two styles:
        // purple, bold and 16sp when selected, gray, normal and 15sp otherwise. If a tab has no
        // custom view, the safe calls make this a no-op.
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val view = customView?.findViewById<AppCompatTextView>(R.id.text)
                view?.setTextColor(colorResToColorId(R.color.purple_9745EF))
                view?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                view?.textSize = spToTextSize(R.dimen.sp_16)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val view = customView?.findViewById<AppCompatTextView>(R.id.text)
                view?.setTextColor(colorResToColorId(R.color.gray))
                view?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                view?.textSize = spToTextSize(R.dimen.sp_15)
            }

            /**
             * Reselecting keeps the current selected style, so nothing is changed.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    override fun getViewBinding(): FragmentAppointmentBinding = FragmentAppointmentBinding.inflate(layoutInflater)

    /**
     * The view is attached at creation, so presenter callbacks can reach this fragment as soon as
     * the presenter exists.
     */
    override fun getPresenter(): AppointmentPresenter = AppointmentPresenter().also { it.setView(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvLocationAddress.maxWidth = dimenResToInt(R.dimen.dp_240)
        binding.swipeRefreshLayout.setCircularProgressColor()
        binding.rvMenu.run {
            // Four columns match the four items submitted in initData, so the menu fills a single
            // row.
            this.layoutManager = GridLayoutManager(context, 4)
            this.adapter = menuAdapter
        }
        binding.rvImmediateDeliveryMenu.run {
            // Five columns match the five immediate-delivery items, giving one row as well.
            this.layoutManager = GridLayoutManager(context, 5)
            this.adapter = immediateDeliveryMenuAdapter
        }
        initBannerView()
        initMassagistView()
    }

    /**
     * 初始化Banner图
     */
    private fun initBannerView() {
        // The loading placeholder stays up, and the banner stays gone, until setBannerData swaps
        // them.
        visible(binding.bannerLoadingView)
        gone(binding.banner)
        // The banner is tied to this fragment's lifecycle and gets a circle indicator and the
        // image adapter in one chained call.
        binding.banner.addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
            .setAdapter(bannerAdapter)
    }

    /**
     * 初始化好评和附近两个大师列表
     */
    private fun initMassagistView() {
        // The list order sets the page positions: index 0 is the good-reputation page and index 1
        // is the nearby page, matching the tab labels below.
        val fragments = mutableListOf<Fragment>()
        fragments.add(AppointmentMassagistFragment.newInstance("1", 0))
        fragments.add(AppointmentMassagistFragment.newInstance("2", 1))
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragments)
        // The limit of 10 is higher than the two pages, so both child fragments stay alive and
        // keep their state when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 10
        // Builds one custom text view per tab. Returning true from the long-click listener
        // consumes long presses on the tab. Position 0 gets the selected style here because the
        // pager opens on page 0 and the selection listener only fires on later changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.view.setOnLongClickListener { true }
            val tabLayoutTextBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            when (position) {
                0 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.good_reputation)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.purple_9745EF))
                    tabLayoutTextBinding.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tabLayoutTextBinding.text.textSize = spToTextSize(R.dimen.sp_16)
                }
                1 -> {
                    tabLayoutTextBinding.text.text = stringResToString(R.string.nearby)
                    tabLayoutTextBinding.text.setTextColor(colorResToColorId(R.color.gray))
                    tabLayoutTextBinding.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    tabLayoutTextBinding.text.textSize = spToTextSize(R.dimen.sp_15)
                }
            }
            tab.customView = tabLayoutTextBinding.root
        }.attach()
    }

    /**
     * Each menu entry carries an index number. onMenuClick and onImmediateDeliveryMenuClick pass
     * it on as the "index" extra and use it to look up the "id" through
     * DataManager.getHomemakingId.
     */
    override fun initData() {
        menuAdapter.submitList(
            arrayListOf(
                AppointmentMenuItemData(stringResToString(R.string.computer_repair), R.drawable.ic_appointment_on_site_repair, 14),
                AppointmentMenuItemData(stringResToString(R.string.clothing_care), R.drawable.ic_appointment_clothing_care, 6),
                AppointmentMenuItemData(stringResToString(R.string.basic_cleaning), R.drawable.ic_appointment_basic_cleaning, 1),
                AppointmentMenuItemData(stringResToString(R.string.others_do_lunch), R.drawable.ic_appointment_others_do_lunch, 7)
            )
        )
        immediateDeliveryMenuAdapter.submitList(
            arrayListOf(
                AppointmentMenuItemData(stringResToString(R.string.kill_mites), R.drawable.ic_appointment_kill_mites, 9),
                AppointmentMenuItemData(stringResToString(R.string.pipe_dredging), R.drawable.ic_appointment_pipe_dredging, 15),
                AppointmentMenuItemData(stringResToString(R.string.clean_the_windows), R.drawable.ic_appointment_clean_the_windows, 2),
                AppointmentMenuItemData(stringResToString(R.string.others_do_dinner), R.drawable.ic_appointment_others_do_dinner, 8),
                AppointmentMenuItemData(stringResToString(R.string.circuit_repair), R.drawable.ic_appointment_circuit_repair, 13)
            )
        )
        // Location results come back through the view callbacks, such as setLocationAddressText,
        // setContentData or showOpenLocationDialog, depending on what the presenter decides.
        fragmentPresenter.startLocation()
    }

    /**
     * The status and navigation bar styling is applied again each time the fragment becomes
     * visible, so another fragment's bar settings do not remain after switching back. clTitleView
     * is passed as the title bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            @Suppress("DEPRECATION")
            ImmersionBar.with(this, false)
                .titleBar(binding.clTitleView)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init()
        }
    }

    override fun addListener() {
        super.addListener()
        // All six views share this fragment as their click listener, and the base class routes
        // their clicks to onViewClick by view id.
        setOnClickListener(arrayOf(
            binding.llLocationCityView, binding.ivContactUs, binding.clHomemakingView,
            binding.clMassageView, binding.tvGoOpen, binding.ivLocationClose
        ), this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.banner.setOnBannerListener(this)
        binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
        menuAdapter.setOnItemClickListener(::onMenuClick)
        immediateDeliveryMenuAdapter.setOnItemClickListener(::onImmediateDeliveryMenuClick)
    }

    /**
     * Every branch that opens an activity closes the soft keyboard first.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.ll_location_city_view -> {
                // SelectAddressActivity receives its bundle under "bundle_data", with
                // "start_source" set to "HomeFragment".
                Bundle().apply {
                    this.putString("start_source", "HomeFragment")
                }.run bundleData@{
                    Intent(context, SelectAddressActivity::class.java).run {
                        this.putExtra("bundle_data", this@bundleData)
                        KeyboardUtil.closeKeyBoard(activity)
                        startActivity(this)
                    }
                }
            }
            R.id.iv_contact_us -> {
                AdvanceNetworkUtil.showContactUsDialog(activity as RxAppCompatActivity)
            }
            R.id.cl_homemaking_view -> {
                Intent(context, HomemakingActivity::class.java).run {
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(this)
                }
            }
            R.id.cl_massage_view -> {
                Intent(context, MassagistListActivity::class.java).run {
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(this)
                }
            }
            // The first time, the runtime permission is requested. Later taps open system settings
            // through systemSettingsForResult, which restarts location only if the permission was
            // granted while the user was there.
            R.id.tv_go_open -> {
                // 首次定位，则先进行权限申请
                if (CacheUtil.isFirstRequestLocationPermission) {
                    fragmentPresenter.requestLocationPermission()
                } else {
                    this.startToSettingActivityForResult(systemSettingsForResult)
                }
            }
            R.id.iv_location_close -> {
                hideOpenLocationDialog()
            }
            else -> {}
        }
    }

    /**
     * Refreshes the banner and the current list page only. The spinner is hidden again when a
     * HomeMassagistLoadDataCompleteMessageEvent arrives in onMessageEvent.
     */
    override fun onRefresh() {
        // 刷新Banner图
        fragmentPresenter.getBannerData()
        // 切换到好评和附近，刷新切换到的页面数据
        sendMessageEvent(HomeLoadDataMessageEvent(massagistPagePosition, RequestType.REFRESH_DATA))
    }

    /**
     * The offset is 0 when the header is fully expanded and negative once it scrolls up.
     * Pull-to-refresh is therefore allowed only at the top; otherwise the spinner is hidden and
     * the gesture is disabled, so it cannot compete with the collapsing scroll.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset >= 0) {
            binding.swipeRefreshLayout.isEnabled = true
        } else {
            binding.swipeRefreshLayout.hide()
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun setLocationAddressText(text: CharSequence) {
        binding.tvLocationAddress.text = text
    }

    /**
     * Replaces the loading placeholder with the banner once there is data. An empty list still
     * makes the banner visible.
     */
    override fun setBannerData(list: List<String>) {
        binding.banner.setDatas(list)
        gone(binding.bannerLoadingView)
        visible(binding.banner)
    }

    /**
     * This getter and the two below give the presenter read access to the fragment's pager state
     * and to the location source.
     */
    override fun getMassagistPagePosition(): Int = massagistPagePosition

    override fun getMassagistViewPager(): ViewPager2 = binding.viewPager

    override fun getLocationStartSource(): String = locationStartSource

    /**
     * The presenter calls this after handling a location request, so a later location start is not
     * credited to the earlier source page.
     */
    override fun clearLocationStartSource() {
        locationStartSource = ""
    }

    /**
     * 选择城市地址页面回调
     */
    private val startSelectCityActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Shows the spinner, then loads data for the chosen city on RESULT_OK. Any other result,
        // such as the user backing out, falls back to the default data.
        binding.swipeRefreshLayout.show()
        // 选择成功则加载数据，否则加载默认数据
        if (Activity.RESULT_OK == it.resultCode) {
            fragmentPresenter.loadData()
        } else {
            fragmentPresenter.getDefaultData()
        }
    }

    /**
     * This launcher is exposed so the presenter can open the city picker and still have the result
     * handled here.
     */
    override fun getStartSelectCityActivityForResult(): ActivityResultLauncher<Intent> = startSelectCityActivityForResult

    /**
     * Shows the in-page tip that offers to open location. ivLocationClose and the presenter both
     * hide it through hideOpenLocationDialog.
     */
    override fun showOpenLocationDialog() {
        visible(binding.clOpenLocationTipsView)
    }

    override fun hideOpenLocationDialog() {
        gone(binding.clOpenLocationTipsView)
    }

    /**
     * 系统设置开启定位服务开关页面回调
     */
    private val systemSettingsForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 开始定位
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            // If the permission is still missing when settings closes, nothing happens and the
            // current content stays.
            fragmentPresenter.startLocation()
        }
    }

    /**
     * 开启定位服务开关页面回调
     */
    private val startOpenLocationServiceSwitchActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 判断是否已开启
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // isLocationEnabled exists only from API 28 (P). On older versions this check is false, so
        // returning from the location settings screen does not restart location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && locationManager.isLocationEnabled) {
            // 开始定位
            fragmentPresenter.startLocation()
        }
    }

    override fun OnBannerClick(data: String?, position: Int) {
    }

    /**
     * getItem returns null for a position outside the list, and in that case no activity is
     * started. Example: tapping the first entry, index 14, sends "index" = "14" together with the
     * id that DataManager maps from 14.
     */
    override fun onMenuClick(adapter: BaseQuickAdapter<AppointmentMenuItemData, *>, view: View, position: Int) {
        menuAdapter.getItem(position)?.let {
            Bundle().apply {
                this.putString("index", it.index.toString())
                this.putString("id", DataManager.getHomemakingId(it.index))
            }.run bundleData@{
                Intent(context, HomemakingDetailActivity::class.java).run {
                    this.putExtra("bundle_data", this@bundleData)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * This works the same way as onMenuClick, but reads from the immediate-delivery adapter. The
     * circuit repair entry, for example, sends "index" = "13".
     */
    override fun onImmediateDeliveryMenuClick(adapter: BaseQuickAdapter<AppointmentMenuItemData, *>, view: View, position: Int) {
        immediateDeliveryMenuAdapter.getItem(position)?.let {
            Bundle().apply {
                this.putString("index", it.index.toString())
                this.putString("id", DataManager.getHomemakingId(it.index))
            }.run bundleData@{
                Intent(context, HomemakingDetailActivity::class.java).run {
                    this.putExtra("bundle_data", this@bundleData)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * The content string picks the layout. For "严选到家Banner5", the massage entry is made invisible,
     * which keeps its space, and the tabs and pager are removed.
     */
    override fun setContentData(content: String) {
        visible(binding.clContentView)
        if ("严选到家Banner5" == content) {
            invisible(binding.clMassageView)
            gone(binding.tabLayout)
            gone(binding.viewPager)
            // No child list will send a completion event in this case, so the spinner is hidden
            // after 800 ms instead.
            TimeUtil.delay(this, 800) {
                binding.swipeRefreshLayout.hide()
            }
            (binding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams).run {
                // NO_SCROLL pins the header, since there is no list below it to scroll against.
                this.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                // Assigning the layout params back is what makes the changed scroll flags take
                // effect, because it triggers a new layout.
                binding.appBarLayout.getChildAt(0).layoutParams = this
            }
        } else {
            visible(binding.clMassageView)
            visible(binding.tabLayout)
            visible(binding.viewPager)
            // The load event is posted to run after the pager's next layout pass, so that the
            // child page for massagistPagePosition exists to receive it.
            binding.viewPager.post {
                sendMessageEvent(HomeLoadDataMessageEvent(massagistPagePosition, RequestType.FIRST_LOAD_DATA))
            }
            (binding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams).run {
                // The header scrolls off until it reaches its minimum height.
                this.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                binding.appBarLayout.getChildAt(0).layoutParams = this
            }
        }
        // The main menu is hidden for Banner1 and Banner3, and the immediate-delivery block for
        // Banner1 and Banner2. For example, Banner2 keeps the menu and hides delivery, while
        // Banner1 hides both.
        binding.rvMenu.setViewVisibility("严选到家Banner1" != content && "严选到家Banner3" != content)
        binding.clImmediateDeliveryView.setViewVisibility("严选到家Banner1" != content && "严选到家Banner2" != content)
    }

    /**
     * Child lists, location flows and address changes report back here through the event bus.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is HomeMassagistLoadDataCompleteMessageEvent -> binding.swipeRefreshLayout.hide()
            is LocationPermissionOpenMessageEvent -> {
                // Remembers which page started the request. The presenter reads it through
                // getLocationStartSource and resets it with clearLocationStartSource.
                locationStartSource = messageEvent.startSource
                fragmentPresenter.startLocation()
            }
            is AddressChangeMessageEvent -> {
                // The header shows the cached address name and falls back to the city name when
                // the address is null or empty. The current list page is then told to reload with
                // DEFAULT_REQUEST_DATA.
                CacheUtil.locationData?.addressName.run {
                    if (this.isNullOrEmpty()) setLocationAddressText(CacheUtil.locationData?.cityName.formatNullString())
                    else setLocationAddressText(CacheUtil.locationData?.addressName.formatNullString())
                }
                // 更新大师列表数据
                sendMessageEvent(HomeLoadDataMessageEvent(massagistPagePosition, RequestType.DEFAULT_REQUEST_DATA))
            }
        }
    }

    /**
     * The dialog cannot be dismissed by the back key or an outside tap. Declining loads the
     * default data, and accepting opens the system location-source settings, whose return is
     * handled by the API-28 check in startOpenLocationServiceSwitchActivityForResult.
     */
    @Suppress("DEPRECATION")
    fun toOpenLocationServiceSwitch() {
        val content = stringResToString(R.string.home_open_location_service_switch_tips)
        val yesTipText = stringResToString(R.string.open)
        DialogUtil.showNormalDialog(context, content, cancelable = false, cancelText = stringResToString(R.string.no_open), confirmText = yesTipText, cancelClickListener = {
            fragmentPresenter.getDefaultData()
        }, confirmClickListener = {
            startOpenLocationServiceSwitchActivityForResult.launch(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        })
    }

    /**
     * The base title bar is hidden because this layout draws its own title view, clTitleView.
     */
    override fun isHideTitleBar(): Boolean = true

}
