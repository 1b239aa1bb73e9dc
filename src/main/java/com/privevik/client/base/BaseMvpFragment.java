package com.privevik.client.base;

import androidx.viewbinding.ViewBinding;

/**
 * A BaseFragment with a presenter, created by getPresenter() on first use.
 */
public abstract class BaseMvpFragment<P extends BasePresenter<?>, VB extends ViewBinding> extends BaseFragment<VB> {
    private P fragmentPresenter;

    /**
     * Creates the presenter and sets its view.
     */
    public abstract P getPresenter();

    public P getFragmentPresenter() {
        if (fragmentPresenter == null) {
            fragmentPresenter = getPresenter();
        }
        return fragmentPresenter;
    }
}
