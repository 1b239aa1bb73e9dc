/*
 * Binds the item_refund_manage layout, a LinearLayoutCompat holding a nested LinearLayoutCompat, a
 * RoundImageView and five AppCompatTextViews, to typed fields. Both inflate methods inflate the
 * layout and send it through bind, which resolves all seven children by ID. A binding is created
 * only if every lookup succeeds, so callers can use any field without null checks. bind also
 * accepts a view inflated elsewhere, as long as it contains these IDs and has a LinearLayoutCompat
 * root.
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
import com.privevik.client.widget.RoundImageView;

/**
 * Binds R.layout.item_refund_manage: one refund with its service.
 */
public final class ItemRefundManageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot() as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container distinct from the root, typed as LinearLayoutCompat so it can be shown or
   * hidden as a group.
   */
  @NonNull
  public final LinearLayoutCompat llRefundMoneyView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  private ItemRefundManageBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llRefundMoneyView, @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvRefundMoney, @NonNull AppCompatTextView tvRefundStatus, @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice) {
    this.rootView = rootView;
    this.llRefundMoneyView = llRefundMoneyView;
    this.rivServiceImage = rivServiceImage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundStatus = tvRefundStatus;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches afterwards when requested;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_refund_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order starting with ll_refund_money_view. If both tv_refund_money and
      // tv_service_name are missing, the exception names tv_refund_money.
      id = R.id.ll_refund_money_view;
      LinearLayoutCompat llRefundMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoneyView == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      AppCompatTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ItemRefundManageBinding((LinearLayoutCompat) rootView, llRefundMoneyView, rivServiceImage, tvOrderNumber, tvRefundMoney, tvRefundStatus, tvServiceName, tvServicePrice);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
