/*
 * Binds dialog_complaint_files_upload by finding a ConstraintLayout, a ProgressBar and three
 * AppCompatTextView views under its LinearLayoutCompat root. Control flows from inflate to bind to
 * the private constructor, and bind refuses to build an instance unless all five ids resolve, so
 * the fields need no null checks. The three text views share a type, so only their ids keep them
 * apart; swapping ids in the layout would swap what each field points to without any error.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Typed references to dialog_complaint_files_upload: the tips and the upload progress.
 */
public final class DialogComplaintFilesUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clProgressTipsView;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final AppCompatTextView tvFileNumber;

  @NonNull
  public final AppCompatTextView tvFileProgress;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogComplaintFilesUploadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clProgressTipsView,
      @NonNull ProgressBar horizontalProgressBar,
      @NonNull AppCompatTextView tvFileNumber,
      @NonNull AppCompatTextView tvFileProgress,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clProgressTipsView = clProgressTipsView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.tvFileNumber = tvFileNumber;
    this.tvFileProgress = tvFileProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_complaint_files_upload, parent, false);
    // attachToParent with a null parent makes addView throw NullPointerException; the one-argument
    // overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in field order, cl_progress_tips_view first and tv_tips last; a tree missing
    // only tv_file_progress and tv_tips reports tv_file_progress.
    missingId: {
      id = R.id.cl_progress_tips_view;
      ConstraintLayout clProgressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressTipsView == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      AppCompatTextView tvFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNumber == null) {
        break missingId;
      }

      id = R.id.tv_file_progress;
      AppCompatTextView tvFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFileProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes after all five lookups, so a root of another type
      // throws ClassCastException only when every child exists.
      return new DialogComplaintFilesUploadBinding((LinearLayoutCompat) rootView,
          clProgressTipsView, horizontalProgressBar, tvFileNumber, tvFileProgress, tvTips);
    }
    // getResourceName resolves id against the root's resources, so the message shows the full name
    // of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
