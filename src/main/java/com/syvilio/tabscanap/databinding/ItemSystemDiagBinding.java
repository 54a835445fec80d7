/*
 * Declares the data-binding base for a system row. It keeps a RelativeLayout root and two
 * TextViews in public final fields, each set once by the constructor. Subclasses supply the
 * binding logic, and the zero passed to the superclass means there are no local observable fields.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSystemDiagBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView sysNameText;
    @NonNull
    public final TextView sysStateText;

    public ItemSystemDiagBinding(Object _bindingComponent, View _root
        , RelativeLayout rootLayout, TextView sysNameText, TextView sysStateText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.sysNameText = sysNameText;
        this.sysStateText = sysStateText;
    }
}
