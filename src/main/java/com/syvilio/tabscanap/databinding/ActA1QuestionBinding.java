/*
 * ViewBinding with no views or inflate method; its getRoot hands back null.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActA1QuestionBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
