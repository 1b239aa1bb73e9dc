/*
 * Gathers fifteen child views of the select-address layout, plus its LinearLayoutCompat root, into
 * one binding whose fields are final and set once. The static inflate overloads build the view
 * tree and hand it to bind. bind does every lookup in a fixed order, then either calls the private
 * constructor with all the views or throws on the first id it cannot find. Callers hold the
 * binding and reach each view through its public fields, and reach the root through getRoot.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGoOpenLocationView;

  @NonNull
  public final ConstraintLayout clLoadingView;

  @NonNull
  public final ConstraintLayout clResultView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearSearchText;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayoutCompat llCitySearchView;

  @NonNull
  public final LinearLayoutCompat llCityView;

  @NonNull
  public final RecyclerView rvNearbyAddress;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvGoOpenLocation;

  @NonNull
  public final AppCompatTextView tvNearbyAddressText;

  @NonNull
  public final AppCompatTextView tvSearchAddressText;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public field is
   * non-null for the binding's whole life.
   */
  private ActivitySelectAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGoOpenLocationView, @NonNull ConstraintLayout clLoadingView,
      @NonNull ConstraintLayout clResultView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivClearSearchText,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull LinearLayoutCompat llCitySearchView,
      @NonNull LinearLayoutCompat llCityView, @NonNull RecyclerView rvNearbyAddress,
      @NonNull RecyclerView rvSearchAddress, @NonNull AppCompatTextView tvCityName,
      @NonNull AppCompatTextView tvGoOpenLocation, @NonNull AppCompatTextView tvNearbyAddressText,
      @NonNull AppCompatTextView tvSearchAddressText) {
    this.rootView = rootView;
    this.clGoOpenLocationView = clGoOpenLocationView;
    this.clLoadingView = clLoadingView;
    this.clResultView = clResultView;
    this.clTitleView = clTitleView;
    this.etSearch = etSearch;
    this.ivClearSearchText = ivClearSearchText;
    this.ivSearchIcon = ivSearchIcon;
    this.llCitySearchView = llCitySearchView;
    this.llCityView = llCityView;
    this.rvNearbyAddress = rvNearbyAddress;
    this.rvSearchAddress = rvSearchAddress;
    this.tvCityName = tvCityName;
    this.tvGoOpenLocation = tvGoOpenLocation;
    this.tvNearbyAddressText = tvNearbyAddressText;
    this.tvSearchAddressText = tvSearchAddressText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater, even when the caller asks to attach. Passing
    // parent still lets it build the root's layout params, and the add happens separately below.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent at this point throws
      // NullPointerException, so a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before looking it up, so breaking out of this labeled block
    // leaves id naming the missing view. The checks run top to bottom and stop at the first null,
    // so ids after a missing one are never looked up.
    missingId: {
      id = R.id.cl_go_open_location_view;
      // findChildViewById infers its return type from the variable. A view with this id but an
      // unrelated class fails with ClassCastException here rather than taking the missing-view
      // path.
      ConstraintLayout clGoOpenLocationView = ViewBindings.findChildViewById(rootView, id);
      if (clGoOpenLocationView == null) {
        break missingId;
      }

      id = R.id.cl_loading_view;
      ConstraintLayout clLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingView == null) {
        break missingId;
      }

      id = R.id.cl_result_view;
      ConstraintLayout clResultView = ViewBindings.findChildViewById(rootView, id);
      if (clResultView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_text;
      AppCompatImageView ivClearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchText == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_city_search_view;
      LinearLayoutCompat llCitySearchView = ViewBindings.findChildViewById(rootView, id);
      if (llCitySearchView == null) {
        break missingId;
      }

      id = R.id.ll_city_view;
      LinearLayoutCompat llCityView = ViewBindings.findChildViewById(rootView, id);
      if (llCityView == null) {
        break missingId;
      }

      id = R.id.rv_nearby_address;
      RecyclerView rvNearbyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyAddress == null) {
        break missingId;
      }

      id = R.id.rv_search_address;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_go_open_location;
      AppCompatTextView tvGoOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpenLocation == null) {
        break missingId;
      }

      id = R.id.tv_nearby_address_text;
      AppCompatTextView tvNearbyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyAddressText == null) {
        break missingId;
      }

      id = R.id.tv_search_address_text;
      AppCompatTextView tvSearchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAddressText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      return new ActivitySelectAddressBinding((LinearLayoutCompat) rootView,
          clGoOpenLocationView, clLoadingView, clResultView, clTitleView, etSearch,
          ivClearSearchText, ivSearchIcon, llCitySearchView, llCityView, rvNearbyAddress,
          rvSearchAddress, tvCityName, tvGoOpenLocation, tvNearbyAddressText, tvSearchAddressText);
    }
    // getResourceName turns the numeric id into a "package:id/name" string. For example, a missing
    // et_search yields "Missing required view with ID: " followed by that package-qualified name
    // ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so any binding it returns holds all of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
