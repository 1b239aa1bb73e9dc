/*
 * Resolves the service-detail layout's MultipleStatusLayout root and eleven of its descendants,
 * including an app bar, a tab layout, a pager and several text views, into a binding of final
 * fields. inflate builds the view tree and forwards it to bind. bind performs each lookup in order
 * and builds the binding only when none returned null. Otherwise it throws with the resource name
 * of the first id that was missing.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clServiceInfoView;

  @NonNull
  public final AppCompatImageView ivServiceImage;

  @NonNull
  public final LinearLayoutCompat llSloganView;

  /**
   * Refers to the root itself. bind assigns it from a cast of rootView, so it equals getRoot and
   * is never looked up by id.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvServiceEfficacy;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceOriginalPrice;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after every argument was checked for null.
   */
  private ActivityServiceDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clServiceInfoView,
      @NonNull AppCompatImageView ivServiceImage, @NonNull LinearLayoutCompat llSloganView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvServiceEfficacy,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceOriginalPrice,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clServiceInfoView = clServiceInfoView;
    this.ivServiceImage = ivServiceImage;
    this.llSloganView = llSloganView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvServiceEfficacy = rvServiceEfficacy;
    this.tabLayout = tabLayout;
    this.tvServiceName = tvServiceName;
    this.tvServiceOriginalPrice = tvServiceOriginalPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing getRoot into a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent, when given, only shapes the root's layout params,
    // and the manual add below does any attaching.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so breaking out of this block leaves the failing id
    // for the error message. For example, if tab_layout is absent, rv_service_efficacy has already
    // been found, and the later ids are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_service_info_view;
      ConstraintLayout clServiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceInfoView == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      AppCompatImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.ll_slogan_view;
      LinearLayoutCompat llSloganView = ViewBindings.findChildViewById(rootView, id);
      if (llSloganView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id is not updated. A root of another class throws
      // ClassCastException before rv_service_efficacy is looked up.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_service_efficacy;
      RecyclerView rvServiceEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceEfficacy == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_original_price;
      AppCompatTextView tvServiceOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven lookups succeeded to reach here. The repeated root cast yields the same object
      // as multipleStatusLayout.
      return new ActivityServiceDetailBinding((MultipleStatusLayout) rootView, appBarLayout,
          clServiceInfoView, ivServiceImage, llSloganView, multipleStatusLayout, rvServiceEfficacy,
          tabLayout, tvServiceName, tvServiceOriginalPrice, tvServicePrice, tvServiceTime,
          viewPager);
    }
    // getResourceName converts the id into a "package:id/entry" string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
