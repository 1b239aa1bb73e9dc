/*
 * Binds the three required text views of dialog_error to public final fields. inflate creates the
 * layout and passes its root to bind. bind resolves btn_confirm, tv_second_tips_content and
 * tv_tips_content in that order. It either constructs the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Typed references to dialog_error.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvSecondTipsContent;

  @NonNull
  public final AppCompatTextView tvTipsContent;

  private DialogErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView tvSecondTipsContent,
      @NonNull AppCompatTextView tvTipsContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvSecondTipsContent = tvSecondTipsContent;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be generated for the root, so its layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      // The root is added to the end of parent's children before bind checks it, so a missing view
      // still leaves the root attached when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If btn_confirm is present but both tip views are missing, the message names
      // tv_second_tips_content, because checking stops at the first failure.
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_second_tips_content;
      AppCompatTextView tvSecondTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      AppCompatTextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The root is cast only once all three children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new DialogErrorBinding((LinearLayoutCompat) rootView, btnConfirm, tvSecondTipsContent,
          tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
