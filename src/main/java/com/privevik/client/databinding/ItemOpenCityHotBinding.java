/*
 * Wraps a layout whose root is itself the city text view, so no child lookup is needed. bind casts
 * the root once and stores the same object as both rootView and tvHotCity.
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
 * Binds R.layout.item_open_city_hot, whose root is the city name.
 */
public final class ItemOpenCityHotBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final AppCompatTextView tvHotCity;

  private ItemOpenCityHotBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHotCity) {
    this.rootView = rootView;
    this.tvHotCity = tvHotCity;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches once if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityHotBinding bind(@NonNull View rootView) {
    // Explicit check, so a null argument fails with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView tvHotCity = (AppCompatTextView) rootView;
    return new ItemOpenCityHotBinding((AppCompatTextView) rootView, tvHotCity);
  }
}
