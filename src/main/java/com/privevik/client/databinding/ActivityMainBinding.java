/*
 * Gives typed access to the bottom navigation bar and the fragment container of
 * R.layout.activity_main, whose root is a LinearLayout. inflate produces the tree and delegates to
 * bind, which looks up both views and fails with the missing ID if either is absent.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.BottomNavigationBarView;

/**
 * Binding for R.layout.activity_main: the tab fragments' container above the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarView bottomNavigationBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationBarView bottomNavigationBar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so the returned root
    // is the layout's own view, which bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The bar is checked before the container, so when both IDs are missing the error names
    // bottom_navigation_bar.
    missingId: {
      id = R.id.bottom_navigation_bar;
      BottomNavigationBarView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationBar, fragmentContainer);
    }
    // id holds the ID whose lookup returned null. Its resource name, for example
    // com.privevik.client:id/fragment_container, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
