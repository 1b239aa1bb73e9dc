/*
 * Collects five required views of dialog_add_clock under a LinearLayoutCompat root into final
 * public fields, including a RoundImageView from the app's own widget package and a RecyclerView.
 * Both inflate overloads build the tree and pass it to bind, and bind may also be given an
 * existing tree. bind checks the five ids in field order and reaches the private constructor only
 * when every one is found. Once built, a binding's references do not change, since every field is
 * final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

/**
 * Typed references to dialog_add_clock.
 */
public final class DialogAddClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView; the generic lookup in bind assigns with an implicit cast, so a
   * view of another type under btn_immediate_payment fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnImmediatePayment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final RecyclerView rvAddClockProject;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  private DialogAddClockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnImmediatePayment,
      @NonNull AppCompatImageView ivClose,
      @NonNull RoundImageView rivMassagistAvatar,
      @NonNull RecyclerView rvAddClockProject,
      @NonNull AppCompatTextView tvMassagistName) {
    this.rootView = rootView;
    this.btnImmediatePayment = btnImmediatePayment;
    this.ivClose = ivClose;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rvAddClockProject = rvAddClockProject;
    this.tvMassagistName = tvMassagistName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree by delegating with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is btn_immediate_payment, iv_close, riv_massagist_avatar, rv_add_clock_project,
    // tv_massagist_name; for instance, if only the last two are missing, the error names
    // rv_add_clock_project.
    missingId: {
      id = R.id.btn_immediate_payment;
      AppCompatTextView btnImmediatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatePayment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.rv_add_clock_project;
      RecyclerView rvAddClockProject = ViewBindings.findChildViewById(rootView, id);
      if (rvAddClockProject == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a
      // LinearLayoutCompat surfaces as ClassCastException, not as a missing-view error.
      return new DialogAddClockBinding((LinearLayoutCompat) rootView, btnImmediatePayment, ivClose,
          rivMassagistAvatar, rvAddClockProject, tvMassagistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
