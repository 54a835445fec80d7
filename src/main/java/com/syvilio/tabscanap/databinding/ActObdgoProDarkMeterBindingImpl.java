/*
 * Binds a meter screen whose many dial, scale and pointer views are only looked up. Just two
 * views, meterLayout and switchText, get behavior, each through a click listener built from its
 * own variable. setCallback and setClickListener store a ClickCallback and an ActionHandler, and
 * each sets its own dirty bit. executeBindings takes those bits and updates only the view whose
 * source changed. Clicks on switchText call onClick on the callback, and clicks on meterLayout
 * call dialRunning on the handler.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import handler.ActionHandler;
import listener.ClickCallback;

public class ActObdgoProDarkMeterBindingImpl extends ActObdgoProDarkMeterBinding  {

    /**
     * Slots 3 to 47 are views found by id only. Slots 0 to 2 are not in this map; the constructor
     * clears the tags on the root, meterLayout and switchText after lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.base_center, 3);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.dial_center, 4);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.pointer_center, 5);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.center_center, 6);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.date_center, 7);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.week_center, 8);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.base_bottom, 9);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.name_bottom, 10);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.value_bottom, 11);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.unit_bottom, 12);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.base_right_bottom, 13);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.type_right_bottom, 14);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.progress_right_bottom, 15);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.flag_right_bottom, 16);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.base_right_top, 17);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.unit_right_top, 18);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.pointer_right_top, 19);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.center_right_top, 20);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.base_left, 21);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale1_left, 22);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale2_left, 23);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale3_left, 24);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.type_left, 25);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.unit_left, 26);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.pointer_left, 27);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.base_left_top, 28);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale1_left_top, 29);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale2_left_top, 30);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale3_left_top, 31);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.type_left_top, 32);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.unit_left_top, 33);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.pointer_left_top, 34);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.base_left_bottom, 35);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.dial_left_bottom, 36);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale1_left_bottom, 37);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale2_left_bottom, 38);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.scale3_left_bottom, 39);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.type_left_bottom, 40);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.unit_left_bottom, 41);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.pointer_left_bottom, 42);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.iv_header_left, 43);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.msg_layout, 44);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.hint, 45);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.progress, 46);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.vci_layout, 47);
    }
    // listeners
    public PointerClickListener mPresenter2PointerOnClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time its variable is non-null and is reused on
     * later passes; only its value field is replaced.
     */
    public PresenterClickListener mPresenter2PresenterOnClickAndroidViewViewOnClickListener;

    public ActObdgoProDarkMeterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 48 slots cover indexes 0 to 47, the highest index in sViewsWithIds. There are no
        // included layouts, so null is passed for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private ActObdgoProDarkMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, which is why the slot indexes
        // look scattered. Changing a layout id means updating both the map and these casts.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomWidthImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[8]
            );
        this.meterLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.switchText.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, which falls inside both masks in executeBindings, so both
        // listeners are applied on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 and 0x2 bits; 0x4 alone already makes both masks
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a bit seen here has not yet
        // been consumed.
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
        // Id 7 goes to setCallback and id 2 goes to setClickListener; other ids return false. Each
        // setter casts its value, so a wrong non-null type throws, while null is accepted.
        if (7 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (2 == variableId) {
            setClickListener((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCallback(@Nullable ClickCallback Pointer) {
        // Stored in mPresenter, which executeBindings wraps for switchText, not for meterLayout.
        this.mPresenter = Pointer;
        synchronized(this) {
            // Bit 0x1 lies only inside mask 0x5, so the next pass redoes just the switchText
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 7, matching the id that setVariable routes here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable ActionHandler Presenter2) {
        // Stored in mPresenter2, which executeBindings wraps for meterLayout.
        this.mPresenter2 = Presenter2;
        synchronized(this) {
            // Bit 0x2 lies only inside mask 0x6, so the next pass redoes just the meterLayout
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or child bindings are registered, so every change report is
        // declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during the pass marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so each listener uses a consistent value for the whole
        // pass.
        ClickCallback presenter = mPresenter;
        ActionHandler presenter2 = mPresenter2;
        PresenterClickListener presenter2PresenterOnClickAndroidViewViewOnClickListener = null;
        // Example: flags 0x1 after setCallback give pointerFlags 0x1 and presenterFlags 0. Flags
        // 0x2 give 0 and 0x2. Flags 0x4 after invalidateAll give 0x4 for both masks.
        long pointerFlags = 0x5L & dirtyFlags;
        PointerClickListener presenter2PointerOnClickAndroidViewViewOnClickListener;

        // With a relevant bit and a non-null callback, the cached listener is reused or created
        // and pointed at it; otherwise the local becomes null.
        if (pointerFlags != 0 && presenter != null) {
            presenter2PointerOnClickAndroidViewViewOnClickListener = mPresenter2PointerOnClickAndroidViewViewOnClickListener;
            if (presenter2PointerOnClickAndroidViewViewOnClickListener == null) {
                presenter2PointerOnClickAndroidViewViewOnClickListener = new PointerClickListener();
                mPresenter2PointerOnClickAndroidViewViewOnClickListener = presenter2PointerOnClickAndroidViewViewOnClickListener;
            }
            presenter2PointerOnClickAndroidViewViewOnClickListener.value = presenter;
        } else {
            presenter2PointerOnClickAndroidViewViewOnClickListener = null;
        }
        long presenterFlags = dirtyFlags & 0x6L;
        // This branch has no else; the local keeps its null initializer, which has the same effect
        // as the pointer branch's else.
        if (presenterFlags != 0 && presenter2 != null) {
            presenter2PresenterOnClickAndroidViewViewOnClickListener = mPresenter2PresenterOnClickAndroidViewViewOnClickListener;
            if (presenter2PresenterOnClickAndroidViewViewOnClickListener == null) {
                presenter2PresenterOnClickAndroidViewViewOnClickListener = new PresenterClickListener();
                mPresenter2PresenterOnClickAndroidViewViewOnClickListener = presenter2PresenterOnClickAndroidViewViewOnClickListener;
            }
            presenter2PresenterOnClickAndroidViewViewOnClickListener.value = presenter2;
        }
        // A null listener here removes any listener left over from an earlier handler.
        if (presenterFlags != 0) {
            this.meterLayout.setOnClickListener(presenter2PresenterOnClickAndroidViewViewOnClickListener);
        }
        if (pointerFlags != 0) {
            this.switchText.setOnClickListener(presenter2PointerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class PointerClickListener implements android.view.View.OnClickListener{
        /**
         * Written only with a non-null callback, so a click on switchText reaches onClick of the
         * callback that was current at the last pass.
         */
        public ClickCallback value;
        @Override
        public void onClick(android.view.View view) { this.value.onClick(); }
    }
    public static final class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * Attached to meterLayout; a click calls dialRunning on the handler last given to
         * setClickListener.
         */
        public ActionHandler value;
        @Override
        public void onClick(android.view.View view) { this.value.dialRunning(); }
    }
    // dirty flag: 0x1 pointer changed, 0x2 presenter2 changed, 0x4 full rebind
    public  long  mDirtyFlags = 0xffffffffffffffffL;
}
