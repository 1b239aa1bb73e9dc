/*
 * A base screen that wraps each subclass layout in a shared shell with a title bar. onCreate
 * inflates the shell, places the subclass ViewBinding root in its container, registers the
 * activity with ActivityManager and the event bus, and then runs setTitle, initView, initData and
 * addListener in that order. System back and the title bar's back icon both end in back(), which
 * closes the keyboard, finishes the activity and plays the exit animation. attachBaseContext pins
 * the font scale to 1, and dispatchTouchEvent hides the soft keyboard when a touch lands outside
 * the focused EditText. onDestroy removes the stack entry and the bus registration that onCreate
 * added.
 */
package com.privevik.client.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.privevik.client.R
import com.privevik.client.app.ActivityManager
import com.privevik.client.databinding.ActivityBaseBinding
import com.privevik.client.enevt.EventBusUtil
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.extension.gone
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.utils.KeyboardUtil

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VB is the subclass's own binding type. The class itself is the click listener, so taps on shell
 * views and subclass views all reach onClick.
 */
abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _baseBinding:ActivityBaseBinding
    private val baseBinding get() = _baseBinding
    /**
     * Filled once in onCreate from getViewBinding(). binding cannot be used before that, for
     * example in an activityEnterAnimation override.
     */
    private lateinit var _binding:VB
    val binding: VB get() = _binding
    var activity: Activity? = null
        protected set
    protected var context: Context? = null
    /**
     * The same WeakReference object is given to pushTask in onCreate and to removeTask in
     * onDestroy.
     */
    private lateinit var activityWeakReference:WeakReference<Activity>

    //设置标题
    abstract fun setTitle(): Int

    //获取ViewBinding
    abstract fun getViewBinding(): VB

    //初始化View
    abstract fun initView(savedInstanceState: Bundle?)

    //初始化数据
    abstract fun initData()

    //是隐藏返回按钮
    open fun isHideBackButton(): Boolean {
        return false
    }

    //是隐藏标题栏
    open fun isHideTitleBar(): Boolean {
        return false
    }

    //处理View的点击事件
    open fun onViewClick(viewId: Int?) {}

    /**
     * The order matters: the shell must exist before the subclass view is added to it, and that
     * view must exist before initView and addListener touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before either binding is set, so overrides of activityEnterAnimation must not
        // read binding.
        activityEnterAnimation()
        _baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        activity = this
        context = this
        activityWeakReference = WeakReference(activity)
        ActivityManager.pushTask(activityWeakReference)//将当前Activity压入栈
        // Every subclass is forced to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//设置屏幕竖屏
        // getViewBinding() is called exactly once here, so it must inflate a new binding rather
        // than return an existing one.
        _binding = getViewBinding()
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)//设置布局位置参数
        // MATCH_PARENT on both axes makes the subclass layout fill clViewContainer.
        baseBinding.clViewContainer.addView(binding.root, lp)//将子类布局添加到容器布局中
        initStatusBarSetting()//初始化状态栏设置
        // EventBus rejects registering a class that has no @Subscribe method. The open
        // onMessageEvent below supplies one for every subclass.
        EventBusUtil.registerEvent(this)//注册事件总线
        // setTitle() must return a string resource ID. The title is read only here; later changes
        // go through setCenterTitle.
        baseBinding.titleBar.tvCenterTitle.text = stringResToString(this.setTitle())//根据源标题资源ID获取并且设置标题
        initView(savedInstanceState)//初始化View
        initData()//初始化数据
        // This runs after initView and initData, so an override must call super or the back icon
        // loses its listener.
        addListener()//添加监听器
        // Visibility is decided after initView and initData, so isHideBackButton and
        // isHideTitleBar may depend on state those hooks set.
        if (this.isHideBackButton()) {
            hideBackButton()//隐藏返回按钮
        } else {
            showBackButton()//显示返回按钮
        }
        if (this.isHideTitleBar()) {
            hideTitleBar()//隐藏标题栏
        } else {
            showTitleBar()//显示标题栏
        }
        // On Android 13 and later the platform back callback is used; older versions use the
        // lifecycle-bound OnBackPressedDispatcher. Both paths lead to backPressedCallback().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android 13及以上
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) { backPressedCallback() }//注册返回调用程序
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {//添加返回按下可调用
                override fun handleOnBackPressed() {
                    backPressedCallback()
                }
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Sets fontScale to 1 before the context is created, so sp-sized text ignores the system font
     * size. A user setting of 1.3 still renders at 1.0.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        configuration.fontScale = 1f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    //添加监听器
    open fun addListener() {
        // Only the back icon is wired here; subclasses add their own views in an overriding
        // addListener.
        setOnClickListener(baseBinding.titleBar.ivBack, listener = this@BaseActivity)
    }

    //处理View的点击事件
    override fun onClick(view: View?) {
        // onViewClick sees every click, including the back icon's, before back() finishes the
        // activity.
        this.onViewClick(view?.id)
        if (view?.id == R.id.iv_back) {
            back()
        }
    }

    // 初始化状态栏设置
    open fun initStatusBarSetting() {
        // titleBar(clTitleView) lets ImmersionBar fit the title view to the status bar. None of
        // these settings apply until init() is called.
        val iBar = ImmersionBar.with(this, false)
        iBar.titleBar(baseBinding.titleBar.clTitleView)
        iBar.navigationBarColor(R.color.white)
        iBar.navigationBarDarkIcon(true)
        iBar.statusBarDarkFont(true)
        iBar.init()
    }

    //隐藏返回按钮
    private fun hideBackButton() {
        // gone and visible come from the extension package; they toggle the whole title view or
        // the back icon.
        gone(baseBinding.titleBar.ivBack)
    }

    //显示返回按钮
    private fun showBackButton() {
        visible(baseBinding.titleBar.ivBack)
    }

    //隐藏标题栏
    private fun hideTitleBar() {
        gone(baseBinding.titleBar.clTitleView)
    }

    //显示标题栏
    private fun showTitleBar() {
        visible(baseBinding.titleBar.clTitleView)
    }

    //设置标题栏背景
    protected fun setTitleBarBackground(resColor: Int) {
        // Because setBackgroundResource is used, resColor must be a resource ID, not a color
        // value.
        baseBinding.titleBar.clTitleView.setBackgroundResource(resColor)
    }

    //设置中心标题
    protected fun setCenterTitle(title:String) {
        // Replaces the title set from setTitle() in onCreate.
        baseBinding.titleBar.tvCenterTitle.text = title
    }

    //返回按下回调
    open fun backPressedCallback() {
        // The default treats system back like the back icon; override it to intercept system back
        // only.
        back()
    }

    //返回
    open fun back() {
        // The keyboard is closed first, then finish(), then the transition. The override has to
        // follow finish() to apply to this exit.
        KeyboardUtil.closeKeyBoard(this.activity) //关闭键盘
        finish()
        activityExitAnimation()
    }

    //活动进入动画
    open fun activityEnterAnimation() {
        // Opening slides the new screen in from the right and the old one out to the left. Android
        // 14 uses overrideActivityTransition, and older versions use overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { //Android 14及以上
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.in_from_right, R.anim.out_to_left) //覆盖活动过渡线
        } else {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left) //覆盖挂起转换
        }
    }

    //活动退出动画
    open fun activityExitAnimation() {
        // Mirrors the enter animation: the previous screen comes back from the left and this one
        // leaves to the right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { //Android 14及以上
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.in_from_left, R.anim.out_to_right) //覆盖活动过渡线
        } else {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right) //覆盖挂起转换
        }
    }

    //点击输入框外部时隐藏软键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean { //分发触摸事件
        //获取当前焦点
        val v = currentFocus
        //判断v是否为EditText类型
        if (v is EditText) {
            //事件是否不为空
            if (ev != null) {
                //事件动作是否等于Up（抬起）或Move（移动）
                if (ev.action == MotionEvent.ACTION_UP || ev.action  == MotionEvent.ACTION_MOVE) {
                    //获取v的类名
                    val elementName = v.javaClass.name
                    //元素名称是否不是以"android.webkit."开头的
                    if (!elementName.startsWith("android.webkit.")) {
                        //创建一个坐标数组，用于存放元素相对于屏幕的左上角坐标
                        val location = intArrayOf(0, 0) //location数组保存当前View位置的坐标，在获取到EditText的坐标后，根据判断计算点击坐标是否在EditText范围内，来确定是否应该隐藏输入法。
                        // Worked example: an EditText with left 40, top 200 and bottom 260 sits on
                        // screen at (40, 500). A touch at raw (100, 520) gives x = 100 + 40 - 40 =
                        // 100 and y = 520 + 200 - 500 = 220, which is inside, so the keyboard
                        // stays. A touch at raw y 700 gives y = 400, which is past bottom 260, so
                        // the keyboard hides. Because ACTION_MOVE is checked too, dragging outside
                        // also hides it.
                        v.getLocationOnScreen(location)
                        //计算点击的X坐标相对于元素左边的偏移量
                        val x = ev.rawX + v.left - location[0]
                        //计算点击的Y坐标相对于元素顶部的偏移量
                        val y = ev.rawY + v.top - location[1]
                        //判断点击的坐标是否在元素的范围内
                        if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                            //获取InputMethodManager用于隐藏输入法
                            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            //从指定的窗口中隐藏输入法
                            imm.hideSoftInputFromWindow(v.windowToken, 0)
                        }
                    }
                }
            }
        }
        //调用超类的dispatchTouchEvent方法
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reverses onCreate's stack push and bus registration after super.onDestroy().
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.removeTask(activityWeakReference) //从任务栈中删除
        EventBusUtil.unregisterEvent(this) //注消事件总线
    }

    //消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {}
}
