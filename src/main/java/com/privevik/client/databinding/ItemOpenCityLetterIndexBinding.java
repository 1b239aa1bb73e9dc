/*
 * Wraps one entry of a letter index: a layout made of a lone AppCompatTextView root. bind does no
 * id search. It checks the argument for null, casts it, and stores that view as both the root and
 * tvLetterIndex.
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
 * Binds R.layout.item_open_city_letter_index, whose root is one entry of the index bar.
 */
public final class ItemOpenCityLetterIndexBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the root view itself; there are no other children in this binding.
   */
  @NonNull
  public final AppCompatTextView tvLetterIndex;

  private ItemOpenCityLetterIndexBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLetterIndex) {
    this.rootView = rootView;
    this.tvLetterIndex = tvLetterIndex;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityLetterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates unparented and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so attaching happens at most once, through addView. That call fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_open_city_letter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityLetterIndexBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with message rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than AppCompatTextView fails here with ClassCastException.
    AppCompatTextView tvLetterIndex = (AppCompatTextView) rootView;
    return new ItemOpenCityLetterIndexBinding((AppCompatTextView) rootView, tvLetterIndex);
  }
}
