/*
 * Bare ViewBinding that exposes no views and returns null from getRoot.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActMileageInputBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
