/*
 * Declares the abstract data binding for the search layout. It holds the outer LinearLayout and
 * the ESearchView, each set once by a subclass constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscanap.widget.hardcustom.ESearchView;

public abstract class LayoutObdgoSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ESearchView searchView;

    public LayoutObdgoSearchBinding(Object _bindingComponent, View _root
        , LinearLayout searchLayout
        , ESearchView searchView
    ) {
        // Zero observed fields, so the base class allocates no field listeners.
        super(_bindingComponent, _root, 0);
        this.searchLayout = searchLayout;
        this.searchView = searchView;
    }
}
