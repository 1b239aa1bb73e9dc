/*
 * Binds the tab_layout_service_time_text layout: a LinearLayoutCompat root with two
 * AppCompatTextView children, which are found by id. inflate creates the root detached, attaches
 * it if asked, and passes it to bind. bind looks the children up in a fixed order and builds the
 * binding only when both exist. The fields are final and set once in the private constructor, so a
 * binding keeps the views it was made with.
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
 * Typed references to tab_layout_service_time_text: a date tab's day text and date.
 */
public final class TabLayoutServiceTimeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeText;

  private TabLayoutServiceTimeTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeText) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutServiceTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutServiceTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tab_layout_service_time_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutServiceTimeTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block returns from inside on success, so the code after it runs only when a
    // lookup has failed.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing. For
      // example, if tv_time exists but tv_time_text does not, id is R.id.tv_time_text when the
      // error is built.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      AppCompatTextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      return new TabLayoutServiceTimeTextBinding((LinearLayoutCompat) rootView, tvTime, tvTimeText);
    }
    // getResourceName turns the int id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
