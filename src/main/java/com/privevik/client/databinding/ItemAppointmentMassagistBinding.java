/*
 * Maps one item_appointment_massagist layout onto an object with final references to its rounded
 * avatar and five text views. Both inflate overloads create the tree and feed its root to bind,
 * which looks up six ids in declaration order. The first id not found stops the search and is
 * reported by resource name in a NullPointerException. Only a full set of views reaches the
 * private constructor, which also receives the root cast to ConstraintLayout.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

/**
 * Binds R.layout.item_appointment_massagist: a massagist card of the home tabs.
 */
public final class ItemAppointmentMassagistBinding implements ViewBinding {
  /**
   * Kept private so the root is read through getRoot, whose return type narrows the View of
   * ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvDaytimeFare;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistGrade;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  private ItemAppointmentMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivMassagistAvatar,
      @NonNull AppCompatTextView tvDaytimeFare,
      @NonNull AppCompatTextView tvMassagistDistance,
      @NonNull AppCompatTextView tvMassagistGrade,
      @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvOrderNumber) {
    this.rootView = rootView;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvDaytimeFare = tvDaytimeFare;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistGrade = tvMassagistGrade;
    this.tvMassagistName = tvMassagistName;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; with attachToRoot false, the
    // inflater returns the root itself.
    View root = inflater.inflate(R.layout.item_appointment_massagist, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentMassagistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break exits with id set to the failing lookup. If tv_massagist_grade is absent, the
    // avatar, fare and distance views have been found, id is R.id.tv_massagist_grade, the name and
    // order-number lookups are skipped, and the message ends with that id's resource name.
    missingId: {
      id = R.id.riv_massagist_avatar;
      // The RoundImageView type is fixed by this assignment, so a view of another class under
      // riv_massagist_avatar throws ClassCastException rather than reaching the null check.
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_daytime_fare;
      AppCompatTextView tvDaytimeFare = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytimeFare == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_grade;
      AppCompatTextView tvMassagistGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistGrade == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      return new ItemAppointmentMassagistBinding((ConstraintLayout) rootView,
          rivMassagistAvatar,
          tvDaytimeFare,
          tvMassagistDistance,
          tvMassagistGrade,
          tvMassagistName,
          tvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
