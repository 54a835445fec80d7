/*
 * Binds the light-meter screen's two click targets, meterLayout and callbackText, to handler
 * objects supplied from outside. setBackListener and setReturnListener store a handler, set its
 * dirty bit and request a rebind. executeBindings later reads and clears the bits under the
 * instance lock and attaches or clears the matching click listener. Each target has a cached
 * listener stub whose value field is repointed at the current handler, so later rebinds reuse the
 * stub. The constructor ends with invalidateAll, so the first pass treats both handlers as
 * changed.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;
import listener.ClickCallback;

public class ActObdgoProLightMeterBindingImpl extends ActObdgoProLightMeterBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 0 to 2 have no entry:
     * they hold the root, meterLayout (slot 1) and callbackText (slot 2), which are found through
     * binding tags the constructor later clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dial_left, 3);
        sViewsWithIds.put(R.id.pointer_left, 4);
        sViewsWithIds.put(R.id.dial_center, 5);
        sViewsWithIds.put(R.id.pointer_center, 6);
        sViewsWithIds.put(R.id.dial_right, 7);
        sViewsWithIds.put(R.id.scale1_right_start, 8);
        sViewsWithIds.put(R.id.scale2_right_start, 9);
        sViewsWithIds.put(R.id.scale1_right_end, 10);
        sViewsWithIds.put(R.id.scale2_right_end, 11);
        sViewsWithIds.put(R.id.unit_right_start, 12);
        sViewsWithIds.put(R.id.type_right_start, 13);
        sViewsWithIds.put(R.id.unit_right_end, 14);
        sViewsWithIds.put(R.id.type_right_end, 15);
        sViewsWithIds.put(R.id.pointer_right_start, 16);
        sViewsWithIds.put(R.id.pointer_right_end, 17);
        sViewsWithIds.put(R.id.msg_layout, 18);
        sViewsWithIds.put(R.id.hint, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.vci_layout, 21);
    }
    // listeners
    public OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on the first pass that sees a non-null handler and are kept for later
     * passes, even after the handler becomes null.
     */
    public OnClickListenerImpl1 mActionOnClickAndroidViewViewOnClickListener;
    // bit 0: action changed, bit 1: callback changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Allocates 22 slots, one for each index from 0 to 21 used below, and lets mapBindings fill
     * them from the view tree.
     */
    public ActObdgoProLightMeterBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 22, null, sViewsWithIds));
    }

    private ActObdgoProLightMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast whose type differs from the inflated view throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the binding tags mapBindings used to find these three views; setRootTag then ties
        // the root view to this binding.
        this.meterLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.callbackText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 2 alone already passes both the 0x5 and
                // 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, and it stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 match the ids that setBackListener and setReturnListener pass to notifyPropertyChanged.
        // Any other id returns false so callers can tell the variable was not taken.
        if (2 == variableId) {
            setBackListener((ActionHandler) variable);
        }
        else if (7 == variableId) {
            setReturnListener((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBackListener(@Nullable ActionHandler Action) {
        // The handler is stored before bit 0 is set, so a pass that sees the bit also reads the
        // new handler.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setReturnListener(@Nullable ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field-change report marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh bit
        // and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionHandler action = mAction;
        ClickCallback callback = mCallback;
        OnClickListenerImpl1 actionOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        // 0x5 selects bit 0 or bit 2. Example: after only setBackListener the flags are 0x1; 0x1 &
        // 0x5 = 0x1, so this block runs, while 0x1 & 0x6 = 0 leaves the callback side untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler the local stays null, so the later setOnClickListener call
                // removes meterLayout's listener.
                if (action != null) {
                    actionOnClickAndroidViewViewOnClickListener = mActionOnClickAndroidViewViewOnClickListener;
                    if (actionOnClickAndroidViewViewOnClickListener == null) {
                        actionOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mActionOnClickAndroidViewViewOnClickListener = actionOnClickAndroidViewViewOnClickListener;
                    }
                    actionOnClickAndroidViewViewOnClickListener.value = action;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (callback != null) {
                    callbackOnClickAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener;
                    if (callbackOnClickAndroidViewViewOnClickListener == null) {
                        callbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mCallbackOnClickAndroidViewViewOnClickListener = callbackOnClickAndroidViewViewOnClickListener;
                    }
                    callbackOnClickAndroidViewViewOnClickListener.value = callback;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the block that computed the listener, so the view changes only
            // when its listener was recomputed.
            this.meterLayout.setOnClickListener(actionOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.callbackText.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ClickCallback value;
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this stub only after giving it a non-null value. The
            // clicked view is not passed on.
            this.value.onClick();
        }
    }
    public static final class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public ActionHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on meterLayout to ActionHandler.onAction and discards the clicked
            // view.
            this.value.onAction();
        }
    }
}
