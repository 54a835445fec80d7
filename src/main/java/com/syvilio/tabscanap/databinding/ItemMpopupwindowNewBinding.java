/*
 * Implements ViewBinding with a single method, getRoot, which returns null instead of a view.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ItemMpopupwindowNewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
