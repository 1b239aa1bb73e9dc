/*
 * Binds the views of the activity_add_clock_pay_order layout to typed fields, so callers do not
 * look them up again. Both inflate overloads end in bind. bind resolves each required child by ID
 * in a fixed order, then either builds the binding or throws on the first view it cannot find. The
 * layout root also serves as the multipleStatusLayout field, so getRoot and that field return the
 * same object.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

public final class ActivityAddClockPayOrderBinding implements ViewBinding {
    @NonNull
    private final MultipleStatusLayout rootView;
    @NonNull
    public final AppCompatButton btnConfirmPayment;
    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;
    @NonNull
    public final RecyclerView rvPayPattern;
    @NonNull
    public final AppCompatTextView tvOrderPrice;

    private ActivityAddClockPayOrderBinding(@NonNull MultipleStatusLayout rootView, @NonNull AppCompatButton btnConfirmPayment, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvPayPattern, @NonNull AppCompatTextView tvOrderPrice) {
        this.rootView = rootView;
        this.btnConfirmPayment = btnConfirmPayment;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rvPayPattern = rvPayPattern;
        this.tvOrderPrice = tvOrderPrice;
    }

    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddClockPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClockPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_clock_pay_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClockPayOrderBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id still holding the lookup that failed, so the error
        // below reports the first missing view.
        missingId:
        {
            id = R.id.btn_confirm_payment;
            AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPayment == null) {
                break missingId;
            }

            // This is a cast, not a lookup, because the root itself is the status layout; a root
            // of another type throws ClassCastException here, after the button check has passed.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

            id = R.id.rv_pay_pattern;
            RecyclerView rvPayPattern = ViewBindings.findChildViewById(rootView, id);
            if (rvPayPattern == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            return new ActivityAddClockPayOrderBinding((MultipleStatusLayout) rootView, btnConfirmPayment,
                    multipleStatusLayout, rvPayPattern, tvOrderPrice);
        }
        // Example: if rv_pay_pattern is absent, getResourceName yields a name like
        // com.privevik.client:id/rv_pay_pattern, and that text ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
