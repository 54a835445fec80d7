/*
 * Abstract data-binding base that exposes three views: a root LinearLayout and two TextViews.
 * Concrete subclasses find those views and pass them in through the constructor, which stores each
 * one in a final field.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupObdgoProCodingGarageOpBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editText;

    @NonNull
    public final LinearLayout layout;

    public PopupObdgoProCodingGarageOpBinding(Object bindingComponent, View root, LinearLayout layout, TextView deleteText, TextView editText) {
        // Passing 0 as the local field count tells ViewDataBinding that no observable fields are
        // tracked, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.deleteText = deleteText;
        this.editText = editText;
    }
}
