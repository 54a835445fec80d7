/*
 * Declares the two bound views of the disclaimers layout, a text view and the included header
 * binding, and inflates that layout through DataBindingUtil, which returns a subclass built by the
 * data binding library.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ActA1DisclaimersBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView disclaimers;
    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerLayout;
    public ActA1DisclaimersBinding(View _root, AppCompatTextView disclaimers, LayoutHeaderNormalObdgoBinding headerLayout, Object _bindingComponent) {
        // The 1 is the number of observed local fields: a single slot for the included header, at
        // local id 0.
        super(_bindingComponent, _root, 1);
        this.disclaimers = disclaimers;
        this.headerLayout = headerLayout;
    }
    public static final int includeIndex = 0;

    @NonNull
    public static ActA1DisclaimersBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_a1_disclaimers, null, false);
    }
}
