/*
 * Binds the item_service_detail_efficacy layout, whose root is a single AppCompatTextView. bind
 * does no child lookup: it casts the root and stores it twice, as rootView and as tvEfficacy, so
 * both refer to the same view.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.privevik.client.R;

/**
 * Binds R.layout.item_service_detail_efficacy, whose root is the efficacy tag itself.
 */
public final class ItemServiceDetailEfficacyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView; changing its text changes the root.
   */
  @NonNull
  public final AppCompatTextView tvEfficacy;

  private ItemServiceDetailEfficacyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvEfficacy) {
    this.rootView = rootView;
    this.tvEfficacy = tvEfficacy;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_service_detail_efficacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailEfficacyBinding bind(@NonNull View rootView) {
    // Guards the parameter explicitly, so a null argument fails here with the message "rootView"
    // instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvEfficacy = (AppCompatTextView) rootView;
    return new ItemServiceDetailEfficacyBinding((AppCompatTextView) rootView, tvEfficacy);
  }
}
