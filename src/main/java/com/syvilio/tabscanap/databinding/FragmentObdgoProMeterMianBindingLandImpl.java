/*
 * Uses the same mapping and wiring as FragmentObdgoProMeterMianBindingImpl: an eight-entry
 * bindings array, an included header at index 6 and five click targets. mboundView4 calls
 * onScanStart, mboundView5 onScanPause, panelOne onScanReset, panelTwo onScanResume and panelThree
 * onScanStop on the ScanActionListener view model. Bits in mDirtyFlags decide the work: 0x1 for a
 * header change, 0x2 for a new view model and 0x4 for a full rebind. Only 0x2 or 0x4 cause the
 * listeners to be reinstalled.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.ui.action.ScanActionListener;

public class FragmentObdgoProMeterMianBindingLandImpl extends FragmentObdgoProMeterMianBinding  {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 6 of the bindings array receives the header binding included at the root, slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_home_obdgo"},
            new int[] {6},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_home_obdgo});
        // acc_speed is the only id-only view; it is stored at index 7 and passed to the base as
        // accSpeed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.acc_speed, 7);
    }

    /**
     * These are cached across rebinds: a listener is allocated once, and afterwards only its value
     * is swapped for the current model.
     */
    public OnFirstClickListenerImpl mViewModelOnScanStartAndroidViewViewOnClickListener;
    public OnSecondClickListenerImpl mViewModelOnScanStopAndroidViewViewOnClickListener;
    public OnThirdClickListenerImpl mViewModelOnScanPauseAndroidViewViewOnClickListener;
    public OnFourthClickListenerImpl mViewModelOnScanResumeAndroidViewViewOnClickListener;
    public OnFifthClickListenerImpl mViewModelOnScanResetAndroidViewViewOnClickListener;

    /**
     * Every bit is set until invalidateAll in the constructor leaves just 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * These two containers get click listeners but have no field in the base class.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView4;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView5;

    public FragmentObdgoProMeterMianBindingLandImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight is the size of the array mapBindings returns; the indexes used here must match the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentObdgoProMeterMianBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registered as a contained binding so header changes come back through onFieldChange with
        // local field 0.
        setContainedBinding(this.header);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each captured view's mapping tag is cleared after it is stored.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.panelOne.setTag(null);
        this.panelTwo.setTag(null);
        this.panelThree.setTag(null);
        setRootTag(root);
        // The first bind is queued here; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header keeps both bindings in step on a full rebind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any local bit remains, including the initial all-ones
            // value, or if the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the view model, is accepted; a non-null value that is not a
        // ScanActionListener fails the cast with a ClassCastException.
        if (5 == variableId) {
            setViewModel((ScanActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding Header, int fieldId) {
        // field id 0 stands for every property of the header
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ScanActionListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is ORed in, so a pending full rebind or header change is kept.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 5 are notified before the rebind is scheduled through the base
        // class.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so bits set by changes during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ScanActionListener viewModel = this.viewModel;
        OnFirstClickListenerImpl viewModelOnScanStartAndroidViewViewOnClickListener = null;
        OnSecondClickListenerImpl viewModelOnScanStopAndroidViewViewOnClickListener = null;
        OnFifthClickListenerImpl viewModelOnScanResetAndroidViewViewOnClickListener = null;
        OnThirdClickListenerImpl viewModelOnScanPauseAndroidViewViewOnClickListener = null;
        OnFourthClickListenerImpl viewModelOnScanResumeAndroidViewViewOnClickListener = null;

        // 0x2: view model changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                // With no view model every local stays null, so the setOnClickListener calls below
                // detach all five click handlers.
                if (viewModel != null) {
                    // The same pattern repeats for each of the five: create the listener if
                    // absent, point its value at the model, and hand the instance to the local.
                    if (mViewModelOnScanStartAndroidViewViewOnClickListener == null) {
                        mViewModelOnScanStartAndroidViewViewOnClickListener = new OnFirstClickListenerImpl();
                    }
                    mViewModelOnScanStartAndroidViewViewOnClickListener.value = viewModel;
                    viewModelOnScanStartAndroidViewViewOnClickListener = mViewModelOnScanStartAndroidViewViewOnClickListener;
                    if (mViewModelOnScanStopAndroidViewViewOnClickListener == null) {
                        mViewModelOnScanStopAndroidViewViewOnClickListener = new OnSecondClickListenerImpl();
                    }
                    mViewModelOnScanStopAndroidViewViewOnClickListener.value = viewModel;
                    viewModelOnScanStopAndroidViewViewOnClickListener = mViewModelOnScanStopAndroidViewViewOnClickListener;
                    if (mViewModelOnScanResetAndroidViewViewOnClickListener == null) {
                        mViewModelOnScanResetAndroidViewViewOnClickListener = new OnFifthClickListenerImpl();
                    }
                    mViewModelOnScanResetAndroidViewViewOnClickListener.value = viewModel;
                    viewModelOnScanResetAndroidViewViewOnClickListener = mViewModelOnScanResetAndroidViewViewOnClickListener;
                    if (mViewModelOnScanPauseAndroidViewViewOnClickListener == null) {
                        mViewModelOnScanPauseAndroidViewViewOnClickListener = new OnThirdClickListenerImpl();
                    }
                    mViewModelOnScanPauseAndroidViewViewOnClickListener.value = viewModel;
                    viewModelOnScanPauseAndroidViewViewOnClickListener = mViewModelOnScanPauseAndroidViewViewOnClickListener;
                    if (mViewModelOnScanResumeAndroidViewViewOnClickListener == null) {
                        mViewModelOnScanResumeAndroidViewViewOnClickListener = new OnFourthClickListenerImpl();
                    }
                    mViewModelOnScanResumeAndroidViewViewOnClickListener.value = viewModel;
                    viewModelOnScanResumeAndroidViewViewOnClickListener = mViewModelOnScanResumeAndroidViewViewOnClickListener;
                }
        }

        // Example: a full rebind leaves 0x4, and 0x4 & 0x6 = 0x4, so listeners are reinstalled;
        // dirtyFlags of 0x1 gives 0, and they are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setOnClickListener(viewModelOnScanStartAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnScanPauseAndroidViewViewOnClickListener);
            this.panelOne.setOnClickListener(viewModelOnScanResetAndroidViewViewOnClickListener);
            this.panelTwo.setOnClickListener(viewModelOnScanResumeAndroidViewViewOnClickListener);
            this.panelThree.setOnClickListener(viewModelOnScanStopAndroidViewViewOnClickListener);
        }
        // This runs after the listeners, so the header binds on every pass, even when only bit 0x1
        // was set.
        executeBindingsOn(header);
    }
    /**
     * onClick calls the model through value without a null check. A listener is only installed
     * with a non-null model, and a null model removes the listener instead.
     */
    public static final class OnFirstClickListenerImpl implements android.view.View.OnClickListener{
        public ScanActionListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onScanStart();
        }
    }
    public static final class OnSecondClickListenerImpl implements android.view.View.OnClickListener{
        public ScanActionListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onScanStop();
        }
    }
    public static final class OnFifthClickListenerImpl implements android.view.View.OnClickListener{
        public ScanActionListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onScanReset();
        }
    }
    public static final class OnThirdClickListenerImpl implements android.view.View.OnClickListener{
        public ScanActionListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onScanPause();
        }
    }
    public static final class OnFourthClickListenerImpl implements android.view.View.OnClickListener{
        public ScanActionListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onScanResume();
        }
    }
}
