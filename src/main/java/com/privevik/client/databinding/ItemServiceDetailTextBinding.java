/*
 * Binds the item_service_detail_text layout, whose root is a single AppCompatTextView. bind stores
 * that root as both rootView and tvText, so the two fields name the same view and bind has no
 * missing-child case.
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
 * Binds R.layout.item_service_detail_text, whose root is the text line itself.
 */
public final class ItemServiceDetailTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; the layout has no separate child for the text.
   */
  @NonNull
  public final AppCompatTextView tvText;

  private ItemServiceDetailTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params; attaching on request requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_service_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailTextBinding bind(@NonNull View rootView) {
    // Rejects a null rootView with a NullPointerException whose message is "rootView", before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView tvText = (AppCompatTextView) rootView;
    return new ItemServiceDetailTextBinding((AppCompatTextView) rootView, tvText);
  }
}
