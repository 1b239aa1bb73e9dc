/*
 * Binds the item_refund_reason layout, a LinearLayoutCompat row with a selection image and a
 * reason text, to typed fields. inflate creates the row and forwards it to bind, which looks up
 * both children by ID and throws naming the first one it cannot find. The row's root stays private
 * behind getRoot().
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
 * Holds typed references to the views of item_refund_reason.
 */
public final class ItemRefundReasonBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the public fields cover only the two children.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final AppCompatTextView tvRefundReason;

    private ItemRefundReasonBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvRefundReason) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvRefundReason = tvRefundReason;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params here; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefundReasonBinding bind(@NonNull View rootView) {
        // Records the ID being searched so the code after the labelled block can report which view
        // was absent.
        int id;
        missingId:
        {
            // iv_select is checked first, so if both IDs are missing the message names iv_select.
            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }

            // Runs only when both lookups succeeded; a root that is not a LinearLayoutCompat makes
            // the cast throw.
            return new ItemRefundReasonBinding((LinearLayoutCompat) rootView, ivSelect, tvRefundReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
