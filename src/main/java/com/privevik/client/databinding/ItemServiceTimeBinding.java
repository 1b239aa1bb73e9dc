/*
 * Binds the item_service_time layout, a FrameLayout holding two AppCompatTextViews, to typed
 * fields. inflate creates the layout and passes it to bind, which finds tv_night and then tv_time
 * by ID. The binding is built only when both are present; otherwise bind throws naming the first
 * one missing.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Holds typed references to the views of item_service_time.
 */
public final class ItemServiceTimeBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot() as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView tvNight;
    @NonNull
    public final AppCompatTextView tvTime;

    private ItemServiceTimeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvNight, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.tvNight = tvNight;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params; the root is attached only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_service_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceTimeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.tv_night;
            AppCompatTextView tvNight = ViewBindings.findChildViewById(rootView, id);
            if (tvNight == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root and throws ClassCastException otherwise.
            return new ItemServiceTimeBinding((FrameLayout) rootView, tvNight, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
