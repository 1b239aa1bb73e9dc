/*
 * Binds the item_pay_order_pattern layout, a LinearLayoutCompat row holding an icon image, a
 * selection image and a name text, to typed fields. Both inflate overloads inflate the layout and
 * hand it to bind, which finds the three children by ID and builds the binding only if all are
 * present. Otherwise it throws with the resource name of the first view not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Holds typed references to the views of item_pay_order_pattern.
 */
public final class ItemPayOrderPatternBinding implements ViewBinding {
    /**
     * The row's root view, returned by getRoot() with its concrete type so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final AppCompatTextView tvName;

    private ItemPayOrderPatternBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayOrderPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent false yields a detached row. A non-null parent with false
     * only supplies layout params, and with true the row is also added to it.
     */
    @NonNull
    public static ItemPayOrderPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_order_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayOrderPatternBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the failure path can report it after leaving the
        // labelled block.
        int id;
        missingId:
        {
            // Lookups run in the order iv_icon, iv_select, tv_name; the first one that returns
            // null ends the search.
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast requires the root to be a
            // LinearLayoutCompat.
            return new ItemPayOrderPatternBinding((LinearLayoutCompat) rootView, ivIcon, ivSelect, tvName);
        }
        // getResourceName gives a readable name for the failing ID, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
