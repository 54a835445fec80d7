/*
 * Declares a binding that exposes a header binding and a RecyclerView and inflates its layout
 * without attaching it to a parent.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public abstract class ActTechMainBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final HeaderObdgoProBinding header;
    @NonNull
    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActTechMainBinding(Object object, View view, HeaderObdgoProBinding HeaderObdgoProBinding, RecyclerView recyclerView) {
        // Zero observed fields: nothing in this layout is watched for changes.
        super(object, view, 0);
        this.header = HeaderObdgoProBinding;
        this.list = recyclerView;
    }

    @NonNull
    public static ActTechMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves attaching the root to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.act_tech_main, null, false);
    }
}
