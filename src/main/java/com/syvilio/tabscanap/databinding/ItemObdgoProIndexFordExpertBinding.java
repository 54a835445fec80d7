/*
 * Wraps a LinearLayoutCompat as the root of a view binding. The constructor stores it and getRoot
 * returns that same view; no child views are looked up.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemObdgoProIndexFordExpertBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    public ItemObdgoProIndexFordExpertBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
