package com.privevik.client.base;

import androidx.viewbinding.ViewBinding;

/**
 * A BaseActivity with a presenter. The presenter is created by getPresenter() on first use, so it
 * is ready when BaseActivity.onCreate runs initView and initData.
 */
public abstract class BaseMvpActivity<P extends BasePresenter<?>, VB extends ViewBinding> extends BaseActivity<VB> {
    private P activityPresenter;

    /**
     * Creates the presenter and sets its view.
     */
    public abstract P getPresenter();

    public P getActivityPresenter() {
        if (activityPresenter == null) {
            activityPresenter = getPresenter();
        }
        return activityPresenter;
    }
}
