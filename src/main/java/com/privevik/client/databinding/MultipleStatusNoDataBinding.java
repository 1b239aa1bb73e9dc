/*
 * Wraps the inflated multiple_status_no_data layout, keeping only its LinearLayoutCompat root.
 * Inflating with the one-argument overload gives a detached view with no parent. The
 * three-argument overload can add the view to parent, and both overloads hand the view to bind.
 * bind checks it against null and casts it before calling the private constructor.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.privevik.client.R;

/**
 * Typed reference to multiple_status_no_data; only its root is used.
 */
public final class MultipleStatusNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MultipleStatusNoDataBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.multiple_status_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusNoDataBinding bind(@NonNull View rootView) {
    // Java callers can ignore @NonNull, so a null is caught here and reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the view is not a LinearLayoutCompat.
    return new MultipleStatusNoDataBinding((LinearLayoutCompat) rootView);
  }
}
