/*
 * Wraps the included Pro header, whose root view is itself the title bar, so bind needs no child
 * lookups and both fields refer to one object.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;

/**
 * View binding of the Pro header that screens include as app_title_bar: the header is the title bar
 * itself.
 */
public final class HeaderObdgoProBinding implements ViewBinding {
    @NonNull
    private final AppTitleBar rootView;
    @NonNull
    public final AppTitleBar titleBar;

    private HeaderObdgoProBinding(@NonNull AppTitleBar rootView, @NonNull AppTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public AppTitleBar getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderObdgoProBinding bind(@NonNull View rootView) {
        // The cast throws a ClassCastException if the included root is not an AppTitleBar; no id
        // check is done.
        AppTitleBar titleBar = (AppTitleBar) rootView;
        return new HeaderObdgoProBinding(titleBar, titleBar);
    }
}
