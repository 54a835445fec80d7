/*
 * Declares the binding for the fragment_obdgo_pro_question_hot layout: one RecyclerView field set
 * by the constructor, plus a DataBindingUtil-based inflate.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public abstract class FragmentObdgoProQuestionHotBinding extends ViewDataBinding {
    public static final int RESERVED;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        // RESERVED is always 0 and is not read within this class.
        RESERVED = 0;
    }

    public FragmentObdgoProQuestionHotBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // No local observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentObdgoProQuestionHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding; the caller adds its root to a view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_question_hot, null, false);
    }
}
