package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the FAQ type item. Its only view is typeName, and it has no observable fields.
 */
public abstract class ItemObdgoProFaqTypeBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView typeName;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemObdgoProFaqTypeBinding(Object _bindingComponent, View _root, TextView typeName) {
        // Zero local fields, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.typeName = typeName;
    }
}
