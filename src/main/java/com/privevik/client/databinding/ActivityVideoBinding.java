/*
 * Gives typed access to five views of activity_video under a ConstraintLayout root. inflate
 * produces the detached tree, optionally adds it to a parent, then hands it to bind. bind checks
 * the five ids in turn and only then calls the private constructor, so each public field is set
 * and non-null for the binding's lifetime.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Binding for R.layout.activity_video: the player, its back button, loader and replay button.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  /**
   * Same type as the root but a separate lookup: bind fills it from R.id.cl_title_view, not from
   * the root cast.
   */
  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull ConstraintLayout clTitleView, @NonNull ImageView ivBack, @NonNull LinearLayout llReplay, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.llReplay = llReplay;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and attachToParent decides separately whether to
    // call addView; with true and a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is video_view, cl_title_view, iv_back, ll_replay, pb_loading; the first null
    // stops the checks, so only that one id is reported even if later ones are also missing.
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root cast comes last, so a tree with every child present but a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ActivityVideoBinding((ConstraintLayout) rootView, videoView, clTitleView, ivBack, llReplay, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
