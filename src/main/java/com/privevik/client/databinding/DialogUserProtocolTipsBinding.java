/*
 * Binds the agree and disagree buttons and content text of dialog_user_protocol_tips to public
 * final fields. Both inflate overloads pass the inflated root to bind. bind finds btn_agree,
 * btn_disagree and tv_content in that order. It returns a binding when all are present and
 * otherwise throws a NullPointerException naming the first id not found.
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
 * Typed references to dialog_user_protocol_tips.
 */
public final class DialogUserProtocolTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView btnDisagree;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogUserProtocolTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAgree,
      @NonNull AppCompatTextView btnDisagree,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProtocolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container, so the root's layout_ attributes from the XML
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProtocolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so getRoot() is the layout's own top view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_user_protocol_tips, parent, false);
    if (attachToParent) {
      // bind runs after attachment, so a missing view throws with the root already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProtocolTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If btn_agree is missing, the error names it and neither btn_disagree nor tv_content is
      // looked up.
      id = R.id.btn_agree;
      AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      AppCompatTextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a non-LinearLayoutCompat root fails
      // here with ClassCastException.
      return new DialogUserProtocolTipsBinding((LinearLayoutCompat) rootView, btnAgree, btnDisagree,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
