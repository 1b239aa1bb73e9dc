/*
 * Binds the comment layout, whose root is a NestedScrollView and which holds a send button, a
 * content field, a score list and a tips label. inflate inflates it and hands the root to bind,
 * which finds the four children by id in field-name order and throws a NullPointerException naming
 * the first absent one; otherwise the private constructor stores them.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and callers can use its scrolling
   * methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSendComment;

  @NonNull
  public final AppCompatEditText etCommentContent;

  /**
   * Only the view is found here; bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCommentScore;

  @NonNull
  public final AppCompatTextView tvCommentContentTips;

  private ActivityCommentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSendComment, @NonNull AppCompatEditText etCommentContent,
      @NonNull RecyclerView rvCommentScore, @NonNull AppCompatTextView tvCommentContentTips) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.etCommentContent = etCommentContent;
    this.rvCommentScore = rvCommentScore;
    this.tvCommentContentTips = tvCommentContentTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // With several children absent, only the first in this order is named; for example, missing
      // et_comment_content and tv_comment_content_tips reports et_comment_content.
      id = R.id.btn_send_comment;
      AppCompatButton btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.et_comment_content;
      AppCompatEditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.rv_comment_score;
      RecyclerView rvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_tips;
      AppCompatTextView tvCommentContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a NestedScrollView.
      return new ActivityCommentBinding((NestedScrollView) rootView, btnSendComment, etCommentContent,
          rvCommentScore, tvCommentContentTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
