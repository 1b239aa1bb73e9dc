/*
 * Builds each fragment screen by placing a subclass's ViewBinding inside the shared fragment_base
 * layout. onViewCreated then runs setup in a fixed order: status bar, event bus registration,
 * title, subclass view and data setup, listeners, and last the title bar visibility. Subclasses
 * must supply getViewBinding, initView and initData. They may override the title, listener,
 * lazy-load, click and event hooks.
 */
package com.privevik.client.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.privevik.client.R;
import com.privevik.client.databinding.FragmentBaseBinding;
import com.privevik.client.enevt.EventBusUtil;
import com.privevik.client.enevt.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared base for fragments, like BaseActivity: the layout from getViewBinding is placed inside
 * the common fragment_base layout with its title bar. The fragment is on the event bus while its
 * view exists. lazyLoadData runs once, on the first resume; loadedData tells that it has run.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {
    /**
     * Holds the shared layout. Its title bar and container are only usable after onCreateView, so
     * onViewCreated and initStatusBarSetting depend on it being set first.
     */
    private FragmentBaseBinding baseBinding;
    private VB binding;
    /**
     * Never reset, even in onDestroyView. When the view is destroyed and created again, initData
     * runs again but lazyLoadData does not.
     */
    protected boolean loadedData = false;

    //获取ViewBinding
    public abstract VB getViewBinding();

    //初始化View
    public abstract void initView(Bundle savedInstanceState);

    //初始化数据
    public abstract void initData();

    /**
     * Null until onCreateView has run; after that it is the subclass binding for this fragment
     * object.
     */
    public VB getBinding() {
        return binding;
    }

    //设置标题（0：无标题）
    public int setTitle() {
        // Returns a string resource ID. Zero means the title text is left unset.
        return 0;
    }

    //是隐藏标题栏
    public boolean isHideTitleBar() {
        // Defaults to true, so the title bar stays hidden unless a subclass returns false.
        return true;
    }

    //添加监听器
    public void addListener() {
    }

    //懒加载数据（第一次可见时）
    public void lazyLoadData() {
    }

    //处理View的点击事件
    public void onViewClick(Integer viewId) {
    }

    @Override
    public void onClick(View view) {
        // The ID is boxed to Integer. A view with no ID passes View.NO_ID.
        onViewClick(view.getId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false);
        // getViewBinding must inflate its layout without attaching it, because its root is added
        // to the container just below. It runs here, before onViewCreated, so getBinding already
        // works inside initView.
        binding = getViewBinding();
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both axes makes the subclass layout fill the container in the base
        // layout.
        baseBinding.clViewContainer.addView(binding.getRoot(), lp);//将子类布局添加到容器布局中
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBarSetting();//初始化状态栏设置
        EventBusUtil.INSTANCE.registerEvent(this);//注册事件总线
        // setTitle is called twice, here and on the next line, so it should return the same value
        // each time.
        if (setTitle() != 0) {
            baseBinding.titleBar.tvCenterTitle.setText(setTitle());
        }
        // A fragment page has nothing to go back from.
        baseBinding.titleBar.ivBack.setVisibility(View.GONE);
        initView(savedInstanceState);
        initData();
        addListener();
        // Runs after initView and addListener, so any visibility a subclass sets on the title bar
        // in those methods is replaced here.
        baseBinding.titleBar.clTitleView.setVisibility(isHideTitleBar() ? View.GONE : View.VISIBLE);
    }

    // 初始化状态栏设置
    public void initStatusBarSetting() {
        // Sets dark status bar text and dark navigation icons on a white navigation bar, and hands
        // the title bar view to ImmersionBar.
        ImmersionBar.with(this, false)
                .titleBar(baseBinding.titleBar.clTitleView)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loadedData) {
            // The flag is set before lazyLoadData is called, so a resume that happens during that
            // call cannot start it a second time.
            loadedData = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, pairing with the registration in
        // onViewCreated.
        EventBusUtil.INSTANCE.unregisterEvent(this);//注消事件总线
        super.onDestroyView();
    }

    //消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }
}
