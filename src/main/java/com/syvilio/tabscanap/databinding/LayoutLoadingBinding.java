/*
 * Wraps an inflated loading layout. bind looks up seven required child views under the given root
 * in a fixed order. It either returns a binding that holds all of them or throws an exception
 * naming the first id it could not find. getRoot returns the same root view that was passed to
 * bind.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

/**
 * Binding of the loading layout: the loading and empty groups, the empty image, the hint, title and
 * retry texts. The root, loadingRoot, shows or hides the whole layout.
 */
public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout loadingRoot;

    @NonNull
    public final Group groupLoading;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final AppCompatImageView imgEmpty;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvBtn;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private LayoutLoadingBinding(@NonNull ConstraintLayout loadingRoot, @NonNull Group groupLoading,
            @NonNull Group groupEmpty, @NonNull AppCompatImageView imgEmpty,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView tvHint,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvBtn) {
        this.loadingRoot = loadingRoot;
        this.groupLoading = groupLoading;
        this.groupEmpty = groupEmpty;
        this.imgEmpty = imgEmpty;
        this.contentLayout = contentLayout;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return loadingRoot;
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup. On a break out of the block, it therefore still holds
        // the id of the view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below. Only the return
        // inside the block avoids it.
        missingId: {
            // The field names do not match the ids. groupLoading uses first_group, groupEmpty uses
            // second_group, imgEmpty uses loading_image, and tvHint, tvTitle and tvBtn use
            // tv_loading_first, tv_loading_second and tv_loading_third.
            id = R.id.first_group;
            Group groupLoading = ViewBindings.findChildViewById(rootView, id);
            if (groupLoading == null) {
                break missingId;
            }

            id = R.id.second_group;
            Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (groupEmpty == null) {
                break missingId;
            }

            id = R.id.loading_image;
            AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_loading_first;
            AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_loading_second;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_loading_third;
            AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
            // The lookups above search the root's children, not the root itself.
            return new LayoutLoadingBinding((ConstraintLayout) rootView, groupLoading, groupEmpty, imgEmpty,
                    contentLayout, tvHint, tvTitle, tvBtn);
        }
        // Example: if tv_loading_second is absent, the five earlier lookups succeed and id still
        // holds tv_loading_second's value, so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
