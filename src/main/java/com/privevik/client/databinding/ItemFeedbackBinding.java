/*
 * Binds item_feedback, a single-view layout. bind performs no id lookup and only casts the view,
 * so the binding can never fail with a missing-view error.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.privevik.client.R;

/**
 * Binds R.layout.item_feedback, whose root is the type text itself, exposed again as
 * tvFeedbackType.
 */
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvFeedbackType;

  private ItemFeedbackBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvFeedbackType) {
    this.rootView = rootView;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned view is the text view itself; with true, the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // No lookup happens, so a root of the wrong type is the only failure, raised here as
    // ClassCastException.
    AppCompatTextView tvFeedbackType = (AppCompatTextView) rootView;
    return new ItemFeedbackBinding((AppCompatTextView) rootView, tvFeedbackType);
  }
}
