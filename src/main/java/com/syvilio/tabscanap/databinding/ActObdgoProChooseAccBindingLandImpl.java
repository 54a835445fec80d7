/*
 * Binds the landscape account-choice screen to an AccChooseViewModel through five clickable text
 * views, two selection pairs driven by the model's meterSelected and obdSelected flags, and two
 * spannable descriptions. Clicks go through ChooseAccCallback instances that route back to
 * onCallback by id, and onCallback writes the model's flags or starts its selected activity.
 * Observable changes arrive in onFieldChange, which sets one dirty bit per source. executeBindings
 * then re-reads only the dirty groups and pushes their values to the views. The included header
 * binding shares this binding's rebind pass, pending check, invalidation and lifecycle owner.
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

public class ActObdgoProChooseAccBindingLandImpl extends ActObdgoProChooseAccBinding implements ChooseAccCallback.ChooseAccCallbackListener {

    /**
     * Filled in the static block: slot 0 is the root, and its include of the header layout lands
     * in slot 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only looked up, never bound, to slots 7 to 12 of the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0 meterSelected, 1 realDescription, 2 gpsDescription, 3 header, 4 obdSelected, 5 viewModel, 6 click listeners
    public long mDirtyFlags = -1L;
    /**
     * The five callbacks are created once in the constructor. They are attached to views only in a
     * pass where bit 6 is dirty, so every click reuses the same instances.
     */
    @Nullable
    public final ChooseAccCallback callback4;
    @Nullable
    public final ChooseAccCallback callback2;
    @Nullable
    public final ChooseAccCallback callback5;
    @Nullable
    public final ChooseAccCallback callback3;
    @Nullable
    public final ChooseAccCallback callback1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_header_normal_obdgo"}, new int[]{6}, new int[]{R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_meter, 7);
        sViewsWithIds.put(R.id.meter_type, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.choose_calc, 10);
        sViewsWithIds.put(R.id.source_type, 11);
        sViewsWithIds.put(butterknife.R.id.line1, 12);
    }

    public ActObdgoProChooseAccBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a 13-element array by binding tag and by
        // the id table. The private constructor then casts those slots and hands them to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActObdgoProChooseAccBindingLandImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (LayoutHeaderNormalObdgoBinding) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);

        // Clears the tags that mapBindings used to find these views, now that they are held as
        // fields.
        this.confirmButton.setTag(null);
        this.modeButton.setTag(null);
        // Registers the header as a child binding so that its rebinds are coordinated with this
        // one.
        setContainedBinding(this.headerBinding);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.stopButton.setTag(null);
        this.startButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        // Each callback carries the id that onCallback switches on. The click block in
        // executeBindings pairs 1 with title, 2 with stop, 3 with mode, 4 with start and 5 with
        // confirm.
        this.callback4 = new ChooseAccCallback(this, 4);

        this.callback2 = new ChooseAccCallback(this, 2);
        this.callback5 = new ChooseAccCallback(this, 5);
        this.callback3 = new ChooseAccCallback(this, 3);
        this.callback1 = new ChooseAccCallback(this, 1);

        // Replaces the initial -1 with bit 6 alone. Every mask in executeBindings includes bit 6,
        // so the first pass binds all views and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Reads the view model once, and with no model set every id is a no-op. Ids 1 and 2 write
     * meterSelected, and ids 3 and 4 write obdSelected. Those fields are observed, so each write
     * returns through onFieldChange and updates the selected states. An id outside 1 to 5 does
     * nothing.
     */
    @Override
    public final void onCallback(int c) {
        AccChooseViewModel viewModel = this.viewModel;
        switch (c) {
            case 1:
                if (viewModel != null) {
                    viewModel.meterSelected.set(Boolean.FALSE);
                }
                return;
            case 2:
                if (viewModel != null) {
                    viewModel.meterSelected.set(Boolean.TRUE);
                }
                return;
            case 3:
                if (viewModel != null) {
                    viewModel.obdSelected.set(Boolean.FALSE);
                }
                return;
            case 4:
                if (viewModel != null) {
                    viewModel.obdSelected.set(Boolean.TRUE);
                }
                return;
            case 5:
                if (viewModel != null) {
                    viewModel.startSelectedActivity();
                }
                return;
        }
    }

    /**
     * Registering the model itself under local id 5 routes its own change notifications to
     * onChangeViewModel. Bit 5 is in all four read masks, so swapping models re-reads every field
     * and moves registrations 0, 1, 2 and 4 to the new model's fields. Property id 1 matches the
     * id that setVariable accepts.
     */
    @Override
    public final void setViewModel(@Nullable AccChooseViewModel viewModel) {
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 1; any other id returns false and the value is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AccChooseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local id 0 is meterSelected. For every id only fieldId 0 marks a bit, and returning true is
     * what makes the framework schedule a rebind. Example: an obdSelected notification with
     * fieldId 0 arrives as local id 4, sets bit 16, and the next pass runs only the 0x70 block.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelRealDescription(fieldId);
            case 2:
                return onChangeViewModelGpsDescription(fieldId);
            case 3:
                return onChangeHeaderBinding(fieldId);
            case 4:
                return onChangeViewModelObdSelected(fieldId);
            case 5:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRealDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGpsDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is in none of the read masks. The header is refreshed anyway by executeBindingsOn at
     * the end of every pass.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelObdSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a change that lands during the pass
     * sets fresh bits and gets a pass of its own.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccChooseViewModel viewModel = this.viewModel;
        boolean viewModelMeterSelectedGet;
        boolean viewModelMeterNotSelected;
        boolean viewModelObdSelectedGet;
        SpannableStringBuilder viewModelGpsDescriptionGet;
        SpannableStringBuilder viewModelRealDescriptionGet;
        boolean viewModelObdNotSelected;

        // 0x77 covers every bit except the header's bit 3. Each setter block below tests the same
        // mask as its read block, so a default is never written to a view. Example: if only
        // meterSelected changed, dirty is 0x1, so the 0x61 block runs and the 0x62, 0x64 and 0x70
        // blocks keep their defaults.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelMeterSelected = null;
                if (viewModel != null) {
                    // read viewModel.meterSelected
                    viewModelMeterSelected = viewModel.meterSelected;
                }
                // Registering the current field, or null when there is no model, replaces the
                // previous observation for local id 0. safeUnbox then turns a null Boolean into
                // false, which leaves the title selected and stop not.
                updateRegistration(0, viewModelMeterSelected);

                // read safeUnbox(viewModel.meterSelected.get())
                viewModelMeterSelectedGet = ViewDataBinding.safeUnbox(viewModelMeterSelected != null ? viewModelMeterSelected.get() : null);
                viewModelMeterNotSelected = !viewModelMeterSelectedGet;
            } else {
                viewModelMeterSelectedGet = false;
                viewModelMeterNotSelected = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<SpannableStringBuilder> viewModelRealDescription = null;
                if (viewModel != null) {
                    // read viewModel.realDescription
                    viewModelRealDescription = viewModel.realDescription;
                }
                updateRegistration(1, viewModelRealDescription);

                if (viewModelRealDescription != null) {
                    // read viewModel.realDescription.get()
                    viewModelRealDescriptionGet = viewModelRealDescription.get();
                } else {
                    viewModelRealDescriptionGet = null;
                }
            } else {
                viewModelRealDescriptionGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<SpannableStringBuilder> viewModelGpsDescription = null;
                if (viewModel != null) {
                    // read viewModel.gpsDescription
                    viewModelGpsDescription = viewModel.gpsDescription;
                }
                updateRegistration(2, viewModelGpsDescription);

                if (viewModelGpsDescription != null) {
                    // read viewModel.gpsDescription.get()
                    viewModelGpsDescriptionGet = viewModelGpsDescription.get();
                } else {
                    viewModelGpsDescriptionGet = null;
                }
            } else {
                viewModelGpsDescriptionGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelObdSelected = null;
                if (viewModel != null) {
                    // read viewModel.obdSelected
                    viewModelObdSelected = viewModel.obdSelected;
                }
                updateRegistration(4, viewModelObdSelected);

                // read safeUnbox(viewModel.obdSelected.get())
                viewModelObdSelectedGet = ViewDataBinding.safeUnbox(viewModelObdSelected != null ? viewModelObdSelected.get() : null);
                viewModelObdNotSelected = !viewModelObdSelectedGet;
            } else {
                viewModelObdSelectedGet = false;
                viewModelObdNotSelected = false;
            }
        } else {
            viewModelObdSelectedGet = false;
            viewModelMeterSelectedGet = false;
            viewModelMeterNotSelected = false;
            viewModelRealDescriptionGet = null;
            viewModelObdNotSelected = false;
            viewModelGpsDescriptionGet = null;
        }

        // Only invalidateAll sets bit 6, so listeners are attached on the first pass and after
        // each full invalidation, not on field changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.confirmButton.setOnClickListener(callback5);
            this.modeButton.setOnClickListener(callback3);
            this.stopButton.setOnClickListener(callback2);
            this.startButton.setOnClickListener(callback4);
            this.titleView.setOnClickListener(callback1);
        }
        // The pair stays exclusive: for any obdSelected value exactly one of mode and start is
        // selected, and the same holds for stop and title below.
        if ((dirtyFlags & 0x70L) != 0) {
            this.modeButton.setSelected(viewModelObdNotSelected);
            this.startButton.setSelected(viewModelObdSelectedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.modeButton, viewModelGpsDescriptionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.stopButton.setSelected(viewModelMeterSelectedGet);
            this.titleView.setSelected(viewModelMeterNotSelected);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelRealDescriptionGet);
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // Invalidating the header too means its views are rebound when this binding's next pass
        // calls executeBindingsOn.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included header observing under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
