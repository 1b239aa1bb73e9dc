/*
 * Wraps a search-result row made of a single AppCompatTextView root. inflate passes the inflated
 * view to bind. bind casts it and returns a binding whose tvCityName is the root view itself.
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
 * Binds R.layout.item_open_city_search_result, whose root is the city name.
 */
public final class ItemOpenCitySearchResultBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final AppCompatTextView tvCityName;

  private ItemOpenCitySearchResultBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemOpenCitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, addView attaches it once, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.item_open_city_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCitySearchResultBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the text view. Casting it replaces a child search, and a root of another type
    // raises ClassCastException.
    AppCompatTextView tvCityName = (AppCompatTextView) rootView;
    return new ItemOpenCitySearchResultBinding((AppCompatTextView) rootView, tvCityName);
  }
}
