/*
 * Attaches two click handlers to the Mine header views: primaryHandler goes to leftContainer and
 * titleText, and secondaryHandler goes to iconImage. The setters store the handler, set bit 0x2 or
 * 0x1 and request a rebind. executeBindings snapshots and clears the bits, wraps each changed
 * non-null handler in a cached forwarder and sets or clears the listeners. rootLayout stays null
 * in this binding, and the view found by header_right is kept as rightContainer but gets no
 * listener here.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

import handler.ClickHandler;

public class LayoutHeaderMineObdgoBindingImpl extends LayoutHeaderMineObdgoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only two views are found by id, into slots 4 and 5 of the 6 built by mapBindings. Slots
        // 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_left, 4);
        sViewsWithIds.put(R.id.header_right, 5);
    }
    /**
     * Holds the forwarder for secondaryHandler; the next field holds the one for primaryHandler.
     * Both forwarder classes behave the same.
     */
    public LayoutHeaderMineObdgoBindingImpl.MineFirstClickForwarder mSecondaryHandlerAndroidViewViewOnClickListenerNullable;
    public LayoutHeaderMineObdgoBindingImpl.MineSecondClickForwarder mPrimaryHandlerAndroidViewViewOnClickListenerNullable;

    public LayoutHeaderMineObdgoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutHeaderMineObdgoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No ConstraintLayout is handed to rootLayout. The root in slot 0 is only used for tag
        // clearing below.
        super(bindingComponent, root
            , null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syvilio.tabscanap.widget.simplecustom.ShapeImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.leftContainer.setTag(null);
        this.iconImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 falls under both masks 0x5 and 0x6, so one pass
                // rebinds all three listened views.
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
        // Id 6 routes to secondaryHandler and id 4 to primaryHandler. Any other id returns false.
        if (6 == variableId) {
            setSecondaryHandler((ClickHandler) variable);
        }
        else if (4 == variableId) {
            setPrimaryHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPrimaryHandler(@Nullable ClickHandler PrimaryHandler) {
        this.primaryHandler = PrimaryHandler;
        synchronized(this) {
            // Bit 0x2 belongs to primaryHandler. Setting it before requestRebind makes the pending
            // pass rebind leftContainer and titleText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryHandler(@Nullable ClickHandler SecondaryHandler) {
        this.secondaryHandler = SecondaryHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The local shadows the field. The field is read and zeroed only inside the lock, and
        // every later check uses this copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler secondaryHandler = this.secondaryHandler;
        ClickHandler primaryHandler = this.primaryHandler;
        android.view.View.OnClickListener secondaryHandlerAndroidViewViewOnClickListenerNullable = null;
        android.view.View.OnClickListener primaryHandlerAndroidViewViewOnClickListenerNullable = null;

        if (((dirtyFlags & 0x5L) != 0) && (secondaryHandler != null)) {
            // read secondaryHandler::onClick
                if (mSecondaryHandlerAndroidViewViewOnClickListenerNullable == null) {
                    mSecondaryHandlerAndroidViewViewOnClickListenerNullable = new LayoutHeaderMineObdgoBindingImpl.MineFirstClickForwarder();
                }
                mSecondaryHandlerAndroidViewViewOnClickListenerNullable.value = secondaryHandler;
            secondaryHandlerAndroidViewViewOnClickListenerNullable = mSecondaryHandlerAndroidViewViewOnClickListenerNullable;
        }
        // Example: dirtyFlags of 0x2 from setPrimaryHandler gives 0x2 & 0x6 = 0x2, so this block
        // runs. Meanwhile 0x2 & 0x5 = 0 skips the secondary block and leaves iconImage untouched.
        if (((dirtyFlags & 0x6L) != 0) && (primaryHandler != null)) {
            // read primaryHandler::onClick
                if (mPrimaryHandlerAndroidViewViewOnClickListenerNullable == null) {
                    mPrimaryHandlerAndroidViewViewOnClickListenerNullable = new LayoutHeaderMineObdgoBindingImpl.MineSecondClickForwarder();
                }
                mPrimaryHandlerAndroidViewViewOnClickListenerNullable.value = primaryHandler;
            primaryHandlerAndroidViewViewOnClickListenerNullable = mPrimaryHandlerAndroidViewViewOnClickListenerNullable;
        }
        // Both views receive the same forwarder instance. When primaryHandler is null they receive
        // null instead, which removes their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftContainer.setOnClickListener(primaryHandlerAndroidViewViewOnClickListenerNullable);
            this.titleText.setOnClickListener(primaryHandlerAndroidViewViewOnClickListenerNullable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconImage.setOnClickListener(secondaryHandlerAndroidViewViewOnClickListenerNullable);
        }
    }
    // Listener Stub Implementations
    public static final class MineFirstClickForwarder implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings sets value before this forwarder is attached. The clicked view is
            // passed on unchanged.
            this.value.onClick(arg0); 
        }
    }
    public static final class MineSecondClickForwarder implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryHandler
        flag 1 (0x2L): primaryHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
