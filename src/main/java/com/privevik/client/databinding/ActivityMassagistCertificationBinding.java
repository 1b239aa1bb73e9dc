/*
 * Gives typed access to the four child views of the massagist certification layout, so callers
 * avoid repeated id lookups. Either inflate overload loads the layout and hands its root to bind,
 * which finds each child by id in a fixed order and keeps them in final fields. If any child is
 * absent, bind throws a NullPointerException naming that id. Callers keep the returned object and
 * read its public fields or call getRoot.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

/**
 * Instances are built only inside bind, and only after every lookup has succeeded, so no public
 * field is ever null on a returned object.
 */
@SuppressWarnings("all")
public final class ActivityMassagistCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCert;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final WebView wvCaptcha;

  private ActivityMassagistCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCert,
      @NonNull AppCompatTextView tvMassagistName, @NonNull WebView wvCaptcha) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCert = rvCert;
    this.tvMassagistName = tvMassagistName;
    this.wvCaptcha = wvCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based layout params and stays detached, so the
    // caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // always left to the addView below, so calling with attachToParent true and a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_massagist_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_cert;
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.wv_captcha;
      WebView wvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (wvCaptcha == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityMassagistCertificationBinding((ConstraintLayout) rootView,
          multipleStatusLayout, rvCert, tvMassagistName, wvCaptcha);
    }
    // Because the lookups run in a fixed order, the first missing view is the one reported. For
    // example, if only wv_captcha is absent, id still holds R.id.wv_captcha at the break, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
