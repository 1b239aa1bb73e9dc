/*
 * Binds the image and video option rows of dialog_select_complaint_files to public final fields.
 * inflate creates the layout and passes the root to bind. bind looks up ll_image_view, then
 * ll_video_view. It returns a binding only when both exist and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Typed references to dialog_select_complaint_files: the image and video options.
 */
public final class DialogSelectComplaintFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both options are exposed as their LinearLayoutCompat containers; no inner views of either row
   * are bound.
   */
  @NonNull
  public final LinearLayoutCompat llImageView;

  @NonNull
  public final LinearLayoutCompat llVideoView;

  private DialogSelectComplaintFilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llImageView,
      @NonNull LinearLayoutCompat llVideoView) {
    this.rootView = rootView;
    this.llImageView = llImageView;
    this.llVideoView = llVideoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored because no layout
    // params can be generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_complaint_files, parent, false);
    if (attachToParent) {
      // Adding to parent precedes bind, so the root stays attached even if a required row is
      // missing.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_image_view;
      LinearLayoutCompat llImageView = ViewBindings.findChildViewById(rootView, id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayoutCompat llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      // Both rows were found by now; the root itself must still be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      return new DialogSelectComplaintFilesBinding((LinearLayoutCompat) rootView, llImageView,
          llVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
