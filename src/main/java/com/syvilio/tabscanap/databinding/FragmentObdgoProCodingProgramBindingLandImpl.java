/*
 * Connects the landscape coding program layout to a ToolActionListener view model, using the same
 * slot map, flag bits and button wiring as the default program binding. Construction unpacks 15
 * mapped slots, clears the tags on the root and the four clickable views, and sets 0x2.
 * setListener adds 0x1 and schedules a rebind. executeBindings then copies and zeroes the flags
 * and points viewA, secondButton, thirdButton and firstButton at the four cached stubs, or at null
 * when no view model is set.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import app.ui.action.ToolActionListener;

/**
 * Landscape binding for the coding program layout. It points clicks on viewA to firstButton at the four
 * actions of a ToolActionListener view model.
 */
public class FragmentObdgoProCodingProgramBindingLandImpl extends FragmentObdgoProCodingProgramBinding  {

    /**
     * The ids fill slots 5 through 14. Slot 0 is the root, and slots 1 to 4 are the views that
     * receive click listeners.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public ProgramLandClickC mViewModelClickEventAndroidViewViewC;
    /**
     * Stub fields line up by letter with their classes, so ...ViewD holds a ProgramLandClickD.
     * They start null and are filled in together on the first pass with a non-null view model.
     */
    public ProgramLandClickD mViewModelClickEventAndroidViewViewD;
    public ProgramLandClickA mViewModelClickEventAndroidViewViewA;
    public ProgramLandClickB mViewModelClickEventAndroidViewViewB;
    // dirty flag: 0x1L view model changed, 0x2L full invalidation
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.scroll_top, 6);
        sViewsWithIds.put(R.id.help_layout, 7);
        sViewsWithIds.put(R.id.help_title, 8);
        sViewsWithIds.put(R.id.help_content, 9);
        sViewsWithIds.put(R.id.program_layout, 10);
        sViewsWithIds.put(R.id.program_name, 11);
        sViewsWithIds.put(R.id.program_image, 12);
        sViewsWithIds.put(R.id.program_list, 13);
        sViewsWithIds.put(R.id.coding_select_layout, 14);
    }

    public FragmentObdgoProCodingProgramBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 15 entries, for indexes 0 to 14. scroll_top in slot 6 and program_layout
        // in slot 10 are found but not handed to the base class.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentObdgoProCodingProgramBindingLandImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these four views and the root.
        this.viewA.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        setRootTag(root);
        // The full-invalidation bit guarantees one pass after construction, which sets the four
        // listeners to null if no view model is present by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Takes only variable id 5, the id used by notifyPropertyChanged below. For any other id
        // the return is false and nothing changes.
        if (5 == variableId) {
            setListener((ToolActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable ToolActionListener ViewModel) {
        // Written before the dirty bit, so a pass triggered by this call reads the new listener.
        this.mListener = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags inside one lock lets a concurrent setListener set
            // fresh bits that cause a further pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ToolActionListener viewModel = mListener;
        ProgramLandClickA viewModelOnToolOpenAndroidViewViewAndroid = null;
        ProgramLandClickC viewModelOnToolSaveAndroidViewViewAndroid = null;
        ProgramLandClickB viewModelOnToolCloseAndroidViewViewAndroid = null;
        ProgramLandClickD viewModelOnToolShareAndroidViewViewAndroid = null;

        // listeners are reused and only bound to a non-null view model
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                    // The stubs are reused across view models. For example, changing from vm1 to
                    // vm2 keeps the same four objects and only repoints each value to vm2.
                    viewModelOnToolOpenAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewA == null) ? (mViewModelClickEventAndroidViewViewA = new ProgramLandClickA()) : mViewModelClickEventAndroidViewViewA;
                    viewModelOnToolOpenAndroidViewViewAndroid.value = viewModel;
                    viewModelOnToolSaveAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewC == null) ? (mViewModelClickEventAndroidViewViewC = new ProgramLandClickC()) : mViewModelClickEventAndroidViewViewC;
                    viewModelOnToolSaveAndroidViewViewAndroid.value = viewModel;
                    viewModelOnToolCloseAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewB == null) ? (mViewModelClickEventAndroidViewViewB = new ProgramLandClickB()) : mViewModelClickEventAndroidViewViewB;
                    viewModelOnToolCloseAndroidViewViewAndroid.value = viewModel;
                    viewModelOnToolShareAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewD == null) ? (mViewModelClickEventAndroidViewViewD = new ProgramLandClickD()) : mViewModelClickEventAndroidViewViewD;
                    viewModelOnToolShareAndroidViewViewAndroid.value = viewModel;
        }
            // With a null view model, the four locals stay null here, so every button loses its
            // click listener.
            if ((dirtyFlags & 0x3L) != 0) {
                // Open goes to viewA, save to secondButton, close to thirdButton and share to
                // firstButton.
                this.viewA.setOnClickListener(viewModelOnToolOpenAndroidViewViewAndroid);
                this.secondButton.setOnClickListener(viewModelOnToolSaveAndroidViewViewAndroid);
                this.thirdButton.setOnClickListener(viewModelOnToolCloseAndroidViewViewAndroid);
                this.firstButton.setOnClickListener(viewModelOnToolShareAndroidViewViewAndroid);
            }
    }
    // Listener Stub Implementations
    public static final class ProgramLandClickA implements View.OnClickListener{
        /**
         * Set by executeBindings. A click on viewA calls onToolOpen on this view model.
         */
        public ToolActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onToolOpen();
        }
    }
    /**
     * Stub for thirdButton: a click calls onToolClose on the view model in value.
     */
    public static final class ProgramLandClickB implements View.OnClickListener{
        public ToolActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onToolClose();
        }
    }
    /**
     * Stub for secondButton: a click calls onToolSave.
     */
    public static final class ProgramLandClickC implements View.OnClickListener{
        public ToolActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onToolSave();
        }
    }
    /**
     * Stub for firstButton: a click calls onToolShare.
     */
    public static final class ProgramLandClickD implements View.OnClickListener{
        public ToolActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onToolShare();
        }
    }
}
