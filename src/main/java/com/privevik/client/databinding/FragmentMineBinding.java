/*
 * Binds the fragment_mine layout, giving typed access to its ConstraintLayout root and ten
 * required views: an AppBarLayout, a main ConstraintLayout, the image view iv_setting, two
 * LinearLayoutCompat sections, the RoundImageView rivUserAvatar, three RecyclerViews and the text
 * view tvUserName. inflate creates the layout and hands it to bind. bind looks up each view by ID
 * in field order and calls the private constructor only when all ten are present, so every public
 * field of a returned binding is non-null. A missing view ends the lookups and is reported through
 * a NullPointerException carrying its resource name.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llBrowsingFootprintView;

  @NonNull
  public final LinearLayoutCompat llHotMassagistView;

  /**
   * RoundImageView is the app's own widget class, so the view under riv_user_avatar must be that
   * type or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView rivUserAvatar;

  /**
   * The three RecyclerViews are bound separately. None gets an adapter or layout manager here, so
   * they show nothing until calling code sets them up.
   */
  @NonNull
  public final RecyclerView rvBrowsingHistoryMassagist;

  @NonNull
  public final RecyclerView rvCommonUseTools;

  @NonNull
  public final RecyclerView rvHotMassagist;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private and reached only from bind after all ten null checks pass, so it stores the references
   * without checking them again.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clMainView,
      @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayoutCompat llBrowsingFootprintView,
      @NonNull LinearLayoutCompat llHotMassagistView, @NonNull RoundImageView rivUserAvatar,
      @NonNull RecyclerView rvBrowsingHistoryMassagist, @NonNull RecyclerView rvCommonUseTools,
      @NonNull RecyclerView rvHotMassagist, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clMainView = clMainView;
    this.ivSetting = ivSetting;
    this.llBrowsingFootprintView = llBrowsingFootprintView;
    this.llHotMassagistView = llHotMassagistView;
    this.rivUserAvatar = rivUserAvatar;
    this.rvBrowsingHistoryMassagist = rvBrowsingHistoryMassagist;
    this.rvCommonUseTools = rvCommonUseTools;
    this.rvHotMassagist = rvHotMassagist;
    this.tvUserName = tvUserName;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout parameters from it,
    // while the attach is left to addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The search covers only views below rootView. A view with ID app_bar_layout whose class is
      // not AppBarLayout fails this assignment with ClassCastException instead of producing null.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_main_view;
      ConstraintLayout clMainView = ViewBindings.findChildViewById(rootView, id);
      if (clMainView == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_browsing_footprint_view;
      LinearLayoutCompat llBrowsingFootprintView = ViewBindings.findChildViewById(rootView, id);
      if (llBrowsingFootprintView == null) {
        break missingId;
      }

      id = R.id.ll_hot_massagist_view;
      LinearLayoutCompat llHotMassagistView = ViewBindings.findChildViewById(rootView, id);
      if (llHotMassagistView == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv_browsing_history_massagist;
      RecyclerView rvBrowsingHistoryMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowsingHistoryMassagist == null) {
        break missingId;
      }

      id = R.id.rv_common_use_tools;
      RecyclerView rvCommonUseTools = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonUseTools == null) {
        break missingId;
      }

      id = R.id.rv_hot_massagist;
      RecyclerView rvHotMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvHotMassagist == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout, or
      // ClassCastException replaces the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, appBarLayout, clMainView,
          ivSetting, llBrowsingFootprintView, llHotMassagistView, rivUserAvatar,
          rvBrowsingHistoryMassagist, rvCommonUseTools, rvHotMassagist, tvUserName);
    }
    // Reached only by a break from the block above. The message carries the full resource name,
    // for example "com.privevik.client:id/tv_user_name" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
