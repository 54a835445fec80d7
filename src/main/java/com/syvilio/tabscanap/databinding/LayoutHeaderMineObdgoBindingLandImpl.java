/*
 * Attaches the Mine header's two click handlers in this layout: primaryHandler to leftContainer
 * and titleText, and secondaryHandler to rightContainer. Unlike LayoutHeaderMineObdgoBindingImpl,
 * rootLayout is the root ConstraintLayout from slot 0 and rightContainer is a tagged view, while
 * iconImage is found by id and gets no listener. The setters mark a dirty bit and request a
 * rebind, and executeBindings turns the marked handlers into listeners.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

import handler.ClickHandler;

public class LayoutHeaderMineObdgoBindingLandImpl extends LayoutHeaderMineObdgoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 4 and 5. Slots 0 to 3 are tagged views, which is how rightContainer
        // (slot 3) can be given a listener here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_left, 4);
        sViewsWithIds.put(R.id.iv_header_right, 5);
    }
    /**
     * Cached forwarder for secondaryHandler, reused across passes; only its value changes.
     */
    public com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBindingLandImpl.MineLandFirstClickForwarder mSecondaryHandlerAndroidViewViewOnClickListenerNullable;
    public com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBindingLandImpl.MineLandSecondClickForwarder mPrimaryHandlerAndroidViewViewOnClickListenerNullable;

    public LayoutHeaderMineObdgoBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutHeaderMineObdgoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, cast to ConstraintLayout for rootLayout.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syvilio.tabscanap.widget.simplecustom.ShapeImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the four tagged views now held in fields.
        this.rootLayout.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ends construction with the invalidate-all bit pending, so the first pass sets or clears
        // every listener.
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
                // Non-zero means a handler bit or the invalidate-all bit has not yet been consumed
                // by executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A wrong-typed value throws ClassCastException on the cast. Unknown ids leave all state
        // alone and return false.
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
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryHandler(@Nullable ClickHandler SecondaryHandler) {
        this.secondaryHandler = SecondaryHandler;
        synchronized(this) {
            // Bit 0x1 belongs to secondaryHandler; only rightContainer is rebound for it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base passes 0 observed fields, so nothing besides the setters triggers
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setter racing with this
        // pass is handled on the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler secondaryHandler = this.secondaryHandler;
        ClickHandler primaryHandler = this.primaryHandler;
        android.view.View.OnClickListener secondaryHandlerAndroidViewViewOnClickListenerNullable = null;
        android.view.View.OnClickListener primaryHandlerAndroidViewViewOnClickListenerNullable = null;

        // Mask 0x5 covers secondaryHandler's bit and invalidate-all. A null handler leaves the
        // local null.
        if (((dirtyFlags & 0x5L) != 0) && (secondaryHandler != null)) {
            // read secondaryHandler::onClick
                if (mSecondaryHandlerAndroidViewViewOnClickListenerNullable == null) {
                    mSecondaryHandlerAndroidViewViewOnClickListenerNullable = new com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBindingLandImpl.MineLandFirstClickForwarder();
                }
                // Reassigning value retargets the same forwarder if it is already attached to
                // rightContainer.
                mSecondaryHandlerAndroidViewViewOnClickListenerNullable.value = secondaryHandler;
            secondaryHandlerAndroidViewViewOnClickListenerNullable = mSecondaryHandlerAndroidViewViewOnClickListenerNullable;
        }
        if (((dirtyFlags & 0x6L) != 0) && (primaryHandler != null)) {
            // read primaryHandler::onClick
                if (mPrimaryHandlerAndroidViewViewOnClickListenerNullable == null) {
                    mPrimaryHandlerAndroidViewViewOnClickListenerNullable = new com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBindingLandImpl.MineLandSecondClickForwarder();
                }
                mPrimaryHandlerAndroidViewViewOnClickListenerNullable.value = primaryHandler;
            primaryHandlerAndroidViewViewOnClickListenerNullable = mPrimaryHandlerAndroidViewViewOnClickListenerNullable;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftContainer.setOnClickListener(primaryHandlerAndroidViewViewOnClickListenerNullable);
            this.titleText.setOnClickListener(primaryHandlerAndroidViewViewOnClickListenerNullable);
        }
        // This runs with null too, so clearing secondaryHandler removes rightContainer's listener.
        // Example: invalidateAll gives 0x4, and 0x4 & 0x5 = 0x4 lets this block run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rightContainer.setOnClickListener(secondaryHandlerAndroidViewViewOnClickListenerNullable);
        }
    }
    // Listener Stub Implementations
    public static final class MineLandFirstClickForwarder implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static final class MineLandSecondClickForwarder implements android.view.View.OnClickListener{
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
