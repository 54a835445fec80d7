package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Declares no view fields and returns null from getRoot for this layout.
 */
public final class ItemObdgoProCodingDataDetailBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
