/*
 * Binds the fragment_service_time layout, whose root is itself the RecyclerView, so bind does no
 * id lookup and cannot fail on a missing child. inflate builds the view and passes it to bind,
 * which stores the same object both as rootView and as rvServiceTime.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privevik.client.R;

/**
 * Holds typed references to the views of fragment_service_time.
 */
public final class FragmentServiceTimeBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView rvServiceTime;

    private FragmentServiceTimeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvServiceTime) {
        this.rootView = rootView;
        this.rvServiceTime = rvServiceTime;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service_time, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceTimeBinding bind(@NonNull View rootView) {
        // Any View other than a RecyclerView passed to bind fails here with ClassCastException.
        RecyclerView rvServiceTime = (RecyclerView) rootView;
        return new FragmentServiceTimeBinding((RecyclerView) rootView, rvServiceTime);
    }
}
