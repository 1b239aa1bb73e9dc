/*
 * Drives the user's "mine" page: a header with avatar and name, a four-column grid of tool
 * shortcuts, and two technician lists of which one is shown at a time. MinePresenter is created
 * with this fragment as its view and sends data back through the view overrides, such as
 * setUserName, setCommonUseToolsData and setMassagistLayout, and through the two adapters it reads
 * with the getters. The technician lists are refreshed on resume, when the fragment is unhidden,
 * and after a location fix succeeds. Login events switch the page state. Clicks open settings, a
 * technician detail page, a web page or a delayed logout.
 */
package com.privevik.client.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.privevik.client.R
import com.privevik.client.base.BaseMvpFragment
import com.privevik.client.databinding.FragmentMineBinding
import com.privevik.client.enevt.LocationUpdateMessageEvent
import com.privevik.client.enevt.LoginSuccessMessageEvent
import com.privevik.client.enevt.LoginTimeoutMessageEvent
import com.privevik.client.enevt.LogoffAccountMessageEvent
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.extension.gone
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.activity.MassagistDetailActivity
import com.privevik.client.ui.mine.activity.SettingActivity
import com.privevik.client.ui.mine.adapter.CommonUseToolsAdapter
import com.privevik.client.ui.mine.adapter.MineMassagistAdapter
import com.privevik.client.ui.mine.entity.CommonUseToolsItemData
import com.privevik.client.ui.mine.entity.MineMassagistData
import com.privevik.client.ui.mine.presenter.MinePresenter
import com.privevik.client.ui.mine.view.MineView
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.LoginUtil
import com.privevik.client.utils.TimeUtil
import com.privevik.client.widget.decoration.NormalLinearDecoration
import com.privevik.client.widget.dialog.LoadingDialog

/**
 * @des: 我的
 */
class MineFragment : BaseMvpFragment<MinePresenter, FragmentMineBinding>(), MineView,
    BaseQuickAdapter.OnItemClickListener<CommonUseToolsItemData> {
    private val commonUseToolsAdapter by lazy { CommonUseToolsAdapter() }  // 常用工具的适配器
    /**
     * Built lazily from the current context on first access, which only happens in the logout
     * branch of the tool click handler. Both uses call it through ?., so a null result means no
     * dialog is shown.
     */
    private val loadingDialog by lazy { DialogUtil.loadingDialog(context) } // 注销的加载框
    private var showHotMassagistLayout = true // 默认展示热门技师
    private val hotMassagistRecyclerViewAdapter by lazy { MineMassagistAdapter() } // 热门技师推荐的适配器
    private val browsingHistoryMassagistRecyclerViewAdapter by lazy { MineMassagistAdapter() } // 浏览足迹技师推荐的适配器

    override fun getViewBinding(): FragmentMineBinding =
        FragmentMineBinding.inflate(layoutInflater)

    override fun getPresenter(): MinePresenter =
        MinePresenter().also { it.setView(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // Replaces the root view's layout params with fresh match-parent ones whose top margin is
        // the status bar height, so the content starts below the status bar. Any other params set
        // on clMainView in the layout file are discarded.
        binding.clMainView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).also {
            it.topMargin = statusBarHeight
        }
        binding.rvCommonUseTools.apply {
            // The span count of 4 puts four tools in each row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = commonUseToolsAdapter
        }
        binding.rvHotMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            // Each list gets its own decoration instance, built from the R.dimen.dp_8 and
            // R.color.transparent resource ids.
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            adapter = hotMassagistRecyclerViewAdapter
        }
        binding.rvBrowsingHistoryMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            adapter = browsingHistoryMassagistRecyclerViewAdapter
        }
    }

    /**
     * Only the user data is loaded here. The technician lists are first filled by the refresh that
     * onResume triggers.
     */
    override fun initData() {
        fragmentPresenter.getUserData()
    }

    /**
     * A fragment switched with show/hide does not get onResume, so unhiding is the point where the
     * dark status bar font is set again and the lists are refreshed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .init()
            // 界面显示时刷新技师列表
            fragmentPresenter.refreshMineMassagist()
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentPresenter.refreshMineMassagist()
    }

    override fun addListener() {
        // The three views register this fragment as their listener. Their ids are handled in
        // onViewClick.
        arrayOf<View>(binding.rivUserAvatar, binding.tvUserName, binding.ivSetting).setOnClickListener(this)
        commonUseToolsAdapter.setOnItemClickListener(this)
        // Both adapters hold the same item type, so method references keep their clicks apart.
        // Each handler reads the item from its own adapter.
        hotMassagistRecyclerViewAdapter.setOnItemClickListener(::onHotMassagistClick)
        browsingHistoryMassagistRecyclerViewAdapter.setOnItemClickListener(::onBrowsingHistoryMassagistClick)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_setting -> {
                // The keyboard is closed before the new activity starts. The same order is used on
                // every navigation path in this class.
                Intent(context, SettingActivity::class.java).run {
                    KeyboardUtil.closeKeyBoard(activity)  // 关闭页面的键盘
                    startActivity(this)
                }
            }

            R.id.riv_user_avatar, R.id.tv_user_name -> {
                // 判断登录状态
                LoginUtil.isLoginStatus(activity) {
                }
            }
        }
    }

    /**
     * 常用工具的点击事件
     */
    override fun onClick(
        adapter: BaseQuickAdapter<CommonUseToolsItemData, *>,
        view: View,
        position: Int
    ) {
        // getItem returns null for a position that is out of range, so a stale click does nothing.
        commonUseToolsAdapter.getItem(position)?.let { tool ->
            when (tool.whereabouts) {
                "activity" -> {
                    // A tool that needs login only opens inside the LoginUtil callback. A null
                    // clazz opens nothing on either branch.
                    if (tool.isNeedLogin) {
                        // 需要登录
                        LoginUtil.isLoginStatus(activity) {
                            tool.clazz?.let { startToActivity(it) }
                        }
                    } else {
                        tool.clazz?.let { startToActivity(it) }
                    }
                }

                "webview" -> {
                    // The title and article code travel inside a nested bundle stored under
                    // "bundle_data", not as direct intent extras.
                    val bundle = Bundle().apply {
                        putString("title", tool.webViewTitle)
                        putString("article_code", tool.webViewCode)
                    }
                    Intent(context, WebViewActivity::class.java).also {
                        it.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(activity)  // 关闭页面的键盘
                        startActivity(it)
                    }
                }

                // 退出登录
                "logout" -> {
                    // The lambda runs only when the user confirms the dialog. Logout is cleared by
                    // LoginUtil first and by the presenter second, the same order used for
                    // LogoffAccountMessageEvent.
                    DialogUtil.showNormalDialog(
                        context,
                        stringResToString(R.string.logout_tips)
                    ) {
                        // 显示加载框
                        loadingDialog?.show()
                        // The loading dialog stays up for 1500 ms before logout runs. The fragment
                        // is the owner, so nothing runs once it has been destroyed. The dialog is
                        // dismissed before the login state is cleared and the page is switched to
                        // the logged-out state.
                        TimeUtil.delay(this@MineFragment, 1500) {
                            // 关闭加载框
                            loadingDialog?.dismiss()
                            // 退出登录
                            LoginUtil.logout(activity)
                            // 设置未登录状态
                            fragmentPresenter.setNoLoginStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置用户的头像
     */
    override fun setUserAvatar(avatar: Int) {
        // avatar is a drawable resource id, not a URL or file path.
        binding.rivUserAvatar.setImageResource(avatar)
    }

    /**
     * 设置用户名
     */
    override fun setUserName(name: String) {
        binding.tvUserName.text = name
    }

    /**
     * 常用工具的数据
     */
    override fun setCommonUseToolsData(list: List<CommonUseToolsItemData>) {
        // submitList replaces the whole grid with the given list.
        commonUseToolsAdapter.submitList(list)
    }

    /**
     * 为用户展示热门技师布局还是浏览足迹布局
     * true 展示热门技师 false 展示浏览足迹
     */
    override fun setMassagistLayout(showHotMassagistLayout: Boolean) {
        // 热门技师还是浏览足迹的布局
        this.showHotMassagistLayout = showHotMassagistLayout

        // 展示热门技师，应该隐藏浏览足迹
        if (showHotMassagistLayout) {
            // Each section is a header and its list, toggled as a pair. The early return stops the
            // code below from undoing this, so exactly one section ends up visible.
            binding.llHotMassagistView.visible()
            binding.rvHotMassagist.visible()
            binding.llBrowsingFootprintView.gone()
            binding.rvBrowsingHistoryMassagist.gone()
            return
        }
        binding.llHotMassagistView.gone()
        binding.rvHotMassagist.gone()
        binding.llBrowsingFootprintView.visible()
        binding.rvBrowsingHistoryMassagist.visible()
    }

    /**
     * 隐藏热门技师布局
     */
    override fun hideHotMassagistLayout() {
        // Hides the hot section without showing the footprint section. Together with
        // hideBrowsingHistoryMassagistLayout, this can leave both sections hidden.
        binding.llHotMassagistView.gone()
        binding.rvHotMassagist.gone()
    }

    /**
     * 隐藏浏览足迹布局
     */
    override fun hideBrowsingHistoryMassagistLayout() {
        binding.llBrowsingFootprintView.gone()
        binding.rvBrowsingHistoryMassagist.gone()
    }

    /**
     * 热门技师的适配器
     */
    override fun getHotMassagistAdapter(): MineMassagistAdapter =
        hotMassagistRecyclerViewAdapter

    /**
     * 浏览足迹技师的适配器
     */
    override fun getBrowsingHistoryMassagistAdapter(): MineMassagistAdapter =
        browsingHistoryMassagistRecyclerViewAdapter

    /**
     * 热门技师的item的点击事件
     */
    override fun onHotMassagistClick(
        adapter: BaseQuickAdapter<MineMassagistData.ListData, *>,
        view: View,
        position: Int
    ) {
        // The item's massage_id goes under the key "id" inside a bundle stored as "bundle_data",
        // the same nesting used for the web page.
        hotMassagistRecyclerViewAdapter.getItem(position)?.let {
            Bundle().apply {
                putString("id", it.massage_id)
            }.also { bundle ->
                Intent(context, MassagistDetailActivity::class.java).also {
                    it.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)  // 关闭页面的键盘
                    startActivity(it)
                }
            }
        }
    }

    /**
     * 浏览足迹技师的item的点击事件
     */
    override fun onBrowsingHistoryMassagistClick(
        adapter: BaseQuickAdapter<MineMassagistData.ListData, *>,
        view: View,
        position: Int
    ) {
        // Same flow as the hot list, but the position indexes the footprint adapter.
        browsingHistoryMassagistRecyclerViewAdapter.getItem(position)?.let {
            Bundle().apply {
                putString("id", it.massage_id)
            }.also { bundle ->
                Intent(context, MassagistDetailActivity::class.java).also {
                    it.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)  // 关闭页面的键盘
                    startActivity(it)
                }
            }
        }
    }

    /**
     * 跳转到页面
     */
    private fun startToActivity(targetActivity: Class<*>) {
        // Starts the target with no extras. Tools that need arguments go through the "webview"
        // branch instead.
        startActivity(Intent(context, targetActivity))
    }

    companion object {
        /**
         * Takes no arguments, so all state comes from the presenter after the view is created.
         */
        fun newInstance(): Fragment {
            return MineFragment()
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Login success reloads the profile and the browsing footprint. Account deletion clears
        // the login through LoginUtil and then sets the logged-out state, without the dialog or
        // delay the logout tool uses. Login timeout only sets the logged-out state and does not
        // call LoginUtil.logout.
        when (messageEvent) {
            // 登录成功的通知
            is LoginSuccessMessageEvent -> {
                fragmentPresenter.getUserInfo()
                // 登录成功需要立即获取用户的浏览足迹信息
                fragmentPresenter.getBrowsingHistoryMassagistData()
            }

            // 账号注销
            is LogoffAccountMessageEvent -> {
                // 退出登录
                LoginUtil.logout(activity)
                // 设置未登录状态
                fragmentPresenter.setNoLoginStatus()
            }

            // 登录过期
            is LoginTimeoutMessageEvent -> {
                // 设置未登录状态
                fragmentPresenter.setNoLoginStatus()
            }

            // 位置有更新的信息
            is LocationUpdateMessageEvent -> {
                // Only the exact string "LocationSuccess" triggers a refresh. Any other location
                // event leaves the lists as they are.
                if (messageEvent.locationEvent == "LocationSuccess") {
                    // 定位成功,主动刷新列表
                    fragmentPresenter.refreshMineMassagist()
                }
            }
        }
    }
}
