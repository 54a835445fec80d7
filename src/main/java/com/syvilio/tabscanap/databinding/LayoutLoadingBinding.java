package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * 载入页面的xml
 */
public final class LayoutLoadingBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; every view field is required non-null.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Groups let the loading texts be shown or hidden together.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final AppCompatImageView loadingImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView tvLoadingFirst;

    @NonNull
    public final AppCompatTextView tvLoadingSecond;

    @NonNull
    public final AppCompatTextView tvLoadingThird;

    /**
     * Views are passed in already looked up; this class only holds them.
     */
    public LayoutLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Group firstGroup,
                                 @NonNull Group secondGroup, @NonNull AppCompatImageView loadingImage,
                                 @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView tvLoadingFirst,
                                 @NonNull AppCompatTextView tvLoadingSecond, @NonNull AppCompatTextView tvLoadingThird) {
        this.rootView = rootView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.loadingImage = loadingImage;
        this.contentLayout = contentLayout;
        this.tvLoadingFirst = tvLoadingFirst;
        this.tvLoadingSecond = tvLoadingSecond;
        this.tvLoadingThird = tvLoadingThird;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root given to the constructor.
        return rootView;
    }
}
