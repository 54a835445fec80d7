/*
 * ViewBinding with no view fields or inflate factory; its getRoot simply returns null.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActA1LoginOrRegisterBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
