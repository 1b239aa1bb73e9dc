/*
 * Creates and checks the view tree of activity_pay_order and exposes its button, status layout,
 * list and price text as final fields. Either inflate overload inflates the layout and hands the
 * result to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor, so any instance returned holds non-null views. The multipleStatusLayout
 * field and the private root are the same object, because the root itself is cast rather than
 * searched for.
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

/**
 * Holds typed references to the views of activity_pay_order.
 */
public final class ActivityPayOrderBinding implements ViewBinding {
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

    private ActivityPayOrderBinding(@NonNull MultipleStatusLayout rootView, @NonNull AppCompatButton btnConfirmPayment, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvPayPattern, @NonNull AppCompatTextView tvOrderPrice) {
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
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this addView call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_confirm_payment;
            AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPayment == null) {
                break missingId;
            }

            // The root is cast here, after the button lookup but before the list and price
            // lookups, so a root of another type fails with ClassCastException before those two
            // ids are checked.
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

            return new ActivityPayOrderBinding((MultipleStatusLayout) rootView, btnConfirmPayment, multipleStatusLayout, rvPayPattern, tvOrderPrice);
        }
        // id still holds the last id tried, so the message names the first missing view; for
        // example, a layout lacking both rv_pay_pattern and tv_order_price reports rv_pay_pattern.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
