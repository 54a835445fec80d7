package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of one points row: a title and value pair plus top and bottom dividers.
 */
public final class ItemObdgoPointsSignBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The dividers are plain Views, so they can be shown or hidden independently per row.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * The constructor only stores the references; the caller supplies non-null, already-inflated
     * views.
     */
    public ItemObdgoPointsSignBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull TextView titleText,
                                       @NonNull TextView valueText,
                                       @NonNull View dividerTop,
                                       @NonNull View dividerBottom) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the stored RelativeLayout as the row's root view.
        return rootLayout;
    }
}
