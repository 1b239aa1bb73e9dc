/*
 * Gives typed access to the four required views of the dialog_contact_merchant layout. Both
 * inflate overloads end in bind, which looks each view up by id in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. The fields are assigned once there and never change afterwards.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Typed references to dialog_contact_merchant.
 */
public final class DialogContactMerchantBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayoutCompat; getRoot returns this
   * instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnImmediateCall;

  @NonNull
  public final AppCompatEditText etUserPhone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvUserPhoneChange;

  private DialogContactMerchantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnImmediateCall,
      @NonNull AppCompatEditText etUserPhone,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvUserPhoneChange) {
    this.rootView = rootView;
    this.btnImmediateCall = btnImmediateCall;
    this.etUserPhone = etUserPhone;
    this.ivClose = ivClose;
    this.tvUserPhoneChange = tvUserPhoneChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_merchant, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing the exception is thrown with
      // the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactMerchantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported: with both
      // et_user_phone and iv_close missing, the message names et_user_phone.
      id = R.id.btn_immediate_call;
      AppCompatTextView btnImmediateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediateCall == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      AppCompatEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_change;
      AppCompatTextView tvUserPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneChange == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of another type fails here
      // with ClassCastException rather than the missing-view error.
      return new DialogContactMerchantBinding((LinearLayoutCompat) rootView, btnImmediateCall,
          etUserPhone, ivClose, tvUserPhoneChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
