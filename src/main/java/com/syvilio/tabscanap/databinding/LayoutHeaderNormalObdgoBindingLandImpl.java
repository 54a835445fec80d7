/*
 * Implements a header binding that maps the layout's views into slots and wires two handlers to
 * them: a menu ClickHandler on the right container and a title ActionHandler on the left
 * container. Setting a handler stores it, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and updates only the
 * containers whose bits are set. The two listener wrappers are built on first use, cached in the
 * mOld fields and pointed at the current handler, so a container keeps the same listener object
 * across rebinds.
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

import com.syvilio.tabscana1.R;

import handler.ActionHandler;
import handler.ClickHandler;

public class LayoutHeaderNormalObdgoBindingLandImpl extends LayoutHeaderNormalObdgoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3–6 of the array that mapBindings returns. Slots 0–2 are filled
        // from the layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.top_views, 3);
        sViewsWithIds.put(R.id.iv_header_left, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.iv_header_right, 6);
    }
    // cached click listeners, reused between rebinds
    public LayoutHeaderNormalObdgoBindingLandImpl.ForwardClickListener mOldMenuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler;
    public LayoutHeaderNormalObdgoBindingLandImpl.ActionClickListener mOldTitleActionCommonUtilsKtbindingCommonCommandAndActionHandler;

    public LayoutHeaderNormalObdgoBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 7 is the slot count, one more than the highest slot index above. The null means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutHeaderNormalObdgoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[3]
            , (TextView) bindings[5]
            );
        // The mapped views' binding tags are cleared so their tags are free again; setRootTag then
        // records this binding on the root view.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the first pass. Even if no handler is ever set, that pass runs with both handlers
        // null and sets a null listener on both containers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x4 alone makes both masks in
                // executeBindings nonzero (0x5&0x4 = 4 and 0x6&0x4 = 4), so both containers are
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single handler change, counts as pending. The check uses
            // the same lock as the setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 6 is the menu handler, 2 the title action
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast. A null value
            // passes the cast and clears the handler.
            setMenuHandler((ClickHandler) variable);
        }
        else if (2 == variableId) {
            setTitleAction((ActionHandler) variable);
        }
        else {
            // Any other id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMenuHandler(@Nullable ClickHandler MenuHandler) {
        // The field is written before the bit is set under the lock. A pass that later takes the
        // lock and sees the bit therefore also sees the new handler.
        this.menuHandler = MenuHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id that setVariable routes here. Property-change listeners are told before the
        // rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setTitleAction(@Nullable ActionHandler TitleAction) {
        this.titleAction = TitleAction;
        synchronized(this) {
            // Bit 0x2 lies only inside the 0x6 mask. For example, flags of 0x2 give 0x5&0x2 = 0
            // and 0x6&0x2 = 2, so only the left container is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter that runs during the rest
        // of this pass sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each handler is read once into a local, so the checks below and the listener setup see
        // the same value.
        ClickHandler menuHandler = this.menuHandler;
        ActionHandler titleAction = this.titleAction;
        ActionClickListener titleActionCommonUtilsKtbindingCommonCommandAndActionHandler = null;
        // Example: after only setMenuHandler, flags of 0x1 give 0x5&0x1 = 1, so the right
        // container is rebound, and 0x6&0x1 = 0, so the left container is left alone.
        long menuHandlerDirty = 0x5L & dirtyFlags;
        ForwardClickListener menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler;

        // A null handler leaves the local null. The right container then gets a null listener, and
        // its clicks no longer reach any handler.
        if (menuHandlerDirty != 0 && menuHandler != null) {
            menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler = mOldMenuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler;
            // Only the first pass with a non-null handler creates the wrapper. Later passes just
            // repoint its handler field.
            if (menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler == null) {
                menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler = new ForwardClickListener();
                mOldMenuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler = menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler;
            }
            menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler.clickHandler = menuHandler;
        } else {
            menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler = null;
        }
        long titleActionDirty = dirtyFlags & 0x6L;
        if (titleActionDirty != 0 && titleAction != null) {
            titleActionCommonUtilsKtbindingCommonCommandAndActionHandler = mOldTitleActionCommonUtilsKtbindingCommonCommandAndActionHandler;
            if (titleActionCommonUtilsKtbindingCommonCommandAndActionHandler == null) {
                titleActionCommonUtilsKtbindingCommonCommandAndActionHandler = new ActionClickListener();
                mOldTitleActionCommonUtilsKtbindingCommonCommandAndActionHandler = titleActionCommonUtilsKtbindingCommonCommandAndActionHandler;
            }
            titleActionCommonUtilsKtbindingCommonCommandAndActionHandler.actionHandler = titleAction;
        }
        // The listener is set on every dirty pass, even when it is null, which removes whatever
        // listener was installed before.
        if (titleActionDirty != 0) {
            this.leftContainer.setOnClickListener(titleActionCommonUtilsKtbindingCommonCommandAndActionHandler);
        }
        if (menuHandlerDirty != 0) {
            this.rightContainer.setOnClickListener(menuHandlerCommonUtilsKtbindingCommonCommadAndForwardClickHandler);
        }
    }
    /**
     * Hands the clicked view to the held ClickHandler. The field is read at click time, so
     * repointing it takes effect without touching the view.
     */
    public static final class ForwardClickListener implements View.OnClickListener{
        public ClickHandler clickHandler;

        @Override
        public void onClick(View arg0) {
            // clickHandler is set before this wrapper is ever attached, because executeBindings
            // attaches it only in the branch where the handler is non-null.
            this.clickHandler.onClick(arg0);
        }
    }
    /**
     * Ignores the clicked view and calls the held ActionHandler's no-argument onAction.
     */
    public static final class ActionClickListener implements View.OnClickListener{
        public ActionHandler actionHandler;

        @Override
        public void onClick(View arg0) {
            this.actionHandler.onAction();
        }
    }
    // dirty flags: 0x1L menuHandler, 0x2L titleAction, 0x4L full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
