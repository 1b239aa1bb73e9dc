/*
 * Gives typed access to the homemaking list layout: a RecyclerView under a MultipleStatusLayout
 * root. inflate loads the layout and passes the root to bind. bind finds the list by ID, reuses
 * the root as the status layout, and throws if the list is absent.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

/**
 * Binds R.layout.activity_homemaking. The root is the MultipleStatusLayout, exposed again as
 * multipleStatusLayout, around the service list.
 */
public final class ActivityHomemakingBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvHomemaking;

  private ActivityHomemakingBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvHomemaking) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvHomemaking = rvHomemaking;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomemakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomemakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below only when attachToParent
    // is true, and then a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_homemaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomemakingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, the error path can only ever report rv_homemaking, with a message
    // ending in "id/rv_homemaking".
    missingId: {
      id = R.id.rv_homemaking;
      RecyclerView rvHomemaking = ViewBindings.findChildViewById(rootView, id);
      if (rvHomemaking == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing list is reported first. A root of another
      // type throws ClassCastException here.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      return new ActivityHomemakingBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout,
          rvHomemaking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
