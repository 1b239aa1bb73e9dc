/*
 * Gives typed access to the homemaking-detail layout: an order button, a service image, two lists
 * and five text views under a MultipleStatusLayout root. inflate loads the layout and passes the
 * root to bind. bind searches the nine children by ID in field order and builds an immutable
 * holder once all are found; otherwise it throws, naming the first absent view. The root is not
 * searched: it is cast and stored both as rootView and as multipleStatusLayout.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

/**
 * Binds R.layout.activity_homemaking_detail. The root is the MultipleStatusLayout, exposed again as
 * multipleStatusLayout; the order button sits below the scrolling details.
 */
public final class ActivityHomemakingDetailBinding implements ViewBinding {
  /**
   * The same object as multipleStatusLayout; getRoot returns it so it can serve as the screen's
   * content view.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnImmediatelyOrder;

  @NonNull
  public final AppCompatImageView ivServiceImage;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvFriendlyReminder;

  @NonNull
  public final RecyclerView rvServiceTool;

  @NonNull
  public final AppCompatTextView tvScopeOfServices;

  @NonNull
  public final AppCompatTextView tvServiceContent;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Private, so a binding exists only after bind has found every child. All fields are final and
   * set once, so later code reads them without looking anything up.
   */
  private ActivityHomemakingDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnImmediatelyOrder,
      @NonNull AppCompatImageView ivServiceImage,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvFriendlyReminder,
      @NonNull RecyclerView rvServiceTool,
      @NonNull AppCompatTextView tvScopeOfServices,
      @NonNull AppCompatTextView tvServiceContent,
      @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.btnImmediatelyOrder = btnImmediatelyOrder;
    this.ivServiceImage = ivServiceImage;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvFriendlyReminder = rvFriendlyReminder;
    this.rvServiceTool = rvServiceTool;
    this.tvScopeOfServices = tvScopeOfServices;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomemakingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomemakingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false keeps the inflater from attaching the root.
    // It is added on the next lines only when asked, and a null parent fails there.
    View root = inflater.inflate(R.layout.activity_homemaking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomemakingDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each search. A break leaves it holding the ID of the first absent view, and
    // control jumps past the return to the error path.
    missingId: {
      id = R.id.btn_immediately_order;
      AppCompatButton btnImmediatelyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyOrder == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      AppCompatImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_friendly_reminder;
      RecyclerView rvFriendlyReminder = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendlyReminder == null) {
        break missingId;
      }

      id = R.id.rv_service_tool;
      RecyclerView rvServiceTool = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTool == null) {
        break missingId;
      }

      id = R.id.tv_scope_of_services;
      AppCompatTextView tvScopeOfServices = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeOfServices == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      AppCompatTextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // For example, if tv_service_price is absent, the seven earlier lookups have succeeded. id
      // holds R.id.tv_service_price, and the message ends in "id/tv_service_price";
      // tv_service_time is never searched.
      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Cast only after every lookup has passed, so missing children are reported before any type
      // problem with the root. A root of another type throws ClassCastException here.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      // The arguments must match the constructor's order, with the root passed both first and as
      // multipleStatusLayout.
      return new ActivityHomemakingDetailBinding((MultipleStatusLayout) rootView,
          btnImmediatelyOrder,
          ivServiceImage,
          multipleStatusLayout,
          rvFriendlyReminder,
          rvServiceTool,
          tvScopeOfServices,
          tvServiceContent,
          tvServiceName,
          tvServicePrice,
          tvServiceTime);
    }
    // getResourceName turns the integer ID into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
