/*
 * Binds item_comment_score, a layout whose root is a single AppCompatTextView. Because the root is
 * the only view, bind does no id lookups and cannot report a missing view; getRoot and
 * tvCommentContent return the same object.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.privevik.client.R;

/**
 * Holds typed references to the views of item_comment_score.
 */
public final class ItemCommentScoreBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView tvCommentContent;

    private ItemCommentScoreBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvCommentContent) {
        this.rootView = rootView;
        this.tvCommentContent = tvCommentContent;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent
        // while still returning the text view itself, which bind then casts.
        View root = inflater.inflate(R.layout.item_comment_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentScoreBinding bind(@NonNull View rootView) {
        // If the inflated root is not an AppCompatTextView, this cast throws ClassCastException;
        // no other check is made.
        AppCompatTextView tvCommentContent = (AppCompatTextView) rootView;
        return new ItemCommentScoreBinding((AppCompatTextView) rootView, tvCommentContent);
    }
}
