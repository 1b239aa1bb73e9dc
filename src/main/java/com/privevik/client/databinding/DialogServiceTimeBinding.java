/*
 * Binds the tabs, pager and two action texts of dialog_service_time to public final fields. Both
 * inflate overloads end in bind. bind finds tab_layout, tv_cancel, tv_confirm and view_pager in
 * that order. It either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.privevik.client.R;

/**
 * Typed references to dialog_service_time: one tab and page per date.
 */
public final class DialogServiceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposed separately from viewPager; nothing in this class connects the two, so any link between
   * tabs and pages is made by code using this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogServiceTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot be turned into layout params and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_service_time, parent, false);
    if (attachToParent) {
      // bind runs after the root is added, so a missing view throws with the root already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // tab_layout is checked first; if it is absent, the message names it even when view_pager is
      // missing too.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root of another type gives ClassCastException
      // rather than a missing-view error.
      return new DialogServiceTimeBinding((LinearLayoutCompat) rootView, tabLayout, tvCancel,
          tvConfirm, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
