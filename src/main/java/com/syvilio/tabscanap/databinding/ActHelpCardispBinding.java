/*
 * Bare ViewBinding with no view fields or inflate method; getRoot returns null.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActHelpCardispBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
