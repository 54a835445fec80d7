/*
 * Abstract base for the coding function layout binding, holding its name TextView and detail
 * RecyclerView. A concrete subclass supplies both through the constructor.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public abstract class FragmentObdgoProCodingFunBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final TextView codingDetailName;
    @NonNull
    public final RecyclerView funDetailList;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentObdgoProCodingFunBinding(Object _bindingComponent, View _root
        , TextView codingDetailName
        , RecyclerView funDetailList
    ) {
        // The 0 tells ViewDataBinding that there are no observed fields to track.
        super(_bindingComponent, _root, 0);
        this.codingDetailName = codingDetailName;
        this.funDetailList = funDetailList;
    }

    @NonNull
    public static FragmentObdgoProCodingFunBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false for attach give a detached tree. DataBindingUtil picks the
        // concrete binding class for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_coding_fun, null, false);
    }
}
