/*
 * Wraps a layout whose root is a single AppCompatTextView, used as a letter heading. inflate
 * passes the inflated root to bind. bind casts it and returns a binding whose tvCityIndex and root
 * are one and the same view.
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
 * Binds R.layout.item_open_city_index, whose root is the letter header.
 */
public final class ItemOpenCityIndexBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same instance as rootView, so changing its text changes the root view.
   */
  @NonNull
  public final AppCompatTextView tvCityIndex;

  private ItemOpenCityIndexBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCityIndex) {
    this.rootView = rootView;
    this.tvCityIndex = tvCityIndex;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The optional addView is the only attach step, and it requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_open_city_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityIndexBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casts the root rather than searching for a child, since the text view is the whole layout.
    // Any other root type throws ClassCastException.
    AppCompatTextView tvCityIndex = (AppCompatTextView) rootView;
    return new ItemOpenCityIndexBinding((AppCompatTextView) rootView, tvCityIndex);
  }
}
