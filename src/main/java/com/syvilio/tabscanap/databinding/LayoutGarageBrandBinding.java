/*
 * Declares a ViewBinding type holding no views, whose getRoot returns null.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutGarageBrandBinding implements ViewBinding {


    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
