/*
 * Binds the select-city layout, whose root is a MultipleStatusLayout, to fourteen typed child
 * references and one extra reference back to the root. inflate creates the tree and passes it to
 * bind. bind fetches each child by id in a fixed order, and the first missing one aborts with an
 * exception that names it. Only a fully resolved set of views reaches the private constructor, so
 * every field of a returned binding is usable.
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
import com.privevik.client.widget.MultipleStatusLayout;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatImageView ivSearchClearText;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llSearchCityView;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by a child lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCityIndex;

  @NonNull
  public final RecyclerView rvSearchCity;

  @NonNull
  public final AppCompatTextView tvCurrentCity;

  @NonNull
  public final AppCompatTextView tvCurrentCityText;

  @NonNull
  public final AppCompatTextView tvSearchCityText;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ActivitySelectCityBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull ConstraintLayout clSearchView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivAddressIcon, @NonNull AppCompatImageView ivSearchClearText,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull View line1,
      @NonNull LinearLayoutCompat llSearchCityView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvCityIndex, @NonNull RecyclerView rvSearchCity,
      @NonNull AppCompatTextView tvCurrentCity, @NonNull AppCompatTextView tvCurrentCityText,
      @NonNull AppCompatTextView tvSearchCityText) {
    this.rootView = rootView;
    this.clSearchView = clSearchView;
    this.etSearch = etSearch;
    this.ivAddressIcon = ivAddressIcon;
    this.ivSearchClearText = ivSearchClearText;
    this.ivSearchIcon = ivSearchIcon;
    this.line1 = line1;
    this.llSearchCityView = llSearchCityView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCity = rvCity;
    this.rvCityIndex = rvCityIndex;
    this.rvSearchCity = rvSearchCity;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityText = tvCurrentCityText;
    this.tvSearchCityText = tvSearchCityText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching, and the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and the optional add
    // follows.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView on null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from this block carries the missing view's id
    // to the throw below. Lookups stop at the first null in this order.
    missingId: {
      id = R.id.cl_search_view;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      AppCompatImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_clear_text;
      AppCompatImageView ivSearchClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClearText == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as plain View, so any view class with this id is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_search_city_view;
      LinearLayoutCompat llSearchCityView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCityView == null) {
        break missingId;
      }

      // No lookup and no update of id happen here. If the root is not a MultipleStatusLayout,
      // ClassCastException is thrown at this point, before the remaining lookups run.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_city_index;
      RecyclerView rvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvCityIndex == null) {
        break missingId;
      }

      id = R.id.rv_search_city;
      RecyclerView rvSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      AppCompatTextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city_text;
      AppCompatTextView tvCurrentCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityText == null) {
        break missingId;
      }

      id = R.id.tv_search_city_text;
      AppCompatTextView tvSearchCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCityText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. That cast already succeeded at the
      // earlier cast, so rootView and multipleStatusLayout are the same object.
      return new ActivitySelectCityBinding((MultipleStatusLayout) rootView, clSearchView, etSearch,
          ivAddressIcon, ivSearchClearText, ivSearchIcon, line1, llSearchCityView,
          multipleStatusLayout, rvCity, rvCityIndex, rvSearchCity, tvCurrentCity, tvCurrentCityText,
          tvSearchCityText);
    }
    // getResourceName gives a "package:id/entry" name. For example, a missing rv_city_index makes
    // the message end in id/rv_city_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
