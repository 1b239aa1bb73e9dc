/*
 * Gives typed access to the complaint-detail views: two row containers, a file list and nine text
 * views under a MultipleStatusLayout root. inflate loads the layout and passes the root to bind.
 * bind resolves each child by ID in a fixed order and builds an immutable holder, or throws as
 * soon as one is absent. The root is reached by a cast, not a lookup, and is stored both as
 * rootView and as multipleStatusLayout.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

/**
 * Binds R.layout.activity_complaint_detail. The root is the MultipleStatusLayout, exposed again as
 * multipleStatusLayout.
 */
public final class ActivityComplaintDetailBinding implements ViewBinding {
  /**
   * The same object as multipleStatusLayout, returned by getRoot for use as a screen's content
   * view.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAttachmentView;

  @NonNull
  public final LinearLayoutCompat llMassagistNameView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvComplaintFiles;

  @NonNull
  public final AppCompatTextView tvComplaintContent;

  @NonNull
  public final AppCompatTextView tvComplaintReason;

  @NonNull
  public final AppCompatTextView tvComplaintTime;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvProcessingTime;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  /**
   * Private, so instances come only from bind after every child has been found. Each field is
   * final, so a binding never looks its views up again.
   */
  private ActivityComplaintDetailBinding(@NonNull MultipleStatusLayout rootView, @NonNull LinearLayoutCompat llAttachmentView, @NonNull LinearLayoutCompat llMassagistNameView, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvComplaintFiles, @NonNull AppCompatTextView tvComplaintContent, @NonNull AppCompatTextView tvComplaintReason, @NonNull AppCompatTextView tvComplaintTime, @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvProcessingTime, @NonNull AppCompatTextView tvReplyContent) {
    this.rootView = rootView;
    this.llAttachmentView = llAttachmentView;
    this.llMassagistNameView = llMassagistNameView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvComplaintFiles = rvComplaintFiles;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintTime = tvComplaintTime;
    this.tvMassagistName = tvMassagistName;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProcessingTime = tvProcessingTime;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done on the next lines, and only when
    // asked. A true flag with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before every search. A break therefore carries the ID of the first absent
    // view out of the block to the error path.
    missingId: {
      id = R.id.ll_attachment_view;
      LinearLayoutCompat llAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentView == null) {
        break missingId;
      }

      id = R.id.ll_massagist_name_view;
      LinearLayoutCompat llMassagistNameView = ViewBindings.findChildViewById(rootView, id);
      if (llMassagistNameView == null) {
        break missingId;
      }

      // Cast rather than searched, because the root is this type itself. The cast sits between
      // lookups and leaves id unchanged; a root of another type throws ClassCastException, not the
      // missing-view error.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_complaint_files;
      RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintFiles == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content;
      AppCompatTextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason;
      AppCompatTextView tvComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReason == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      AppCompatTextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      // For example, if tv_massagist_name is absent, the five earlier lookups have already
      // succeeded. id then holds R.id.tv_massagist_name, and the message ends in
      // "id/tv_massagist_name". tv_merchant_name and later views are never searched.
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

      id = R.id.tv_processing_time;
      AppCompatTextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the root passed both first and as
      // multipleStatusLayout.
      return new ActivityComplaintDetailBinding((MultipleStatusLayout) rootView, llAttachmentView, llMassagistNameView, multipleStatusLayout, rvComplaintFiles, tvComplaintContent, tvComplaintReason, tvComplaintTime, tvMassagistName, tvMerchantName, tvOrderNumber, tvProcessingTime, tvReplyContent);
    }
    // Reached only through a break, so id always holds an ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
