/*
 * Gives typed access to the one-key login layout, a ConstraintLayout root with a single
 * ShadowLayout child. The inflate overloads load the layout and pass the root to bind. Bind finds
 * that child by id, or throws a NullPointerException naming the id if it is absent.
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
import com.privevik.client.widget.ShadowLayout;

@SuppressWarnings("all")
public final class ActivityOneKeyLoginBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is set only from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout slLoadingView;

  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout slLoadingView) {
    this.rootView = rootView;
    this.slLoadingView = slLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. The addView below attaches the root, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only one lookup runs here, so any failure always reports sl_loading_view.
    missingId: {
      id = R.id.sl_loading_view;
      ShadowLayout slLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (slLoadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // sl_loading_view has been found.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, slLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
