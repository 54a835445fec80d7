/*
 * Abstract data-binding base that holds a single LinearLayout, which a subclass supplies through
 * the constructor. It registers zero local observable fields with ViewDataBinding.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAppTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleBarLayout;

    public ViewAppTitleBarBinding(Object bindingComponent, View root, LinearLayout titleBarLayout) {
        super(bindingComponent, root, 0);
        this.titleBarLayout = titleBarLayout;
    }
}
