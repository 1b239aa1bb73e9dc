/*
 * Maps the activity_address layout to typed view fields: a new-address button, a bottom container,
 * an address list and the root status layout. Every creation path ends in bind. bind checks the
 * three children in declaration order, then either constructs the binding or throws with the name
 * of the absent ID. rootView and multipleStatusLayout hold one shared instance.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

public final class ActivityAddressBinding implements ViewBinding {
    @NonNull
    private final MultipleStatusLayout rootView;
    @NonNull
    public final AppCompatButton btnNewAddress;
    @NonNull
    public final ConstraintLayout clBottomView;
    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;
    @NonNull
    public final RecyclerView rvAddress;

    private ActivityAddressBinding(@NonNull MultipleStatusLayout rootView, @NonNull AppCompatButton btnNewAddress, @NonNull ConstraintLayout clBottomView, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvAddress) {
        this.rootView = rootView;
        this.btnNewAddress = btnNewAddress;
        this.clBottomView = clBottomView;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rvAddress = rvAddress;
    }

    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds exactly the ID that came
        // back null.
        missingId:
        {
            id = R.id.btn_new_address;
            AppCompatButton btnNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnNewAddress == null) {
                break missingId;
            }

            id = R.id.cl_bottom_view;
            // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, which
            // is why the root is taken by a cast below instead.
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }

            // This cast sits between lookups; a root that is not a MultipleStatusLayout throws
            // ClassCastException only if both earlier views were found.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            return new ActivityAddressBinding((MultipleStatusLayout) rootView, btnNewAddress,
                    clBottomView, multipleStatusLayout, rvAddress);
        }
        // Reached only through a break; for example, a missing cl_bottom_view gives a message
        // ending in its full resource name, such as com.privevik.client:id/cl_bottom_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
