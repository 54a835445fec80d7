/*
 * Exposes the main layout's FragmentTabHost as a final field, set once by a subclass constructor;
 * the base is told there are no observable local fields.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

public abstract class ActObdgoProMainBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final FragmentTabHost tabs;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActObdgoProMainBinding(Object _bindingComponent, View _root
        , FragmentTabHost tabs
    ) {
        super(_bindingComponent, _root, 0);
        this.tabs = tabs;
    }

}
