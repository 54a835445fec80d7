/*
 * Declares the typed view fields and the view-model slot for an acceleration-mode choice screen,
 * and leaves setViewModel to the generated subclass. The constructor only stores the views it is
 * given. It passes 6 to the superclass as the number of local observables the subclass may
 * register.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscanap.model.module.viewmodel.AccChooseViewModel;

public abstract class ActObdgoProChooseAccBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Written by the subclass's setViewModel and marked bindable so the property change it raises
     * can be observed.
     */
    @Bindable
    public AccChooseViewModel viewModel;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final AppCompatTextView modeButton;
    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerBinding;
    @NonNull
    public final AppCompatTextView stopButton;
    @NonNull
    public final AppCompatTextView startButton;
    @NonNull
    public final AppCompatTextView titleView;
    public ActObdgoProChooseAccBinding(Object bindingComponent, View root,
                                       AppCompatTextView confirmButton, AppCompatTextView modeButton,
                                       LayoutHeaderNormalObdgoBinding headerBinding, AppCompatTextView stopButton,
                                       AppCompatTextView startButton, AppCompatTextView titleView
    ) {
        // The 6 matches the local observable ids 0 to 5 that the implementation's onFieldChange
        // handles.
        super(bindingComponent, root, 6);
        this.confirmButton = confirmButton;
        this.modeButton = modeButton;
        this.headerBinding = headerBinding;
        this.stopButton = stopButton;
        this.startButton = startButton;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable AccChooseViewModel viewModel);
}
