/*
 * Exposes seven views of the item_comment_manage layout, one RoundImageView and six text views, as
 * final references on one object. bind checks them in a fixed order (image, content, score, time,
 * name, order number, service name) and throws on the first one it cannot find, so a layout with
 * several missing ids reports only the earliest. The root view is cast to LinearLayoutCompat only
 * after every child lookup succeeds. Instances hold nothing but these references and are built
 * only through bind.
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
 * Binds R.layout.item_comment_manage. The delete view is reached by id as a child click.
 */
public final class ItemCommentManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvCommentScore;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which pass it only
   * non-null views.
   */
  private ItemCommentManageBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvCommentContent, @NonNull AppCompatTextView tvCommentScore, @NonNull AppCompatTextView tvCommentTime, @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTime = tvCommentTime;
    this.tvMassagistName = tvMassagistName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the id last searched for, and a break skips the constructor call and leaves
    // id naming the missing view. For example, if tv_comment_time is absent, the first three
    // lookups succeed, id is R.id.tv_comment_time at the break, and the message reads "Missing
    // required view with ID: <package>:id/tv_comment_time".
    missingId: {
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      AppCompatTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      AppCompatTextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      AppCompatTextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as a ClassCastException only when
      // all seven children exist.
      return new ItemCommentManageBinding((LinearLayoutCompat) rootView, rivServiceImage, tvCommentContent, tvCommentScore, tvCommentTime, tvMassagistName, tvOrderNumber, tvServiceName);
    }
    // getResourceName turns the int id into its package:type/entry name, which is readable in the
    // crash message where the raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
