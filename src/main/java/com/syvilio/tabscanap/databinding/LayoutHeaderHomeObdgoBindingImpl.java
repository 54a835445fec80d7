/*
 * Wires two click handlers of a header layout to two of its views. setHeaderAction and
 * setHeaderState store a handler, set its bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then attaches or removes click listeners only for the
 * handlers whose bits are set. Each handler sits behind a reused nested listener that forwards the
 * click, and every access to mDirtyFlags happens inside synchronized(this).
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;
import handler.ClickHandler;

public class LayoutHeaderHomeObdgoBindingImpl extends LayoutHeaderHomeObdgoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag are found through this table. Each value is the
        // slot mapBindings gives that view, here slots 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 3);
        sViewsWithIds.put(R.id.iv_header_left, 4);
        sViewsWithIds.put(R.id.base_title, 5);
        sViewsWithIds.put(R.id.second_title, 6);
        sViewsWithIds.put(R.id.iv_header_right, 7);
        sViewsWithIds.put(R.id.iv_header_right2, 8);
    }
    /**
     * Forwarder for headerState. It is created on the first non-null bind and then reused, with
     * only its value replaced.
     */
    public com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingImpl.HomeActionClickListener mActionActionAndroidxDatabindingViewDataBindingAnyNullable;
    public com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingImpl.HomeClickForwarder mHeaderActionAndroidViewViewOnClickListenerNullable;

    public LayoutHeaderHomeObdgoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds 9 view slots: slots 0 to 2 come from the layout's binding tags and slots 3 to 8
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutHeaderHomeObdgoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings wires both listeners even if
        // no handler was ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone matches both masks in executeBindings
                // (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so per-handler bits set earlier add
                // nothing.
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
        // Ids other than 6 and 4 return false, meaning the variable is not part of this layout. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setHeaderAction(
                (ClickHandler) variable);
        }
        else if (4 == variableId) {
            setHeaderState(
                (ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeaderAction(@Nullable ClickHandler HeaderAction) {
        this.mHeaderAction = HeaderAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setHeaderState(@Nullable ActionHandler HeaderState) {
        this.mHeaderState = HeaderState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs after this point sets its bit
        // again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler headerAction = mHeaderAction;
        ActionHandler headerState = mHeaderState;
        android.view.View.OnClickListener headerActionAndroidViewViewOnClickListenerNullable = null;
        com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingImpl.HomeActionClickListener actionActionAndroidxDatabindingViewDataBindingAnyNullable = null;

        if (((dirtyFlags & 0x5L) != 0) && (headerAction != null)) {
            // read headerAction::onClick
                if (mHeaderActionAndroidViewViewOnClickListenerNullable == null) {
                    mHeaderActionAndroidViewViewOnClickListenerNullable = new HomeClickForwarder();
                }
                // Reassigning value on the cached forwarder also retargets a forwarder already
                // attached to rootLayout by an earlier pass.
                mHeaderActionAndroidViewViewOnClickListenerNullable.value = headerAction;
            headerActionAndroidViewViewOnClickListenerNullable = mHeaderActionAndroidViewViewOnClickListenerNullable;
        }
        if (((dirtyFlags & 0x6L) != 0) && (headerState != null)) {
            // read headerState::onAction
                if (mActionActionAndroidxDatabindingViewDataBindingAnyNullable == null) {
                    mActionActionAndroidxDatabindingViewDataBindingAnyNullable = new HomeActionClickListener();
                }
                mActionActionAndroidxDatabindingViewDataBindingAnyNullable.value = headerState;
            actionActionAndroidxDatabindingViewDataBindingAnyNullable = mActionActionAndroidxDatabindingViewDataBindingAnyNullable;
        }
        // This runs even when headerState is null, so the null local removes containerLayout's
        // listener. Example: after only setHeaderState, dirtyFlags is 0x2. Then 0x2 & 0x6 is
        // non-zero, so containerLayout is rebound, while 0x2 & 0x5 is zero, so rootLayout keeps
        // its listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.containerLayout.setOnClickListener(actionActionAndroidxDatabindingViewDataBindingAnyNullable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(headerActionAndroidViewViewOnClickListenerNullable);
        }
    }
    // Listener Stub Implementations
    public static final class HomeClickForwarder implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards a click to ActionHandler.onAction, which takes no argument, so the clicked view is
     * dropped.
     */
    public static final class HomeActionClickListener implements android.view.View.OnClickListener{
        public ActionHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAction(); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerAction
        flag 1 (0x2L): headerState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
