/*
 * Binds the fragment_base layout: a ConstraintLayout root with a container, cl_view_container, and
 * a title bar. bind finds both by ID in that order, then wraps the title bar's view in its own
 * ViewTitleBarBinding, so callers reach the bar's children through titleBar rather than through
 * this class. If either ID is missing, bind names the first absent one in a NullPointerException.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewContainer;

  /**
   * A nested binding rather than a view; its root is the view found under title_bar.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  private FragmentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewContainer, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.clViewContainer = clViewContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_view_container;
      ConstraintLayout clViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clViewContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its presence is checked here; the typed lookups
      // inside the bar are left to ViewTitleBarBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so bind always receives a non-null view; any exception it
      // throws is not caught here.
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      return new FragmentBaseBinding((ConstraintLayout) rootView, clViewContainer, binding_titleBar
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
