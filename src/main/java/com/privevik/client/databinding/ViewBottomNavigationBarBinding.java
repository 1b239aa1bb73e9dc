/*
 * Binds view_bottom_navigation_bar: a LinearLayoutCompat root with three containers and three
 * icons, all found by id under the root. inflate creates the root detached, attaches it to parent
 * only on request, and calls bind. bind resolves the six views one after another and stops at the
 * first one that is absent. The public fields are final, so callers can keep the binding and reach
 * each view without further lookups.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Typed references to view_bottom_navigation_bar: the three tabs and their icons.
 */
public final class ViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  /**
   * The lookup is generic, so a view with this id but of another type fails with a
   * ClassCastException when it is assigned in bind, not with the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar1;

  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar2;

  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar3;

  private ViewBottomNavigationBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon1,
      @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3,
      @NonNull LinearLayoutCompat llBottomNavigationBar1,
      @NonNull LinearLayoutCompat llBottomNavigationBar2,
      @NonNull LinearLayoutCompat llBottomNavigationBar3) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.llBottomNavigationBar1 = llBottomNavigationBar1;
    this.llBottomNavigationBar2 = llBottomNavigationBar2;
    this.llBottomNavigationBar3 = llBottomNavigationBar3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The icons are looked up first, then the containers. If iv_icon_2 is missing, the break
    // leaves id at R.id.iv_icon_2 and nothing after it is searched.
    missingId: {
      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_1;
      LinearLayoutCompat llBottomNavigationBar1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_2;
      LinearLayoutCompat llBottomNavigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_3;
      LinearLayoutCompat llBottomNavigationBar3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar3 == null) {
        break missingId;
      }

      // This line runs only when all six lookups returned non-null. A root that is not a
      // LinearLayoutCompat throws ClassCastException here instead of the missing-view error.
      return new ViewBottomNavigationBarBinding((LinearLayoutCompat) rootView, ivIcon1, ivIcon2,
          ivIcon3, llBottomNavigationBar1, llBottomNavigationBar2, llBottomNavigationBar3);
    }
    // The message uses the resource name of the id where the search stopped. For example, a
    // failure at ll_bottom_navigation_bar_3 reports that entry in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
