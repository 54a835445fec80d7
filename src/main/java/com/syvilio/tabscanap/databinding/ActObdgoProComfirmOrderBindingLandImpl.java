/*
 * Collects the landscape confirm-order views into one array through mapBindings and hands them to
 * the superclass fields. After that, the view tree is never read again. State changes go through
 * the dirty flags: setListener and header changes set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and applies them. Only the click
 * listeners on four views change after construction, and every pass also runs the included header
 * binding. The presenter must be supplied through setListener, or setVariable with id 5, before
 * any click can reach it.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.action.ConnectActionListener;

/**
 * Landscape binding for the confirm-order layout: it wires four click listeners from one
 * ConnectActionListener presenter and forwards lifecycle and rebind work to the included header
 * binding.
 */
public class ActObdgoProComfirmOrderBindingLandImpl extends ActObdgoProComfirmOrderBinding  {

    /**
     * Declares that the view at slot 0 includes one layout, whose binding is stored in slot 5 and
     * is cast to the header binding type in the private constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 6 to 24, views that are only looked up. Slots 1 to 4 are not in
     * this map; the constructor clears the tags on those four listener views after lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 24 give 25 binding slots, so this count must match the 25 passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The three arrays are parallel: the include name, its slot 5 and its layout resource must
        // stay aligned index for index.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {5},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.order_detail, 6);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.confirm_order_share_des1, 7);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.confirm_order_share_des2, 8);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.coding_image, 9);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.coding_name, 10);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.car_model, 11);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.confirm_order_vin_hint, 12);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.was_price, 13);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.active_layout, 14);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.active_hint, 15);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.active_price, 16);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.points_radio, 17);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.points_hint, 18);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.points_price, 19);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.tax_layout, 20);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.tax_price, 21);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.actual_layout, 22);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.actual_price, 23);
        sViewsWithIds.put(com.syvilio.tabscana1.R.id.order_group, 24);
    }
    // listeners
    public ActionFourClickListener mPresenterRegisterOnAccountsUpdateAndNavigationActionFour;
    /**
     * These listener objects are created on the first pass that has a non-null presenter and are
     * reused afterward. Later passes only swap their value field.
     */
    public ActionOneClickListener mPresenterRegisterOnAccountsUpdateAndNavigationActionOne;
    public ActionTwoClickListener mPresenterRegisterOnAccountsUpdateAndNavigationActionTwo;
    public ActionThreeClickListener mPresenterRegisterOnNavigationActionThree;

    public ActObdgoProComfirmOrderBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 25 must stay equal to the slot count in sIncludes, or views at higher indexes are
        // not collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects. The argument order follows
     * that constructor, not the slot order, so reordering either side breaks the casts.
     */
    private ActObdgoProComfirmOrderBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the lookup tags on the four views that executeBindings gives click listeners.
        this.pointsLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.payButton.setTag(null);
        this.rulesImage.setTag(null);
        // Registers the header as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        // Links the root view back to this binding, so the binding can be found from the view.
        setRootTag(root);
        // Starts from the full-rebind bit, so the first executeBindings installs the listeners, or
        // installs nulls if no presenter is set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which drops any pending 0x1 or 0x2
                // bits. That is fine, because 0x4 alone makes executeBindings redo every step.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so it must be invalidated separately from this binding.
        header.invalidateAll();
        // Asks the library for a later executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // seen here has not been consumed yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too, since executeBindings
        // runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a ConnectActionListener makes the cast throw, while null is
        // accepted.
        if (5 == variableId) {
            setListener((ConnectActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable ConnectActionListener Presenter) {
        // Stored before the dirty bit is set, so the pass that consumes 0x2 reads this value.
        this.listener = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 5, the same id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header the same owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true records the change, but the resulting 0x1 bit only leads to the header pass.
     */
    private boolean onChangeToolbar(com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding Toolbar, int fieldId) {
        // Only field id 0 (the whole header object) marks this binding dirty; other field changes
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four listeners get the same presenter even if setListener
        // runs during the pass.
        ConnectActionListener presenter = listener;
        // 0x6 covers presenter changed (0x2) and full rebind (0x4); a header-only change (0x1)
        // leaves the listeners alone.
        long presenterFlags = dirtyFlags & 0x6L;
        ActionFourClickListener actionFour;
        ActionOneClickListener actionOne;
        ActionTwoClickListener actionTwo;
        ActionThreeClickListener actionThree;
        // Example: after setListener(p) the flags are 0x2, so presenterFlags is 0x2. With p
        // non-null, the four cached listeners are created on first use and pointed at p. After
        // setListener(null), this test fails and all four locals are null.
        if (presenterFlags != 0 && presenter != null) {
            actionFour = mPresenterRegisterOnAccountsUpdateAndNavigationActionFour;
            if (actionFour == null) {
                actionFour = new ActionFourClickListener();
                mPresenterRegisterOnAccountsUpdateAndNavigationActionFour = actionFour;
            }
            actionFour.value = presenter;
            actionOne = mPresenterRegisterOnAccountsUpdateAndNavigationActionOne;
            if (actionOne == null) {
                actionOne = new ActionOneClickListener();
                mPresenterRegisterOnAccountsUpdateAndNavigationActionOne = actionOne;
            }
            actionOne.value = presenter;
            actionTwo = mPresenterRegisterOnAccountsUpdateAndNavigationActionTwo;
            if (actionTwo == null) {
                actionTwo = new ActionTwoClickListener();
                mPresenterRegisterOnAccountsUpdateAndNavigationActionTwo = actionTwo;
            }
            actionTwo.value = presenter;
            actionThree = mPresenterRegisterOnNavigationActionThree;
            if (actionThree == null) {
                actionThree = new ActionThreeClickListener();
                mPresenterRegisterOnNavigationActionThree = actionThree;
            }
            actionThree.value = presenter;
        } else {
            actionFour = null;
            actionOne = null;
            actionTwo = null;
            actionThree = null;
        }
        // Setting a null listener removes the previous listener from each view, so clearing the
        // presenter stops these four views from forwarding clicks.
        if (presenterFlags != 0) {
            this.pointsLayout.setOnClickListener(actionTwo);
            this.shareLayout.setOnClickListener(actionThree);
            this.payButton.setOnClickListener(actionOne);
            this.rulesImage.setOnClickListener(actionFour);
        }
        // The header binding runs after this one's own work in every pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public final static class ActionFourClickListener implements android.view.View.OnClickListener {
        /**
         * Attached to rulesImage; a click calls onDisconnect. The value is written only in
         * executeBindings and only with a non-null presenter, so onClick can call through it
         * directly.
         */
        public ConnectActionListener value;
        @Override
        public void onClick(android.view.View view) { this.value.onDisconnect(); }
    }
    /**
     * Attached to payButton; a click calls onConnect on the presenter from the last pass.
     */
    public final static class ActionOneClickListener implements android.view.View.OnClickListener {
        public ConnectActionListener value;
        @Override
        public void onClick(android.view.View view) { this.value.onConnect(); }
    }
    /**
     * Attached to pointsLayout; a click calls onRetryConnect.
     */
    public final static class ActionTwoClickListener implements android.view.View.OnClickListener {
        public ConnectActionListener value;
        @Override
        public void onClick(android.view.View view) { this.value.onRetryConnect(); }
    }
    /**
     * Attached to shareLayout; a click calls onConnectTimeout.
     */
    public final static class ActionThreeClickListener implements android.view.View.OnClickListener {
        public ConnectActionListener value;
        @Override
        public void onClick(android.view.View view) { this.value.onConnectTimeout(); }
    }
    // dirty flag: 0x1 header changed, 0x2 presenter changed, 0x4 full rebind
    public  long  mDirtyFlags = 0xffffffffffffffffL;
}
