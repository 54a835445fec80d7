/*
 * Holds the views of the add-car layout, covering the VIN, brand, model and year rows, a progress
 * bar, a confirm text view and two included bindings, and inflates that layout with
 * DataBindingUtil into a subclass the data binding library creates. Subclasses hand every view to
 * the single constructor, which just stores them.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ActA1GarageAddcarBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandEdit;
    @NonNull
    public final LinearLayout brandLayout;
    @NonNull
    public final LayoutA1AddGarageBinding addGarageLayout;
    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerLayout;
    @NonNull
    public final TextView modelEdit;
    @NonNull
    public final LinearLayout modelLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView sureButton;
    @NonNull
    public final EditText vinEdit;
    @NonNull
    public final LinearLayout vinLayout;
    @NonNull
    public final TextView yearEdit;
    @NonNull
    public final LinearLayout yearLayout;
    public ActA1GarageAddcarBinding(Object _bindingComponent, View _root, TextView brandEdit, LinearLayout brandLayout, LayoutA1AddGarageBinding addGarageLayout, LayoutHeaderNormalObdgoBinding headerLayout, TextView modelEdit, LinearLayout modelLayout, ProgressBar progressBar, TextView sureButton, EditText vinEdit, LinearLayout vinLayout, TextView yearEdit, LinearLayout yearLayout) {
        // 2 observed local fields, one for each included binding: the header and the add-garage
        // layout.
        super(_bindingComponent, _root, 2);
        this.brandEdit = brandEdit;
        this.brandLayout = brandLayout;
        this.addGarageLayout = addGarageLayout;
        this.headerLayout = headerLayout;
        this.modelEdit = modelEdit;
        this.modelLayout = modelLayout;
        this.progressBar = progressBar;
        this.sureButton = sureButton;
        this.vinEdit = vinEdit;
        this.vinLayout = vinLayout;
        this.yearEdit = yearEdit;
        this.yearLayout = yearLayout;
    }
    public static final int includeIndex = 0;

    @NonNull
    public static ActA1GarageAddcarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller is the one to place the
        // returned root.
        return DataBindingUtil.inflate(inflater, R.layout.act_a1_garage_addcar, null, false);
    }
}
