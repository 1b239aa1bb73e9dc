/*
 * Gives typed access to the views of the refund-application layout, whose root is a
 * MultipleStatusLayout. inflate inflates the layout and hands its root to bind; bind can also be
 * called on a view that already holds this layout. bind finds fifteen children by id in field-name
 * order, throws a NullPointerException naming the first absent one, and otherwise builds the
 * binding through the private constructor. The root itself fills two fields, rootView and
 * multipleStatusLayout, so both name one view.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;
import com.privevik.client.widget.RoundImageView;

/**
 * Only bind creates instances, so once one exists every public field is non-null.
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts rather than looks up this view, so it can never be the missing
   * one.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clRefundInfoView;

  @NonNull
  public final ConstraintLayout clRefundReasonView;

  @NonNull
  public final AppCompatEditText etOtherRemake;

  @NonNull
  public final AppCompatImageView ivRefundReasonIcon;

  @NonNull
  public final View line2;

  /**
   * Same object as rootView: bind assigns it from the root instead of searching for an id, so
   * calls through either field act on one view.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvOtherRemakeText;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundReasonText;

  @NonNull
  public final AppCompatTextView tvRefundTips;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvTotalText;

  /**
   * Called only from bind once all fifteen lookups succeed; the two MultipleStatusLayout arguments
   * are the same object.
   */
  private ActivityApplyRefundBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clRefundInfoView,
      @NonNull ConstraintLayout clRefundReasonView, @NonNull AppCompatEditText etOtherRemake,
      @NonNull AppCompatImageView ivRefundReasonIcon, @NonNull View line2,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvOtherRemakeText, @NonNull AppCompatTextView tvRefundMoney,
      @NonNull AppCompatTextView tvRefundReason, @NonNull AppCompatTextView tvRefundReasonText,
      @NonNull AppCompatTextView tvRefundTips, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceTime, @NonNull AppCompatTextView tvTotalText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clRefundInfoView = clRefundInfoView;
    this.clRefundReasonView = clRefundReasonView;
    this.etOtherRemake = etOtherRemake;
    this.ivRefundReasonIcon = ivRefundReasonIcon;
    this.line2 = line2;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivServiceImage = rivServiceImage;
    this.tvOtherRemakeText = tvOtherRemakeText;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonText = tvRefundReasonText;
    this.tvRefundTips = tvRefundTips;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvTotalText = tvTotalText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a parent and is attached nowhere;
   * the caller places getRoot() in the view tree.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root and not parent;
    // parent, when given, only supplies layout params until the step below.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MultipleStatusLayout: it is cast twice, for multipleStatusLayout and at the
   * constructor call, and the first cast throws ClassCastException for any other root type, after
   * the first six lookups have already run.
   */
  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the one that failed; for
      // example an absent iv_refund_reason_icon stops the block with id equal to
      // R.id.iv_refund_reason_icon.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_refund_info_view;
      ConstraintLayout clRefundInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfoView == null) {
        break missingId;
      }

      id = R.id.cl_refund_reason_view;
      ConstraintLayout clRefundReasonView = ViewBindings.findChildViewById(rootView, id);
      if (clRefundReasonView == null) {
        break missingId;
      }

      id = R.id.et_other_remake;
      AppCompatEditText etOtherRemake = ViewBindings.findChildViewById(rootView, id);
      if (etOtherRemake == null) {
        break missingId;
      }

      id = R.id.iv_refund_reason_icon;
      AppCompatImageView ivRefundReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundReasonIcon == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // No lookup or null check here: the root view is reused directly, so no missing-view error
      // can name this field.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_other_remake_text;
      AppCompatTextView tvOtherRemakeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRemakeText == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_text;
      AppCompatTextView tvRefundReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonText == null) {
        break missingId;
      }

      id = R.id.tv_refund_tips;
      AppCompatTextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      AppCompatTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // Reached only if no lookup broke out.
      return new ActivityApplyRefundBinding((MultipleStatusLayout) rootView, btnSubmit,
          clRefundInfoView, clRefundReasonView, etOtherRemake, ivRefundReasonIcon, line2,
          multipleStatusLayout, rivServiceImage, tvOtherRemakeText, tvRefundMoney, tvRefundReason,
          tvRefundReasonText, tvRefundTips, tvServiceName, tvServiceTime, tvTotalText);
    }
    // Resolves the failed int id to its resource name, such as package:id/tv_total_text, so the
    // NullPointerException names the view instead of bind returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
