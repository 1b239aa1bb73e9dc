/*
 * Collects the five child views of item_complaint_files under a FrameLayout root into one binding
 * object: two ConstraintLayout containers, a delete image, an upload LinearLayoutCompat and a
 * rounded image. inflate always passes the view on to bind, which finds each child by id in a
 * fixed order and throws NullPointerException naming the first one absent. The class keeps no
 * mutable state: all six references are final and assigned once in the private constructor.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

/**
 * Holds typed references to the views of item_complaint_files.
 */
public final class ItemComplaintFilesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout clComplaintFileView;
    @NonNull
    public final ConstraintLayout clVideoControlView;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final LinearLayoutCompat llUploadFileView;
    @NonNull
    public final RoundImageView rivFile;

    /**
     * Takes the views exactly as bind found them, with the argument order matching the field
     * order, so adding a view to the layout means updating bind, this signature and the field list
     * together.
     */
    private ItemComplaintFilesBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clComplaintFileView, @NonNull ConstraintLayout clVideoControlView, @NonNull AppCompatImageView ivDelete, @NonNull LinearLayoutCompat llUploadFileView, @NonNull RoundImageView rivFile) {
        this.rootView = rootView;
        this.clComplaintFileView = clComplaintFileView;
        this.clVideoControlView = clVideoControlView;
        this.ivDelete = ivDelete;
        this.llUploadFileView = llUploadFileView;
        this.rivFile = rivFile;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComplaintFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComplaintFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_complaint_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComplaintFilesBinding bind(@NonNull View rootView) {
        // Declared before the label so it stays in scope after the block, where the error path
        // reads it.
        int id;
        missingId:
        {
            // The first lookup also guards the rest: if cl_complaint_file_view is missing, the
            // later ids are never searched and the message names this one.
            id = R.id.cl_complaint_file_view;
            ConstraintLayout clComplaintFileView = ViewBindings.findChildViewById(rootView, id);
            if (clComplaintFileView == null) {
                break missingId;
            }

            id = R.id.cl_video_control_view;
            ConstraintLayout clVideoControlView = ViewBindings.findChildViewById(rootView, id);
            if (clVideoControlView == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_upload_file_view;
            LinearLayoutCompat llUploadFileView = ViewBindings.findChildViewById(rootView, id);
            if (llUploadFileView == null) {
                break missingId;
            }

            id = R.id.riv_file;
            RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
            if (rivFile == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all five children are found, so a mismatched
            // root type surfaces as ClassCastException rather than the missing-view message.
            return new ItemComplaintFilesBinding((FrameLayout) rootView, clComplaintFileView, clVideoControlView, ivDelete, llUploadFileView, rivFile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
