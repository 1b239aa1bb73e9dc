/*
 * Binds item_complaint_detail_files, a ConstraintLayout root with two image views. inflate
 * produces the view and hands it to bind, which verifies that iv_video_play and riv_file both
 * exist beneath the root before constructing the binding. The result exposes those two views plus
 * the root through getRoot, typed as ConstraintLayout.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

/**
 * Binds R.layout.item_complaint_detail_files: the attachment image and the play mark for a video.
 */
public final class ItemComplaintDetailFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final RoundImageView rivFile;

  private ItemComplaintDetailFilesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivVideoPlay, @NonNull RoundImageView rivFile) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.rivFile = rivFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_detail_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_video_play;
      // ViewBindings.findChildViewById searches below the root rather than matching the root
      // itself, and it returns null instead of throwing when nothing matches, which is what the
      // break relies on.
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.riv_file;
      RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
      if (rivFile == null) {
        break missingId;
      }

      return new ItemComplaintDetailFilesBinding((ConstraintLayout) rootView, ivVideoPlay, rivFile);
    }
    // Reached only by a break, so id is the last id tried; with riv_file missing, the message ends
    // in id/riv_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
