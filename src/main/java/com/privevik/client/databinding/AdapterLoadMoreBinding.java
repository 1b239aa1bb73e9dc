/*
 * Holds the FrameLayout root of adapter_load_more and three children found by id: an
 * AppCompatTextView and two LinearLayoutCompat views. inflate and bind share one path: inflate
 * creates the tree, and bind checks load_more_end, load_more_error and load_more_loading in that
 * order before building the instance. As a result, a binding never holds a missing view.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Typed references to adapter_load_more: the loading, error (tap to retry) and end rows.
 */
public final class AdapterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView loadMoreEnd;

  /**
   * Same type as loadMoreLoading; the two are told apart only by the id each was looked up with in
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat loadMoreError;

  @NonNull
  public final LinearLayoutCompat loadMoreLoading;

  private AdapterLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView loadMoreEnd,
      @NonNull LinearLayoutCompat loadMoreError,
      @NonNull LinearLayoutCompat loadMoreLoading) {
    this.rootView = rootView;
    this.loadMoreEnd = loadMoreEnd;
    this.loadMoreError = loadMoreError;
    this.loadMoreLoading = loadMoreLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), returning a tree not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.load_more_end;
      AppCompatTextView loadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEnd == null) {
        break missingId;
      }

      id = R.id.load_more_error;
      LinearLayoutCompat loadMoreError = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreError == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      LinearLayoutCompat loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only here, after all three lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new AdapterLoadMoreBinding((FrameLayout) rootView, loadMoreEnd, loadMoreError,
          loadMoreLoading);
    }
    // If load_more_error is missing, id was last set to that value, so the message names it and
    // load_more_loading is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
