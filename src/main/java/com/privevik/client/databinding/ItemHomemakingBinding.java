/*
 * Binds item_homemaking, a ConstraintLayout with a rounded image and four text views, into an
 * object with one final field per view. inflate builds the tree and delegates to bind, which
 * searches for each child in the order image, description, name, number, price-time and throws on
 * the first one missing. Nothing else is kept: the binding only caches lookups that are done once.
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
 * Binds R.layout.item_homemaking: a homemaking service row.
 */
public final class ItemHomemakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvServiceDesc;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceNumber;

  @NonNull
  public final AppCompatTextView tvServicePriceTime;

  /**
   * Parameters follow the alphabetical field order, which bind repeats. Since four of them share
   * the type AppCompatTextView, passing two in the wrong order would still compile but bind the
   * wrong views.
   */
  private ItemHomemakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvServiceDesc,
      @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceNumber,
      @NonNull AppCompatTextView tvServicePriceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceName = tvServiceName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvServicePriceTime = tvServicePriceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomemakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomemakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attach stays false so the inflater returns this
    // layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_homemaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomemakingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If, say, tv_service_number is absent, the first three lookups pass, id is
    // R.id.tv_service_number at the break, and tv_service_price_time is never searched.
    missingId: {
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      AppCompatTextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_number;
      AppCompatTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_price_time;
      AppCompatTextView tvServicePriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePriceTime == null) {
        break missingId;
      }

      return new ItemHomemakingBinding((ConstraintLayout) rootView,
          rivServiceImage,
          tvServiceDesc,
          tvServiceName,
          tvServiceNumber,
          tvServicePriceTime);
    }
    // Reached only by a break, so id always names a view for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
