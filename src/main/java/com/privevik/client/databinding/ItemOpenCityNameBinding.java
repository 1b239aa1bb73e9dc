/*
 * Wraps a layout consisting of just one AppCompatTextView showing a city name. bind casts the
 * inflated root and keeps it as both rootView and tvCityName, so both fields refer to the same
 * view.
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
 * Binds R.layout.item_open_city_name, whose root is the city name.
 */
public final class ItemOpenCityNameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Identical to rootView, named for its content.
   */
  @NonNull
  public final AppCompatTextView tvCityName;

  private ItemOpenCityNameBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches once on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_open_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityNameBinding bind(@NonNull View rootView) {
    // Guards null explicitly, giving the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup: the text view is the root, cast directly, and a different root type throws
    // ClassCastException.
    AppCompatTextView tvCityName = (AppCompatTextView) rootView;
    return new ItemOpenCityNameBinding((AppCompatTextView) rootView, tvCityName);
  }
}
