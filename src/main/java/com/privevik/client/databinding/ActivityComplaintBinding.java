/*
 * Gives typed access to the views of the complaint form: a submit button, a reason field and two
 * lists under a MultipleStatusLayout root. inflate loads the layout and passes the root to bind.
 * bind looks up each child by ID and either builds the binding or throws a NullPointerException
 * naming the first view it could not find.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

/**
 * Holds typed references to the views of activity_complaint.
 */
public final class ActivityComplaintBinding implements ViewBinding {
    /**
     * This is the same object as the multipleStatusLayout field; both come from the one root view.
     */
    @NonNull
    private final MultipleStatusLayout rootView;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final AppCompatEditText etComplaintReason;
    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;
    @NonNull
    public final RecyclerView rvComplaintFiles;
    @NonNull
    public final RecyclerView rvComplaintOption;

    private ActivityComplaintBinding(@NonNull MultipleStatusLayout rootView, @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etComplaintReason, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvComplaintFiles, @NonNull RecyclerView rvComplaintOption) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etComplaintReason = etComplaintReason;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rvComplaintFiles = rvComplaintFiles;
        this.rvComplaintOption = rvComplaintOption;
    }

    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root pick up its layout params, while false stops the
        // inflater from attaching it. attachToParent true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.activity_complaint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplaintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id pointing at the view that was missing. Running off the end of the block is
        // impossible because it always returns.
        missingId:
        {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_complaint_reason;
            AppCompatEditText etComplaintReason = ViewBindings.findChildViewById(rootView, id);
            if (etComplaintReason == null) {
                break missingId;
            }

            // The root cast sits between lookups but changes no ID. If the root is not a
            // MultipleStatusLayout, a ClassCastException is thrown instead of the missing-view
            // message.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

            id = R.id.rv_complaint_files;
            RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvComplaintFiles == null) {
                break missingId;
            }

            id = R.id.rv_complaint_option;
            RecyclerView rvComplaintOption = ViewBindings.findChildViewById(rootView, id);
            if (rvComplaintOption == null) {
                break missingId;
            }

            return new ActivityComplaintBinding((MultipleStatusLayout) rootView, btnSubmit, etComplaintReason, multipleStatusLayout, rvComplaintFiles, rvComplaintOption);
        }
        // getResourceName gives the package, type and entry of the ID. For example, a missing
        // option list yields a message ending in "id/rv_complaint_option".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
