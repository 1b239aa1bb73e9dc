/*
 * Gives typed access to the submit button and three text views of R.layout.activity_logoff_account
 * under a LinearLayoutCompat root. inflate creates the tree and passes it to bind, which resolves
 * the four views by ID and either returns a binding holding them or throws. The references are
 * fixed at construction, so one binding serves exactly one inflated tree.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Binds R.layout.activity_logoff_account: the styled tips, the protocol link and the submit button.
 */
public final class ActivityLogoffAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayoutCompat type, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView tvLogoffAccountTips3;

  @NonNull
  public final AppCompatTextView tvLogoffAccountTips4;

  @NonNull
  public final AppCompatTextView tvLogoffProtocol;

  private ActivityLogoffAccountBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnSubmit, @NonNull AppCompatTextView tvLogoffAccountTips3, @NonNull AppCompatTextView tvLogoffAccountTips4, @NonNull AppCompatTextView tvLogoffProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvLogoffAccountTips3 = tvLogoffAccountTips3;
    this.tvLogoffAccountTips4 = tvLogoffAccountTips4;
    this.tvLogoffProtocol = tvLogoffProtocol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root and not the parent. The
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order decides which ID is reported. If both btn_submit and tv_logoff_protocol are
    // absent, only btn_submit is named, because the search ends there.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_logoff_account_tips_3;
      AppCompatTextView tvLogoffAccountTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffAccountTips3 == null) {
        break missingId;
      }

      id = R.id.tv_logoff_account_tips_4;
      AppCompatTextView tvLogoffAccountTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffAccountTips4 == null) {
        break missingId;
      }

      id = R.id.tv_logoff_protocol;
      AppCompatTextView tvLogoffProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffProtocol == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the root must itself be a
      // LinearLayoutCompat or the cast throws ClassCastException.
      return new ActivityLogoffAccountBinding((LinearLayoutCompat) rootView, btnSubmit, tvLogoffAccountTips3, tvLogoffAccountTips4, tvLogoffProtocol);
    }
    // id still holds the lookup that returned null. getResourceName turns it into a name like
    // com.privevik.client:id/btn_submit for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
