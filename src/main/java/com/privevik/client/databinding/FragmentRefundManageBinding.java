/*
 * Turns the fragment_refund_manage layout into a binding object whose status layout and refund
 * list are looked up once. inflate builds the tree and hands its root to bind. bind resolves the
 * two children in a fixed order, checks the root's type by casting, and only then calls the
 * private constructor, so a returned binding never holds a null field.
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
 * Binds R.layout.fragment_refund_manage. The root is the SwipeRefreshLayout, exposed again as
 * swipeRefreshLayout.
 */
public final class FragmentRefundManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvRefundManage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRefundManageBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvRefundManage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvRefundManage = rvRefundManage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attachToRoot false it returns the new
    // root, not parent, and attaching happens separately.
    View root = inflater.inflate(R.layout.fragment_refund_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.multiple_status_layout;
      // The result type of findChildViewById is inferred from this variable, so a view under this
      // id of another class fails here with ClassCastException rather than reaching the null
      // check.
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_refund_manage;
      RecyclerView rvRefundManage = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundManage == null) {
        break missingId;
      }

      // The cast follows both lookups, so a missing child is reported before a root of the wrong
      // type, which would throw ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRefundManageBinding((SwipeRefreshLayout) rootView, multipleStatusLayout, rvRefundManage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
