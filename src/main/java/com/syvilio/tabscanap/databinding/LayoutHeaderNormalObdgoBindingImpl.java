/*
 * Connects the normal header's two handlers to its containers: titleAction, an ActionHandler, to
 * leftContainer, and menuHandler, a ClickHandler, to rightContainer. The setters store the
 * handler, set bit 0x2 or 0x1 and request a rebind. executeBindings snapshots and clears the bits
 * under the lock and sets or clears only the listeners whose bits, or the invalidate-all bit 0x4,
 * are set. Each handler is wrapped in a cached nested listener.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;
import handler.ClickHandler;

public class LayoutHeaderNormalObdgoBindingImpl extends LayoutHeaderNormalObdgoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four id lookups fill slots 3 to 6 of the 7 made by mapBindings. leftContainer and
        // rightContainer are the tagged slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 3);
        sViewsWithIds.put(R.id.iv_header_left, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.iv_header_right, 6);
    }
    /**
     * Cached listener for titleAction. It is created on the first non-null bind, then only its
     * value is replaced.
     */
    public NormalActionClickListener mActionActionAndroidViewViewOnClickListenerNullable;
    public NormalClickForwarder mMenuHandlerAndroidViewViewOnClickListenerNullable;

    public LayoutHeaderNormalObdgoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutHeaderNormalObdgoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x4 pending, so the first pass sets both container listeners, or clears them if
        // no handler is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 sets menuHandler and id 2 sets titleAction. Other ids return false without touching
        // state.
        if (6 == variableId) {
            setMenuHandler((ClickHandler) variable);
        }
        else if (2 == variableId) {
            setTitleAction((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitleAction(@Nullable ActionHandler TitleAction) {
        this.titleAction = TitleAction;
        synchronized(this) {
            // Bit 0x2 belongs to titleAction and selects leftContainer in executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setMenuHandler(@Nullable ClickHandler MenuHandler) {
        this.menuHandler = MenuHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are tracked, so only the setters schedule rebinds.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The field is copied and zeroed together under the lock, so a setter arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler menuHandler = this.menuHandler;
        ActionHandler titleAction = this.titleAction;
        android.view.View.OnClickListener menuHandlerAndroidViewViewOnClickListenerNullable = null;
        NormalActionClickListener actionActionAndroidViewViewOnClickListenerNullable = null;

        if (((dirtyFlags & 0x5L) != 0) && (menuHandler != null)) {
            // read menuHandler::onClick
                if (mMenuHandlerAndroidViewViewOnClickListenerNullable == null) {
                    mMenuHandlerAndroidViewViewOnClickListenerNullable = new NormalClickForwarder();
                }
                mMenuHandlerAndroidViewViewOnClickListenerNullable.value = menuHandler;
            menuHandlerAndroidViewViewOnClickListenerNullable = mMenuHandlerAndroidViewViewOnClickListenerNullable;
        }
        // Example: setTitleAction alone leaves 0x2. Then 0x2 & 0x6 = 0x2 enters here, while 0x2 &
        // 0x5 = 0 skips the menu block and leaves rightContainer alone.
        if (((dirtyFlags & 0x6L) != 0) && (titleAction != null)) {
            // read titleAction::onAction
                if (mActionActionAndroidViewViewOnClickListenerNullable == null) {
                    mActionActionAndroidViewViewOnClickListenerNullable = new NormalActionClickListener();
                }
                // Reassigning value retargets the listener already attached to leftContainer by an
                // earlier pass.
                mActionActionAndroidViewViewOnClickListenerNullable.value = titleAction;
            actionActionAndroidViewViewOnClickListenerNullable = mActionActionAndroidViewViewOnClickListenerNullable;
        }
        // Runs with a null local when titleAction is null, which removes leftContainer's listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftContainer.setOnClickListener(actionActionAndroidViewViewOnClickListenerNullable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rightContainer.setOnClickListener(menuHandlerAndroidViewViewOnClickListenerNullable);
        }
    }
    // Listener Stub Implementations
    public static final class NormalActionClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings; onClick calls onAction without the clicked view.
         */
        public ActionHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAction(); 
        }
    }
    public static final class NormalClickForwarder implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuHandler
        flag 1 (0x2L): titleAction
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
