package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an integrals task row, with a ConstraintLayout root and six child views.
 */
public final class ItemObdgoProIntegralsTasksBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameter order differs from field order: iconImage comes second, before descriptionText.
     * Callers must pass views in parameter order.
     */
    public ItemObdgoProIntegralsTasksBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
