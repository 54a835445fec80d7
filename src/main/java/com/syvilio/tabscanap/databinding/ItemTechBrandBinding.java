/*
 * Declares the data-binding base for a brand item. It holds a ConstraintLayout, two TextViews and
 * an AppCompatImageView in public final fields. The constructor stores each view and tells
 * ViewDataBinding there are zero local observable fields.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTechBrandBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView logoImage;

    /**
     * The parameter order puts rootLayout second, after nameText, which matters to any subclass
     * passing views positionally.
     */
    public ItemTechBrandBinding(Object _bindingComponent, View _root
        , TextView nameText, ConstraintLayout rootLayout
        , TextView titleText, AppCompatImageView logoImage) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
    }
}
