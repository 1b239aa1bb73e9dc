/*
 * Gives typed access to the views of the comment-management layout. inflate loads the layout and
 * passes its root to bind. bind finds the status layout and the list by ID, or throws with the
 * missing view's resource name. The SwipeRefreshLayout root needs no lookup, so bind casts it and
 * stores it twice.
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
 * Binds R.layout.activity_comment_manage. The root is the SwipeRefreshLayout, exposed again as
 * swipeRefreshLayout.
 */
public final class ActivityCommentManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCommentManage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCommentManageBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCommentManage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCommentManage = rvCommentManage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params; false keeps the
    // inflater from adding it. The root is added below only when asked, and then the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_comment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it searched for. For
    // example, a missing list leaves R.id.rv_comment_manage, and the message ends in
    // "id/rv_comment_manage".
    missingId: {
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_manage;
      RecyclerView rvCommentManage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentManage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it cannot cause the missing-view error. A root of
      // another type throws ClassCastException instead.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityCommentManageBinding((SwipeRefreshLayout) rootView, multipleStatusLayout, rvCommentManage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
