package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a tech brand item: a letter label, a title, an image and a ConstraintLayout
 * root.
 */
public abstract class ItemTechBrandBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemTechBrandLetter;
    @NonNull
    public final ConstraintLayout itemTechBrandRoot;
    @NonNull
    public final TextView itemTechBrandTitle;
    @NonNull
    public final AppCompatImageView itemTechBrandView;

    /**
     * Parameters match the field order. The root is also passed separately as _root.
     */
    public ItemTechBrandBinding(Object _bindingComponent, View _root
        , TextView itemTechBrandLetter, ConstraintLayout itemTechBrandRoot
        , TextView itemTechBrandTitle, AppCompatImageView itemTechBrandView) {
        // Zero local fields, so there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.itemTechBrandLetter = itemTechBrandLetter;
        this.itemTechBrandRoot = itemTechBrandRoot;
        this.itemTechBrandTitle = itemTechBrandTitle;
        this.itemTechBrandView = itemTechBrandView;
    }
}
