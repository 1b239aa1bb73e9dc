/*
 * Binds the item_preview_image_indicator layout, a FrameLayout holding two plain Views named for
 * the selected and normal indicator. inflate builds the layout and passes it to bind, which finds
 * both children by ID and builds the binding only when both exist. Callers that already hold the
 * inflated view can call bind directly.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Binding for R.layout.item_preview_image_indicator: one dot, selected or normal.
 */
public final class ItemPreviewImageIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both indicator fields are plain Views; this binding sets no visibility or state on them.
   */
  @NonNull
  public final View viewIndicatorSelected;

  @NonNull
  public final View viewIndicatorNormal;

  private ItemPreviewImageIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View viewIndicatorSelected, @NonNull View viewIndicatorNormal) {
    this.rootView = rootView;
    this.viewIndicatorSelected = viewIndicatorSelected;
    this.viewIndicatorNormal = viewIndicatorNormal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked, so the value passed to bind is
    // the layout's own root either way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_image_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path can name the missing view. If
    // view_indicator_selected is absent, view_indicator_normal is never looked up.
    missingId: {
      id = R.id.view_indicator_selected;
      View viewIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSelected == null) {
        break missingId;
      }

      id = R.id.view_indicator_normal;
      View viewIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorNormal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemPreviewImageIndicatorBinding((FrameLayout) rootView, viewIndicatorSelected, viewIndicatorNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
