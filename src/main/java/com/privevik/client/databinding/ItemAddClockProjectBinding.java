/*
 * Wraps one inflated item_add_clock_project row in an object with direct references to its select
 * icon, rounded image and three text views. Either inflate overload builds the row and passes its
 * root to bind. bind finds each of the five children by id in declaration order, and the private
 * constructor runs only when all five exist, so every public field is non-null. The root is
 * expected to be a LinearLayoutCompat and is reached only through getRoot.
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
import com.privevik.client.widget.RoundImageView;

/**
 * Holds typed references to the views of item_add_clock_project.
 */
public final class ItemAddClockProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final RoundImageView rivServiceImage;
    @NonNull
    public final AppCompatTextView tvServiceName;
    @NonNull
    public final AppCompatTextView tvServicePrice;
    @NonNull
    public final AppCompatTextView tvServiceTime;

    private ItemAddClockProjectBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivSelect, @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rivServiceImage = rivServiceImage;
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
    public static ItemAddClockProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddClockProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent but attachToRoot false yields layout params suited to parent
        // while still returning the row root. With attachToParent false, as in the one-argument
        // overload, the row is left detached.
        View root = inflater.inflate(R.layout.item_add_clock_project, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddClockProjectBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and lands on the throw below, with id
        // naming the lookup that failed. For a row lacking tv_service_price, the three views
        // before it are found, id is R.id.tv_service_price, and tv_service_time is never searched.
        missingId:
        {
            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.riv_service_image;
            // The custom RoundImageView type is enforced by this assignment: a view of another
            // class under riv_service_image throws ClassCastException instead of returning null.
            RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (rivServiceImage == null) {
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

            return new ItemAddClockProjectBinding((LinearLayoutCompat) rootView, ivSelect, rivServiceImage, tvServiceName, tvServicePrice, tvServiceTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
