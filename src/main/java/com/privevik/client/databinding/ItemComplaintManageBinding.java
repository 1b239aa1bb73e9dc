/*
 * Gives typed access to seven child views of item_complaint_manage, one LinearLayoutCompat and six
 * text views, under a LinearLayoutCompat root. Both inflate overloads delegate to bind, which
 * looks up each child by id in a fixed order and calls the private constructor only once all seven
 * are present. The binding stores nothing besides these final references, so a caller can keep it
 * with a list row and reuse it for every item shown there.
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
 * Binds R.layout.item_complaint_manage. tv_revocation_complaint is also a child-click id.
 */
public final class ItemComplaintManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMassagistNameView;

  @NonNull
  public final AppCompatTextView tvComplaintStatus;

  @NonNull
  public final AppCompatTextView tvComplaintTime;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvRevocationComplaint;

  private ItemComplaintManageBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llMassagistNameView, @NonNull AppCompatTextView tvComplaintStatus, @NonNull AppCompatTextView tvComplaintTime, @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvRevocationComplaint) {
    this.rootView = rootView;
    this.llMassagistNameView = llMassagistNameView;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvComplaintTime = tvComplaintTime;
    this.tvMassagistName = tvMassagistName;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRevocationComplaint = tvRevocationComplaint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout
    // root in both cases. An attachToParent of true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_complaint_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Seven lookups, each followed by a break on null, and the failing lookup leaves its id in id.
    // If only tv_merchant_name is absent, the first four succeed, the fifth breaks, and the last
    // two are never run.
    missingId: {
      id = R.id.ll_massagist_name_view;
      LinearLayoutCompat llMassagistNameView = ViewBindings.findChildViewById(rootView, id);
      if (llMassagistNameView == null) {
        break missingId;
      }

      id = R.id.tv_complaint_status;
      AppCompatTextView tvComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStatus == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      AppCompatTextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_revocation_complaint;
      AppCompatTextView tvRevocationComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocationComplaint == null) {
        break missingId;
      }

      // The root is cast last, so a root of any other type throws ClassCastException even though
      // all children exist.
      return new ItemComplaintManageBinding((LinearLayoutCompat) rootView, llMassagistNameView, tvComplaintStatus, tvComplaintTime, tvMassagistName, tvMerchantName, tvOrderNumber, tvRevocationComplaint);
    }
    // The message is built from getResourceName, which gives the package:id/name form instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
