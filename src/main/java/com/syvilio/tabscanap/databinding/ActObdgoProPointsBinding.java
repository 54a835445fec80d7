package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no data variables; it holds direct view references only.
 */
public final class ActObdgoProPointsBinding implements ViewBinding {

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final LayoutHeaderPointObdgoBinding headerLayout;

    @NonNull
    public final LayoutLoadingBinding loadingLayout;

    @NonNull
    public final RecyclerView pointsRecycler;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * paper is taken but not stored, so no field exposes it.
     */
    public ActObdgoProPointsBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull Group firstGroup,
            @NonNull Group secondGroup,
            @NonNull LayoutHeaderPointObdgoBinding headerLayout,
            @NonNull LayoutLoadingBinding loadingLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatImageView paper,
            @NonNull RecyclerView pointsRecycler) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pointsRecycler = pointsRecycler;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The root is the LinearLayoutCompat passed first to the constructor.
        return rootLayout;
    }

}
