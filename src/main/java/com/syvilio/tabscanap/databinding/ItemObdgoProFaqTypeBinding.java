/*
 * Declares the data-binding base for a layout with one TextView child and leaves the binding logic
 * to its subclasses. inflate builds the concrete binding through DataBindingUtil from the
 * item_obdgo_pro_faq_type layout resource.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ItemObdgoProFaqTypeBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView typeName;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemObdgoProFaqTypeBinding(Object _bindingComponent, View _root, TextView typeName) {
        // The trailing 0 is the count of local observable fields, the same value as
        // LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.typeName = typeName;
    }

    @NonNull
    public static ItemObdgoProFaqTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_obdgo_pro_faq_type, root, attachToRoot);
    }
}
