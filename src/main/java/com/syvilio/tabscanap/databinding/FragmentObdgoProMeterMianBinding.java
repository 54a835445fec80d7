/*
 * Declares the meter layout's binding contract: the views it exposes, an included header binding
 * and a bindable ScanActionListener view model set through setViewModel. Both subclasses below
 * fill these fields from an eight-entry bindings array and wire clicks to the view model. inflate
 * creates an instance through DataBindingUtil.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.action.ScanActionListener;

import com.syvilio.tabscana1.R;

public abstract class FragmentObdgoProMeterMianBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final TextView accSpeed;
    @NonNull
    public final LayoutHeaderHomeObdgoBinding header;
    @NonNull
    public final LinearLayout panelOne;
    @NonNull
    public final LinearLayout panelTwo;
    @NonNull
    public final LinearLayout panelThree;
    @Bindable
    public ScanActionListener viewModel;

    public abstract void setViewModel(@Nullable ScanActionListener viewModel);

    public FragmentObdgoProMeterMianBinding(Object bindingComponent, View root, TextView accSpeed, LayoutHeaderHomeObdgoBinding header, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree) {
        // There is one observed local field, the header, which the subclasses handle in
        // onFieldChange as id 0.
        super(bindingComponent, root, 1);
        this.accSpeed = accSpeed;
        this.header = header;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
    }

    @NonNull
    public static FragmentObdgoProMeterMianBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no parent layout params and
        // is not attached, so the caller must add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_meter_mian, null, false);
    }
}
