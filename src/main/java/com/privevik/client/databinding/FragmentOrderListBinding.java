/*
 * Wraps the inflated fragment_order_list view tree in an object whose fields point straight at its
 * views, so callers avoid repeated id lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind finds each required child by id and only then builds the instance, so a
 * missing child ends in a NullPointerException naming that id. The root is stored twice: as
 * rootView behind getRoot and as the public swipeRefreshLayout.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

/**
 * Holds typed references to the views of fragment_order_list.
 */
public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentOrderListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvOrder, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rvOrder = rvOrder;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from parent, yet it returns the root itself rather than parent; attaching is then
        // done by hand just below.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out past the constructor call with id still holding the id it
        // was searching for. For example, a layout lacking rv_order reports a resource name ending
        // in id/rv_order.
        missingId:
        {
            id = R.id.multiple_status_layout;
            MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleStatusLayout == null) {
                break missingId;
            }

            id = R.id.rv_order;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }

            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentOrderListBinding((SwipeRefreshLayout) rootView, multipleStatusLayout, rvOrder, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
