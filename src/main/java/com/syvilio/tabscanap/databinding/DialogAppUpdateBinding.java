/*
 * Declares the view fields of the app update dialog layouts. A concrete subclass passes in the
 * views it found, and callers read the buttons and text views from these final fields.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shared type of the app update dialog layouts (included by the splash screen): title, version,
 * update notes and the cancel and update buttons.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final TextView tvUpdateContent;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout updateLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * The 0 passed up is the count of observed fields, so no data change ever triggers a rebind;
     * the six views are then stored as given.
     */
    protected DialogAppUpdateBinding(Object _bindingComponent, View _root, Button btnCancel, Button btnUpdate,
            TextView tvUpdateContent, TextView tvVersion, RelativeLayout updateLayout, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.tvUpdateContent = tvUpdateContent;
        this.tvVersion = tvVersion;
        this.updateLayout = updateLayout;
        this.tvTitle = tvTitle;
    }
}
