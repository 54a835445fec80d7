/*
 * Holds a search layout's LinearLayout root and its ESearchView child. The constructor stores both
 * views, and getRoot returns the layout.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvilio.tabscanap.widget.hardcustom.ESearchView;

public final class LayoutA1SearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ESearchView searchView;

    /**
     * No lookup happens here, so the caller must find both views in the inflated tree and pass
     * them in non-null.
     */
    public LayoutA1SearchBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ESearchView searchView) {
        this.rootLayout = rootLayout;
        this.searchView = searchView;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}
