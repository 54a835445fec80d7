/*
 * Binds a meter screen whose root ConstraintLayout holds id-mapped gauges, value texts and labels,
 * and wires two click handlers from bindable variables. setBackAction and setCheckCallback store
 * their handler, raise a dirty bit and request a rebind. executeBindings then reads and clears
 * mDirtyFlags under the object lock, and attaches or removes click listeners only on the views
 * whose bits are set. Bit 0 tracks the ActionHandler for contentLayout, bit 1 the ClickCallback
 * for checkText, and bit 2 a full invalidation, which the constructor sets so the first pass wires
 * both views.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueWithTextView;

import handler.ActionHandler;
import listener.ClickCallback;

public class ActObdgoProNumberMeterBindingImpl extends ActObdgoProNumberMeterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 31 are found by id. Slots 0 to 2 (the root, contentLayout and checkText) are
        // not in this map; mapBindings locates them through their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_base, 3);
        sViewsWithIds.put(R.id.left_base, 4);
        sViewsWithIds.put(R.id.left_base1, 5);
        sViewsWithIds.put(R.id.right_base, 6);
        sViewsWithIds.put(R.id.right_base1, 7);
        sViewsWithIds.put(R.id.center, 8);
        sViewsWithIds.put(R.id.meter_center, 9);
        sViewsWithIds.put(R.id.value_center, 10);
        sViewsWithIds.put(R.id.unit_center, 11);
        sViewsWithIds.put(R.id.meter_left_top, 12);
        sViewsWithIds.put(R.id.value_left_top, 13);
        sViewsWithIds.put(R.id.meter_right_top, 14);
        sViewsWithIds.put(R.id.value_right_top, 15);
        sViewsWithIds.put(R.id.unit_right_top, 16);
        sViewsWithIds.put(R.id.left, 17);
        sViewsWithIds.put(R.id.meter_left_bottom, 18);
        sViewsWithIds.put(R.id.value_unit_left_bottom, 19);
        sViewsWithIds.put(R.id.value_left_bottom, 20);
        sViewsWithIds.put(R.id.unit_left_bottom, 21);
        sViewsWithIds.put(R.id.right, 22);
        sViewsWithIds.put(R.id.meter_right_bottom, 23);
        sViewsWithIds.put(R.id.value_unit_right_bottom, 24);
        sViewsWithIds.put(R.id.value_right_bottom, 25);
        sViewsWithIds.put(R.id.unit_right_bottom, 26);
        sViewsWithIds.put(R.id.iv_header_left, 27);
        sViewsWithIds.put(R.id.msg_layout, 28);
        sViewsWithIds.put(R.id.hint, 29);
        sViewsWithIds.put(R.id.progress, 30);
        sViewsWithIds.put(R.id.vci_layout, 31);
    }
    /**
     * Cached listener objects reused across rebinds; only their target field is updated, so a view
     * keeps the same listener instance.
     */
    public UserClickListener userClickListener;
    public ValueClickListener valueClickListener;

    public ActObdgoProNumberMeterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 32 is the total slot count, one past the highest index above; no layouts are included,
        // hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActObdgoProNumberMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (TextView) bindings[29]
            , (ProgressImageView) bindings[9]
            , (ProgressImageView) bindings[18]
            , (ProgressImageView) bindings[12]
            , (ProgressImageView) bindings[23]
            , (ProgressImageView) bindings[14]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (CustomValueTextView) bindings[10]
            , (CustomValueTextView) bindings[20]
            , (CustomValueWithTextView) bindings[13]
            , (CustomValueTextView) bindings[25]
            , (CustomValueTextView) bindings[15]
            , (LinearLayout) bindings[31]
            );
        // Clears the tags used to locate the bound views once they have been mapped.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 2 and 7 are the generated property ids of the two variables; any other id returns false
        // to show it was not handled.
        if (2 == variableId) {
            setBackAction((ActionHandler) variable);
        }
        else if (7 == variableId) {
            setCheckCallback((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBackAction(@Nullable ActionHandler User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers about the change; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setCheckCallback(@Nullable ClickCallback Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called during this pass raise
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionHandler user = mUser;
        ClickCallback value = mValue;
        UserClickListener userListener = null;
        ValueClickListener valueListener = null;

        // 0x5 is bit 0 or the full-invalidation bit. Example: after only setCheckCallback the
        // flags are 0x2, so 0x2 & 0x5 is 0 and contentLayout keeps its listener, while 0x2 & 0x6
        // is 2 and checkText is rebound.
        if ((dirtyFlags & 0x5L) != 0 && user != null) {
            if (userClickListener == null) {
                userClickListener = new UserClickListener();
            }
            userListener = userClickListener;
            userListener.user = user;
        }
        if ((dirtyFlags & 0x6L) != 0 && value != null) {
            if (valueClickListener == null) {
                valueClickListener = new ValueClickListener();
            }
            valueListener = valueClickListener;
            valueListener.value = value;
        }
        // Runs even when user is null; then userListener is still null and contentLayout's click
        // listener is removed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setOnClickListener(userListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkText.setOnClickListener(valueListener);
        }
    }
    /**
     * Forwards a click on contentLayout to the stored ActionHandler. It is only attached while
     * user is non-null.
     */
    public static final class UserClickListener implements View.OnClickListener{
        public ActionHandler user;

        @Override
        public void onClick(View arg0) {
            this.user.onAction();
        }
    }
    /**
     * Forwards a click on checkText to the stored ClickCallback; it is only attached while value
     * is non-null.
     */
    public static final class ValueClickListener implements View.OnClickListener{
        public ClickCallback value;

        @Override
        public void onClick(View arg0) {
            this.value.onClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): value
        flag mapping end*/
}
