/*
 * Wraps adapter_empty_image_text_view, a LinearLayoutCompat root with an AppCompatImageView and an
 * AppCompatTextView, into final typed fields. The one-argument inflate delegates with a null
 * parent and no attachment, while the three-argument form inflates and optionally attaches. Both
 * finish in bind, whose checks guarantee both child fields are non-null before the private
 * constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Typed references to adapter_empty_image_text_view: the image and text of an empty list.
 */
public final class AdapterEmptyImageTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTips;

  private AdapterEmptyImageTextViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_empty_image_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // iv_image is checked before tv_tips, so a tree lacking both reports iv_image.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a root that is not a
      // LinearLayoutCompat then throws ClassCastException.
      return new AdapterEmptyImageTextViewBinding((LinearLayoutCompat) rootView, ivImage, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
