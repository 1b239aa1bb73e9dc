/*
 * Wraps one inflated service row: a ConstraintLayout root, an image, a RecyclerView and four text
 * views. The two inflate overloads inflate the row layout and pass its root to bind. bind finds
 * the six children in a fixed order and returns a binding holding all of them. If any child is
 * absent it throws NullPointerException carrying that child's resource name, and no binding is
 * built.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

/**
 * Binds R.layout.item_massagist_detail_service: a service row of the massagist detail.
 */
public final class ItemMassagistDetailServiceBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands it back for use as an item
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  /**
   * A RecyclerView nested in the row, exposed as is; its adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView rvEfficacy;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceOrderNumber;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  private ItemMassagistDetailServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage,
      @NonNull RecyclerView rvEfficacy,
      @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceOrderNumber,
      @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.rvEfficacy = rvEfficacy;
    this.tvServiceName = tvServiceName;
    this.tvServiceOrderNumber = tvServiceOrderNumber;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate; the root's layout params then come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root. The parent still shapes the layout params,
    // and addView attaches it once only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_massagist_detail_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup that returns null jumps past the return inside this block, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.id.riv_service_image;
      // findChildViewById searches the views under rootView, not rootView itself. The order of
      // lookups only decides which id gets reported. For example, with the image present and
      // rv_efficacy absent, id ends as R.id.rv_efficacy.
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_efficacy;
      RecyclerView rvEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (rvEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_order_number;
      AppCompatTextView tvServiceOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOrderNumber == null) {
        break missingId;
      }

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

      // Runs only after all six lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemMassagistDetailServiceBinding((ConstraintLayout) rootView,
          rivServiceImage,
          rvEfficacy,
          tvServiceName,
          tvServiceOrderNumber,
          tvServicePrice,
          tvServiceTime);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the exception
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
