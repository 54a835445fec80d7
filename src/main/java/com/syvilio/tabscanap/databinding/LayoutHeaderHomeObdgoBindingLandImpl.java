/*
 * Uses the same binding logic as LayoutHeaderHomeObdgoBindingImpl, with its own nested listener
 * classes. Two handlers, headerAction and headerState, each own one dirty bit and become click
 * listeners on rootLayout and containerLayout when executeBindings runs. The setters only record
 * the handler and the bit and request a rebind. The listener work happens in the later pass, which
 * handles only the bits that are set.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;
import handler.ClickHandler;

public class LayoutHeaderHomeObdgoBindingLandImpl extends LayoutHeaderHomeObdgoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are looked up by id into slots 3 to 8 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 3);
        sViewsWithIds.put(R.id.iv_header_left, 4);
        sViewsWithIds.put(R.id.base_title, 5);
        sViewsWithIds.put(R.id.second_title, 6);
        sViewsWithIds.put(R.id.iv_header_right, 7);
        sViewsWithIds.put(R.id.iv_header_right2, 8);
    }
    /**
     * Cached forwarder for headerState; the next field caches the one for headerAction. Both are
     * created lazily and reused.
     */
    public com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingLandImpl.HomeLandActionClickListener mActionActionAndroidxDatabindingViewDataBindingAnyNullable;
    public com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingLandImpl.HomeLandClickForwarder mHeaderActionAndroidViewViewOnClickListenerNullable;

    public LayoutHeaderHomeObdgoBindingLandImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutHeaderHomeObdgoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the lookup tags on the tagged views mapped into slots 0 to 2, now that they are
        // held in the bindings array.
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction with the invalidate-all bit pending, so the first pass sets or clears
        // both listeners.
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
            // Any remaining bit, whether per-handler or invalidate-all, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave all state untouched and return false. A wrong-typed value fails at the
        // cast.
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
            // Bit 0x1 marks headerAction. It is set before the rebind request, so the pending pass
            // sees it.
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
        // Always false: no field change here ever triggers a rebind, so only the setters schedule
        // one.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter racing with this
        // pass is handled on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler headerAction = mHeaderAction;
        ActionHandler headerState = mHeaderState;
        android.view.View.OnClickListener headerActionAndroidViewViewOnClickListenerNullable = null;
        com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingLandImpl.HomeLandActionClickListener actionActionAndroidxDatabindingViewDataBindingAnyNullable = null;

        // Mask 0x5 covers headerAction's bit plus invalidate-all. With a null handler, the local
        // listener stays null.
        if (((dirtyFlags & 0x5L) != 0) && (headerAction != null)) {
            // read headerAction::onClick
                if (mHeaderActionAndroidViewViewOnClickListenerNullable == null) {
                    mHeaderActionAndroidViewViewOnClickListenerNullable = new HomeLandClickForwarder();
                }
                // Replacing value retargets the same forwarder if it is already attached to
                // rootLayout.
                mHeaderActionAndroidViewViewOnClickListenerNullable.value = headerAction;
            headerActionAndroidViewViewOnClickListenerNullable = mHeaderActionAndroidViewViewOnClickListenerNullable;
        }
        if (((dirtyFlags & 0x6L) != 0) && (headerState != null)) {
            // read headerState::onAction
                if (mActionActionAndroidxDatabindingViewDataBindingAnyNullable == null) {
                    mActionActionAndroidxDatabindingViewDataBindingAnyNullable = new HomeLandActionClickListener();
                }
                mActionActionAndroidxDatabindingViewDataBindingAnyNullable.value = headerState;
            actionActionAndroidxDatabindingViewDataBindingAnyNullable = mActionActionAndroidxDatabindingViewDataBindingAnyNullable;
        }
        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so containerLayout gets the
        // headerState listener, or null if headerState is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.containerLayout.setOnClickListener(actionActionAndroidxDatabindingViewDataBindingAnyNullable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(headerActionAndroidViewViewOnClickListenerNullable);
        }
    }
    // Listener Stub Implementations
    public static final class HomeLandClickForwarder implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Ignores the clicked view and calls the no-argument onAction on the stored handler.
     */
    public static final class HomeLandActionClickListener implements android.view.View.OnClickListener{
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
