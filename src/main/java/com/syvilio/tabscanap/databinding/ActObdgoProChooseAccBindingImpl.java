/*
 * Binds an acceleration choice screen to an AccChooseViewModel, with a header layout included as a
 * child binding. Four text views form two selectable pairs showing meterSelected and obdSelected,
 * two of them also show the real and GPS descriptions, and a confirm view calls
 * startSelectedActivity. setViewModel and the field observers set bits in the dirty mask full.
 * executeBindings snapshots and clears the mask, re-reads only the observables whose own bit, the
 * view-model bit or the full bit is set, and writes the matching views. Clicks reach onCallback by
 * source id and write back into the view model, whose field changes return through the same path.
 */
package com.syvilio.tabscanap.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.model.module.viewmodel.AccChooseViewModel;

import callback.ChooseAccCallback;

public class ActObdgoProChooseAccBindingImpl extends ActObdgoProChooseAccBinding implements ChooseAccCallback.ChooseAccCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // 11 slots: root 0, bound views 1 to 5, the header include at 6, and id-mapped views 7 to
        // 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The header include sits at slot 6 inside root slot 0 and is cast to
        // LayoutHeaderNormalObdgoBinding.
        includedLayouts.setIncludes(0, new String[] {"layout_header_normal_obdgo"},
            new int[] {6},
            new int[] {R.layout.layout_header_normal_obdgo});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.choose_meter, 7);
        viewIdMap.put(R.id.meter_type, 8);
        viewIdMap.put(R.id.choose_calc, 9);
        viewIdMap.put(R.id.source_type, 10);
    }
    /**
     * Five click callbacks, each built with this binding and a source id. What a click does is
     * decided in onCallback by that id, not by the field name.
     */
    @Nullable
    public final ChooseAccCallback clearSelectionListener;
    @Nullable
    public final ChooseAccCallback clearFlagListener;
    @Nullable
    public final ChooseAccCallback actionListener;
    @Nullable
    public final ChooseAccCallback setSelectionListener;
    @Nullable
    public final ChooseAccCallback setFlagListener;

    public ActObdgoProChooseAccBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewIdMap));
    }
    private ActObdgoProChooseAccBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (LayoutHeaderNormalObdgoBinding) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.modeButton.setTag(null);
        // Registering the header as a contained binding lets lifecycle and rebind handling reach
        // it.
        setContainedBinding(this.headerBinding);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.stopButton.setTag(null);
        this.startButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Ids 1 to 5 are the cases onCallback handles. For example, id 3 is attached to modeButton
        // in executeBindings and clears obdSelected.
        this.clearSelectionListener = new ChooseAccCallback(this, 3);
        this.clearFlagListener = new ChooseAccCallback(this, 1);
        this.actionListener = new ChooseAccCallback(this, 5);
        this.setSelectionListener = new ChooseAccCallback(this, 4);
        this.setFlagListener = new ChooseAccCallback(this, 2);
        // Runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 64 makes every mask in executeBindings (119, 97, 98, 100, 112, 64) match, so
                // one pass reads all fields and attaches the listeners.
                full = 64L;
        }
        // The header is invalidated too, otherwise its views would keep old values.
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (full != 0L) {
                return true;
            }
        }
        // A clean mask still counts as pending when the header has work left to execute.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 meterSelected, 1 realDescription, 2
        // gpsDescription, 4 obdSelected and 5 the view model, while id 3 goes to onHeaderChanged.
        // A handler that returns true makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // As in every handler below, only field id 0 counts as a change.
                if (fieldId == 0) {
                    synchronized(this) {
                            full |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onSubtitleChanged(fieldId);
            case 2 :
                return onSelectedChanged(fieldId);
            case 3 :
                return onHeaderChanged(fieldId);
            case 4 :
                return onObdSelectedChanged(fieldId);
            case 5 :
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Bit 32 is part of every field mask in executeBindings, so a view-model change re-reads all
     * its fields.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    full |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 matches only mask 112, so just the obdSelected pair is redrawn.
     */
    public final boolean onObdSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    full |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 matches only mask 100, which re-reads the GPS description for modeButton.
     */
    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    full |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 matches only mask 98, which re-reads the real description for titleView.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    full |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 matches none of the masks in executeBindings, so such a pass only runs the header's
     * bindings at its end.
     */
    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    full |= 8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(@Nullable AccChooseViewModel viewModel) {
        // Registers the new model under local id 5 and drops any earlier registration at that id,
        // so its changes reach onViewModelChanged.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            full |= 32L;
        }
        // Property id 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable, and any other id returns false so the caller knows
            // nothing was set.
            if (1 == variableId) {
                setViewModel((AccChooseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so changes flagged while views are
            // written set bits for the next pass instead of being lost.
            dirtyFlags = full;
            full = 0L;
        }
        AccChooseViewModel viewModel = this.viewModel;
        boolean meterSelected;
        boolean meterNotSelected;
        boolean obdSelected;
        SpannableStringBuilder gpsText;
        SpannableStringBuilder realText;
        boolean obdNotSelected;
        // 119 is the union of the field masks and leaves out bit 8. Example: after only
        // meterSelected changes the mask is 1, so 1 & 119 and 1 & 97 are non-zero and the other
        // masks give 0. Only meterSelected is read, and only the selection of stopButton and
        // titleView is written.
        if ((dirtyFlags & 119) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // A null view model or null value makes safeUnbox give false, so stopButton ends
                // up unselected and titleView selected.
                ObservableField<Boolean> meterField = viewModel != null ? viewModel.meterSelected : null;
                // Registration is renewed on each pass, so a replaced ObservableField instance is
                // followed.
                updateRegistration(0, meterField);
                meterSelected = ViewDataBinding.safeUnbox(meterField != null ? meterField.get() : null);
                // The inverse drives the paired view, so exactly one of the two is selected.
                meterNotSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!meterSelected));
            } else {
                // These defaults never reach a view, because each view write below tests the same
                // mask as the read it depends on.
                meterSelected = false;
                meterNotSelected = false;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<SpannableStringBuilder> realField = viewModel != null ? viewModel.realDescription : null;
                updateRegistration(1, realField);
                realText = realField != null ? realField.get() : null;
            } else {
                realText = null;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<SpannableStringBuilder> gpsField = viewModel != null ? viewModel.gpsDescription : null;
                updateRegistration(2, gpsField);
                gpsText = gpsField != null ? gpsField.get() : null;
            } else {
                gpsText = null;
            }
            // modeButton and startButton form the obdSelected pair through the same inverse
            // pattern.
            if ((dirtyFlags & 112) != 0) {
                ObservableField<Boolean> obdField = viewModel != null ? viewModel.obdSelected : null;
                updateRegistration(4, obdField);
                obdSelected = ViewDataBinding.safeUnbox(obdField != null ? obdField.get() : null);
                obdNotSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!obdSelected));
            } else {
                obdSelected = false;
                obdNotSelected = false;
            }
        } else {
            obdSelected = false;
            meterSelected = false;
            meterNotSelected = false;
            realText = null;
            obdNotSelected = false;
            gpsText = null;
        }
        // Listeners are attached only when bit 64 is set, which only invalidateAll does.
        if ((dirtyFlags & 64) != 0) {
            this.confirmButton.setOnClickListener(this.actionListener);
            this.modeButton.setOnClickListener(this.clearSelectionListener);
            this.stopButton.setOnClickListener(this.setFlagListener);
            this.startButton.setOnClickListener(this.setSelectionListener);
            this.titleView.setOnClickListener(this.clearFlagListener);
        }
        if ((dirtyFlags & 112) != 0) {
            this.modeButton.setSelected(obdNotSelected);
            this.startButton.setSelected(obdSelected);
        }
        if ((dirtyFlags & 100) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.modeButton, gpsText);
        }
        if ((dirtyFlags & 97) != 0) {
            this.stopButton.setSelected(meterSelected);
            this.titleView.setSelected(meterNotSelected);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleView, realText);
        }
        // The header bindings run last on every pass, whatever the mask.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
    // callback impls
    @Override
    public final void onCallback(int sourceId) {
        // Source ids come from the constructor: 1 titleView and 2 stopButton set meterSelected to
        // false and true, 3 modeButton and 4 startButton set obdSelected to false and true, and 5
        // confirmButton calls startSelectedActivity. Every case does nothing while no view model
        // is set.
        switch(sourceId) {
            case 1: {
                AccChooseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // When the value changes, the field's observer at local id 0 flags bit 1, so
                    // the meter pair is redrawn.
                    viewModel.meterSelected.set(Boolean.FALSE);
                }
                break;
            }
            case 2: {
                AccChooseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.meterSelected.set(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                AccChooseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.obdSelected.set(Boolean.FALSE);
                }
                break;
            }
            case 4: {
                AccChooseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.obdSelected.set(Boolean.TRUE);
                }
                break;
            }
            case 5: {
                AccChooseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startSelectedActivity();
                }
                break;
            }
        }
    }
    // dirty flag bits: 1 meterSelected, 2 realDescription, 4 gpsDescription, 8 header,
    // 16 obdSelected, 32 viewModel, 64 listeners
    public long full = -1L;
}
