/*
 * Inflates or wraps activity_personal_data_collection_list and keeps its ConstraintLayout root
 * plus the single RecyclerView as final fields. inflate goes through bind, and bind is the only
 * path to the private constructor, so a returned binding never has a null list.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Binds R.layout.activity_personal_data_collection_list. Its one required view is the list.
 */
public final class ActivityPersonalDataCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCollectionList;

  private ActivityPersonalDataCollectionListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCollectionList) {
    this.rootView = rootView;
    this.rvCollectionList = rvCollectionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; passing false
    // leaves attachment to the next step, which throws NullPointerException if asked to attach to
    // a null parent.
    View root = inflater.inflate(R.layout.activity_personal_data_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataCollectionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_collection_list;
      RecyclerView rvCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // and it runs only after the list was found.
      return new ActivityPersonalDataCollectionListBinding((ConstraintLayout) rootView, rvCollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
