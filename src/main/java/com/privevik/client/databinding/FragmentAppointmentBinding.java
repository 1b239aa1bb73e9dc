/*
 * Holds typed references to the 26 views inside the fragment_appointment layout, plus its
 * ConstraintLayout root, so callers reach the appointment screen's banner, menus, tabs, pager and
 * location widgets without repeated lookups. Either inflate overload creates the layout and passes
 * it to bind. bind can also be called directly on a root that already exists, and it looks up
 * every required view by ID in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor, so every public field of a returned instance is non-null. An instance holds
 * no other state and does no work after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.privevik.client.R;
import com.privevik.client.widget.ViewPagerSwipeRefreshLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still get the inflated root
 * through getRoot.
 */
public final class FragmentAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  /**
   * Typed as plain View, so bind accepts any view class under banner_loading_view.
   */
  @NonNull
  public final View bannerLoadingView;

  @NonNull
  public final ConstraintLayout clBannerView;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ConstraintLayout clHomemakingView;

  @NonNull
  public final ConstraintLayout clImmediateDeliveryView;

  @NonNull
  public final ConstraintLayout clMassageView;

  @NonNull
  public final ConstraintLayout clOpenLocationTipsView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivLocationClose;

  @NonNull
  public final AppCompatImageView ivLocationImage;

  @NonNull
  public final LinearLayoutCompat llLocationCityView;

  @NonNull
  public final LinearLayoutCompat llTagView1;

  @NonNull
  public final LinearLayoutCompat llTagView2;

  @NonNull
  public final LinearLayoutCompat llTagView3;

  @NonNull
  public final RecyclerView rvImmediateDeliveryMenu;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Uses the app's own ViewPagerSwipeRefreshLayout type. The view with ID swipe_refresh_layout
   * must be that class or a subclass, or the assignment in bind throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final ViewPagerSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvGoOpen;

  @NonNull
  public final AppCompatTextView tvImmediateDeliveryText;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  @NonNull
  public final AppCompatTextView tvLocationOpenTips1;

  /**
   * Found independently of tabLayout; no link between the pager and the tabs is made in this
   * class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor only stores the references.
   */
  private FragmentAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull View bannerLoadingView,
      @NonNull ConstraintLayout clBannerView, @NonNull ConstraintLayout clContentView,
      @NonNull ConstraintLayout clHomemakingView,
      @NonNull ConstraintLayout clImmediateDeliveryView, @NonNull ConstraintLayout clMassageView,
      @NonNull ConstraintLayout clOpenLocationTipsView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatImageView ivContactUs, @NonNull AppCompatImageView ivLocationClose,
      @NonNull AppCompatImageView ivLocationImage,
      @NonNull LinearLayoutCompat llLocationCityView, @NonNull LinearLayoutCompat llTagView1,
      @NonNull LinearLayoutCompat llTagView2, @NonNull LinearLayoutCompat llTagView3,
      @NonNull RecyclerView rvImmediateDeliveryMenu, @NonNull RecyclerView rvMenu,
      @NonNull ViewPagerSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvGoOpen, @NonNull AppCompatTextView tvImmediateDeliveryText,
      @NonNull AppCompatTextView tvLocationAddress,
      @NonNull AppCompatTextView tvLocationOpenTips1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerLoadingView = bannerLoadingView;
    this.clBannerView = clBannerView;
    this.clContentView = clContentView;
    this.clHomemakingView = clHomemakingView;
    this.clImmediateDeliveryView = clImmediateDeliveryView;
    this.clMassageView = clMassageView;
    this.clOpenLocationTipsView = clOpenLocationTipsView;
    this.clTitleView = clTitleView;
    this.ivContactUs = ivContactUs;
    this.ivLocationClose = ivLocationClose;
    this.ivLocationImage = ivLocationImage;
    this.llLocationCityView = llLocationCityView;
    this.llTagView1 = llTagView1;
    this.llTagView2 = llTagView2;
    this.llTagView3 = llTagView3;
    this.rvImmediateDeliveryMenu = rvImmediateDeliveryMenu;
    this.rvMenu = rvMenu;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvGoOpen = tvGoOpen;
    this.tvImmediateDeliveryText = tvImmediateDeliveryText;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationOpenTips1 = tvLocationOpenTips1;
    this.viewPager = viewPager;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding, so callers get
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attachToRoot false, so it can build layout parameters
    // that suit that parent while leaving the root unattached. Attaching happens on the next
    // lines, after inflation has finished.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is still reported even when the root is
    // already in the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the ID that was tried last.
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest in this sequence. For example, if both banner and view_pager are missing, only
      // banner is reported.
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID. Its generic result is cast at this assignment,
      // so a view with the right ID but a different class throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_loading_view;
      View bannerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView == null) {
        break missingId;
      }

      id = R.id.cl_banner_view;
      ConstraintLayout clBannerView = ViewBindings.findChildViewById(rootView, id);
      if (clBannerView == null) {
        break missingId;
      }

      id = R.id.cl_content_view;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.cl_homemaking_view;
      ConstraintLayout clHomemakingView = ViewBindings.findChildViewById(rootView, id);
      if (clHomemakingView == null) {
        break missingId;
      }

      id = R.id.cl_immediate_delivery_view;
      ConstraintLayout clImmediateDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (clImmediateDeliveryView == null) {
        break missingId;
      }

      id = R.id.cl_massage_view;
      ConstraintLayout clMassageView = ViewBindings.findChildViewById(rootView, id);
      if (clMassageView == null) {
        break missingId;
      }

      id = R.id.cl_open_location_tips_view;
      ConstraintLayout clOpenLocationTipsView = ViewBindings.findChildViewById(rootView, id);
      if (clOpenLocationTipsView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      AppCompatImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_location_close;
      AppCompatImageView ivLocationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationClose == null) {
        break missingId;
      }

      id = R.id.iv_location_image;
      AppCompatImageView ivLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationImage == null) {
        break missingId;
      }

      id = R.id.ll_location_city_view;
      LinearLayoutCompat llLocationCityView = ViewBindings.findChildViewById(rootView, id);
      if (llLocationCityView == null) {
        break missingId;
      }

      id = R.id.ll_tag_view_1;
      LinearLayoutCompat llTagView1 = ViewBindings.findChildViewById(rootView, id);
      if (llTagView1 == null) {
        break missingId;
      }

      id = R.id.ll_tag_view_2;
      LinearLayoutCompat llTagView2 = ViewBindings.findChildViewById(rootView, id);
      if (llTagView2 == null) {
        break missingId;
      }

      id = R.id.ll_tag_view_3;
      LinearLayoutCompat llTagView3 = ViewBindings.findChildViewById(rootView, id);
      if (llTagView3 == null) {
        break missingId;
      }

      id = R.id.rv_immediate_delivery_menu;
      RecyclerView rvImmediateDeliveryMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvImmediateDeliveryMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      ViewPagerSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      AppCompatTextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      id = R.id.tv_immediate_delivery_text;
      AppCompatTextView tvImmediateDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateDeliveryText == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_open_tips_1;
      AppCompatTextView tvLocationOpenTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOpenTips1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast requires the root itself to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentAppointmentBinding((ConstraintLayout) rootView, appBarLayout, banner,
          bannerLoadingView, clBannerView, clContentView, clHomemakingView,
          clImmediateDeliveryView, clMassageView, clOpenLocationTipsView, clTitleView, ivContactUs,
          ivLocationClose, ivLocationImage, llLocationCityView, llTagView1, llTagView2,
          llTagView3, rvImmediateDeliveryMenu, rvMenu, swipeRefreshLayout, tabLayout, tvGoOpen,
          tvImmediateDeliveryText, tvLocationAddress, tvLocationOpenTips1, viewPager);
    }
    // Reached only through a break, when id holds the ID that failed. getResourceName gives the
    // full "package:type/entry" form, for example "com.privevik.client:id/banner" when the banner
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
