/*
 * Wraps the inflated city-list header, a LinearLayoutCompat root that contains one RecyclerView.
 * inflate passes the new root to bind. bind finds the RecyclerView by id and returns the binding,
 * or throws NullPointerException naming the id when it is absent.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Binds R.layout.item_open_city_header: the hot-city grid above the city list.
 */
public final class ItemOpenCityHeaderBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the header layout's root must be a LinearLayoutCompat or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposed without an adapter or layout manager; those are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvHotCity;

  private ItemOpenCityHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvHotCity) {
    this.rootView = rootView;
    this.rvHotCity = rvHotCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and lets the addView below attach once. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCityHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, a null result always reports R.id.rv_hot_city.
    missingId: {
      id = R.id.rv_hot_city;
      // The search covers views under rootView, so a RecyclerView that is the root itself would
      // not match.
      RecyclerView rvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCity == null) {
        break missingId;
      }

      return new ItemOpenCityHeaderBinding((LinearLayoutCompat) rootView, rvHotCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
