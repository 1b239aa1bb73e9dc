package com.privevik.client.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.privevik.client.network.model.NetworkModel;

/**
 * Base of every presenter. The view is the screen itself (an Activity or a Fragment), set by the
 * screen when it creates its presenter; it also serves as the LifecycleOwner of the requests.
 * Written in Java so that Kotlin callers can use both view / setView(..) and activity /
 * getActivity().
 */
public abstract class BasePresenter<V> {
    private V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public NetworkModel getModel() {
        return NetworkModel.INSTANCE;
    }

    /**
     * The view if it is an Activity, else the Activity its Fragment is attached to (null when
     * detached).
     */
    public Activity getActivity() {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    public Context getContext() {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getContext();
        }
        return null;
    }
}
