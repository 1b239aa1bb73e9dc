/*
 * Binds the four required views of dialog_pay_success, including an image view and the
 * LinearLayoutCompat that contains it. inflate builds the layout and passes the root to bind. bind
 * resolves btn_confirm, iv_qc_code, ll_qc_code_view and tv_save_album in that order. It either
 * constructs the binding or throws a NullPointerException naming the first missing id.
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
 * Typed references to dialog_pay_success.
 */
public final class DialogPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivQcCode;

  /**
   * Declared as LinearLayoutCompat, so the view with id ll_qc_code_view must be that class or a
   * subclass; a different type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayoutCompat llQcCodeView;

  @NonNull
  public final AppCompatTextView tvSaveAlbum;

  private DialogPaySuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatImageView ivQcCode,
      @NonNull LinearLayoutCompat llQcCodeView,
      @NonNull AppCompatTextView tvSaveAlbum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivQcCode = ivQcCode;
    this.llQcCodeView = llQcCodeView;
    this.tvSaveAlbum = tvSaveAlbum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      // bind runs only after the root is in parent, so a missing view throws with the root already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order fixes which id the error reports: with iv_qc_code and tv_save_album both absent,
      // only iv_qc_code is named, since tv_save_album is never reached.
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_qc_code;
      AppCompatImageView ivQcCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQcCode == null) {
        break missingId;
      }

      id = R.id.ll_qc_code_view;
      LinearLayoutCompat llQcCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llQcCodeView == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      AppCompatTextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      return new DialogPaySuccessBinding((LinearLayoutCompat) rootView, btnConfirm, ivQcCode,
          llQcCodeView, tvSaveAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
