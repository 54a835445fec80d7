package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a system diagnosis row, holding the name and state labels.
 */
public abstract class ItemSystemDiagBinding extends ViewDataBinding {

    /**
     * In the shown Impl this field receives slot 0, which is the layout root itself.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView itemSystemDiagSysName;
    @NonNull
    public final TextView itemSystemDiagSysState;

    public ItemSystemDiagBinding(Object _bindingComponent, View _root
        , RelativeLayout root, TextView itemSystemDiagSysName, TextView itemSystemDiagSysState) {
        // Zero local fields, so there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.itemSystemDiagSysName = itemSystemDiagSysName;
        this.itemSystemDiagSysState = itemSystemDiagSysState;
    }
}
