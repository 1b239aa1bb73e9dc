/*
 * Gives code typed access to the six views of the fragment_service_detail_info layout: five
 * RecyclerViews and one text view under a NestedScrollView root. Both inflate overloads inflate
 * the layout and route its root through bind. bind resolves the children one id at a time, in the
 * order the fields are declared, and builds the binding only after all six are found. The fields
 * are final and set once in the private constructor, so a binding's references never change after
 * bind returns.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Binds R.layout.fragment_service_detail_info, the project introduction tab of the service detail
 * page: the process text, four tag lists and the taboo list inside one scrolling column.
 */
public final class FragmentServiceDetailInfoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot; unlike the refresh-layout
   * bindings, it is not also offered as a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvNotSuitableCandidate;

  @NonNull
  public final RecyclerView rvServiceEfficacy;

  @NonNull
  public final RecyclerView rvServiceTaboo;

  @NonNull
  public final RecyclerView rvServiceTools;

  @NonNull
  public final RecyclerView rvSuitableCandidate;

  @NonNull
  public final AppCompatTextView tvServiceProcess;

  private FragmentServiceDetailInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvNotSuitableCandidate,
      @NonNull RecyclerView rvServiceEfficacy,
      @NonNull RecyclerView rvServiceTaboo,
      @NonNull RecyclerView rvServiceTools,
      @NonNull RecyclerView rvSuitableCandidate,
      @NonNull AppCompatTextView tvServiceProcess) {
    this.rootView = rootView;
    this.rvNotSuitableCandidate = rvNotSuitableCandidate;
    this.rvServiceEfficacy = rvServiceEfficacy;
    this.rvServiceTaboo = rvServiceTaboo;
    this.rvServiceTools = rvServiceTools;
    this.rvSuitableCandidate = rvSuitableCandidate;
    this.tvServiceProcess = tvServiceProcess;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce the root's layout params. Because attachToRoot is false, the
    // call returns the new root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.fragment_service_detail_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves the block with id set to the lookup that failed. For example, if the first
    // four lists are found but rv_suitable_candidate is absent, id is R.id.rv_suitable_candidate,
    // the message ends with that resource name, and tv_service_process is never looked up.
    missingId: {
      id = R.id.rv_not_suitable_candidate;
      RecyclerView rvNotSuitableCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rvNotSuitableCandidate == null) {
        break missingId;
      }

      id = R.id.rv_service_efficacy;
      RecyclerView rvServiceEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceEfficacy == null) {
        break missingId;
      }

      id = R.id.rv_service_taboo;
      RecyclerView rvServiceTaboo = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTaboo == null) {
        break missingId;
      }

      id = R.id.rv_service_tools;
      RecyclerView rvServiceTools = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTools == null) {
        break missingId;
      }

      id = R.id.rv_suitable_candidate;
      RecyclerView rvSuitableCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rvSuitableCandidate == null) {
        break missingId;
      }

      id = R.id.tv_service_process;
      AppCompatTextView tvServiceProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProcess == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a NestedScrollView still has its
      // children checked first and then fails with ClassCastException.
      return new FragmentServiceDetailInfoBinding((NestedScrollView) rootView,
          rvNotSuitableCandidate,
          rvServiceEfficacy,
          rvServiceTaboo,
          rvServiceTools,
          rvSuitableCandidate,
          tvServiceProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
