/*
 * Wraps the item_order_detail_add_clock layout, a LinearLayoutCompat row with one RoundImageView
 * and four AppCompatTextViews, in an object holding one typed field per view. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing view to bind. Both
 * inflate methods end in bind, which looks up each child by ID and reaches the private constructor
 * only when all five are found. The fields are final, so a binding stays tied to the views it was
 * built from.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

/**
 * Holds typed references to the views of item_order_detail_add_clock.
 */
public final class ItemOrderDetailAddClockBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot(), which returns it typed as LinearLayoutCompat
     * instead of plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final RoundImageView rivServiceImage;
    @NonNull
    public final AppCompatTextView tvAddClockTime;
    @NonNull
    public final AppCompatTextView tvServiceName;
    @NonNull
    public final AppCompatTextView tvServicePrice;
    @NonNull
    public final AppCompatTextView tvServiceTime;

    private ItemOrderDetailAddClockBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvAddClockTime, @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
        this.rootView = rootView;
        this.rivServiceImage = rivServiceImage;
        this.tvAddClockTime = tvAddClockTime;
        this.tvServiceName = tvServiceName;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceTime = tvServiceTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // returned view is still the layout's own root, which bind needs. The explicit addView
        // then attaches it on request, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_detail_add_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailAddClockBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a failed lookup the code
        // below the labelled block knows which view was absent.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so the code after it
        // runs only on failure. The first missing ID wins: if both tv_service_name and
        // tv_service_price are absent, the message names tv_service_name.
        missingId:
        {
            id = R.id.riv_service_image;
            RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (rivServiceImage == null) {
                break missingId;
            }

            id = R.id.tv_add_clock_time;
            AppCompatTextView tvAddClockTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddClockTime == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_price;
            AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrice == null) {
                break missingId;
            }

            id = R.id.tv_service_time;
            AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayoutCompat.
            return new ItemOrderDetailAddClockBinding((LinearLayoutCompat) rootView, rivServiceImage, tvAddClockTime, tvServiceName, tvServicePrice, tvServiceTime);
        }
        // Resolves the numeric ID to its resource name so the exception names the view instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
