/*
 * Binds the mine-screen layout to a ViewClickListener. The constructor maps the inflated view tree
 * into a 21-slot array, passes the typed views up to the base binding and schedules a first pass.
 * setViewModel stores the listener and sets a dirty bit. executeBindings then reads and clears the
 * dirty bits, wraps the listener in nine cached OnClick adapters and attaches them to nine views.
 * The included header binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this one, and every dirty-bit access happens under this object's
 * monitor.
 */
package com.syvilio.tabscanap.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

import app.ui.action.ViewClickListener;

public class FragmentObdgoProMineMianBindingImpl extends FragmentObdgoProMineMianBinding {

    /**
     * Slot table for the 21-entry bindings array; only slot 1 carries an include, the header
     * layout whose child binding is stored at slot 11.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag; mapBindings finds each by id and stores it at the
     * mapped slot, 12 through 20.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The FrameLayout at slot 1 holds the included header; its binding is built from the
        // header layout resource and put at index 11, which the private constructor casts to
        // LayoutHeaderMineObdgoBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_mine_obdgo"},
            new int[] {11},
            new int[] {R.layout.layout_header_mine_obdgo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 12);
        sViewsWithIds.put(R.id.mine_scroll, 13);
        sViewsWithIds.put(R.id.to_login, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.mine_name, 16);
        sViewsWithIds.put(R.id.mine_hint, 17);
        sViewsWithIds.put(R.id.mine_point_num, 18);
        sViewsWithIds.put(R.id.mine_backup, 19);
        sViewsWithIds.put(R.id.mine_buy_vic_hint, 20);
    }
    /**
     * Adapters are created lazily in executeBindings and then reused, so a new view model only
     * replaces their value field instead of allocating new listeners.
     */
    public OnClickB mViewModelDiagClickAndroidViewViewOnClickListener;
    public OnClickC mViewModelReportClickAndroidViewViewOnClickListener;
    public OnClickD mViewModelSettingsClickAndroidViewViewOnClickListener;
    public OnClickE mViewModelUpdateClickAndroidViewViewOnClickListener;
    public OnClickF mViewModelHelpClickAndroidViewViewOnClickListener;
    public OnClickG mViewModelAboutClickAndroidViewViewOnClickListener;
    public OnClickH mViewModelLogoutClickAndroidViewViewOnClickListener;
    public OnClickI mViewModelExitClickAndroidViewViewOnClickListener;
    public OnClickA mViewModelHomeClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 21-entry array from binding tags, the
     * include table and the id table before the private constructor runs.
     */
    public FragmentObdgoProMineMianBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot numbers in the static tables; if the layout and these indexes
     * drift apart, a cast fails with ClassCastException. Slot 0 (root LinearLayout) and slot 1
     * (header FrameLayout) are not passed up and are only untagged here.
     */
    private FragmentObdgoProMineMianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syvilio.tabscanap.widget.simplecustom.ShapeImageView) bindings[15]
            , (com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Removes the binding tags that mapBindings used to locate these views, leaving their tag
        // slots free once the array is built.
        this.firstDivider.setTag(null);
        // Links the header binding to this one, so its rebind requests are forwarded here instead
        // of being scheduled on their own.
        setContainedBinding(this.headerLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        this.firstSection.setTag(null);
        this.fifthSection.setTag(null);
        this.fourthSection.setTag(null);
        this.rootLayout.setTag(null);
        this.secondSection.setTag(null);
        this.seventhSection.setTag(null);
        this.sixthSection.setTag(null);
        this.thirdSection.setTag(null);
        // Stores this binding on the root view, so looking up the root later yields this instance.
        setRootTag(root);
        // Only schedules the first pass; the views get their listeners when executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included header still has work, so a caller
     * waiting for idle waits on both.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the one known variable to setViewModel; the cast throws ClassCastException if the
     * object is not a ViewClickListener.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the view model variable
        if (5 == variableId) {
            setViewModel((ViewClickListener) variable);
        }
        else {
            // Any other id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x2; the views keep their old listeners until the scheduled
     * pass. A null argument is accepted and later removes all nine click listeners.
     */
    @Override
    public final void setViewModel(@Nullable ViewClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 5 changed, before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner to the header binding too, so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header per the flag map; fieldId 0 means all of its properties changed,
     * which sets bit 0x1 and returns true to request a rebind. Any other local or field id returns
     * false. Bit 0x1 lies outside the 0x6 mask, so that rebind only re-executes the header.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every adapter in this pass wraps the same object even if setViewModel runs
        // meanwhile.
        ViewClickListener viewModel = this.viewModel;
        // These stay null when the view model is null, and the attach step below then clears the
        // views' click listeners.
        OnClickC viewModelReportClickAndroidViewViewOnClickListener = null;
        OnClickD viewModelSettingsClickAndroidViewViewOnClickListener = null;
        OnClickE viewModelUpdateClickAndroidViewViewOnClickListener = null;
        OnClickF viewModelHelpClickAndroidViewViewOnClickListener = null;
        OnClickG viewModelAboutClickAndroidViewViewOnClickListener = null;
        OnClickH viewModelLogoutClickAndroidViewViewOnClickListener = null;
        OnClickI viewModelExitClickAndroidViewViewOnClickListener = null;
        OnClickA viewModelHomeClickAndroidViewViewOnClickListener = null;
        OnClickB viewModelDiagClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers bits 0x2 (setViewModel) and 0x4 (invalidateAll). After setViewModel the
        // bits are 0x2, and 0x2 & 0x6 = 0x2, so the adapters are rebuilt; after a header change
        // they are 0x1, and 0x1 & 0x6 = 0, so both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel::onReportClick
                    viewModelReportClickAndroidViewViewOnClickListener = (mViewModelReportClickAndroidViewViewOnClickListener == null) ? (mViewModelReportClickAndroidViewViewOnClickListener = new OnClickC()) : mViewModelReportClickAndroidViewViewOnClickListener;
                    // The cached adapter keeps its identity and only its target changes, so the
                    // same object stays attached across view model swaps.
                    viewModelReportClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onSettingsClick
                    viewModelSettingsClickAndroidViewViewOnClickListener = (mViewModelSettingsClickAndroidViewViewOnClickListener == null) ? (mViewModelSettingsClickAndroidViewViewOnClickListener = new OnClickD()) : mViewModelSettingsClickAndroidViewViewOnClickListener;
                    viewModelSettingsClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onUpdateClick
                    viewModelUpdateClickAndroidViewViewOnClickListener = (mViewModelUpdateClickAndroidViewViewOnClickListener == null) ? (mViewModelUpdateClickAndroidViewViewOnClickListener = new OnClickE()) : mViewModelUpdateClickAndroidViewViewOnClickListener;
                    viewModelUpdateClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onHelpClick
                    viewModelHelpClickAndroidViewViewOnClickListener = (mViewModelHelpClickAndroidViewViewOnClickListener == null) ? (mViewModelHelpClickAndroidViewViewOnClickListener = new OnClickF()) : mViewModelHelpClickAndroidViewViewOnClickListener;
                    viewModelHelpClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onAboutClick
                    viewModelAboutClickAndroidViewViewOnClickListener = (mViewModelAboutClickAndroidViewViewOnClickListener == null) ? (mViewModelAboutClickAndroidViewViewOnClickListener = new OnClickG()) : mViewModelAboutClickAndroidViewViewOnClickListener;
                    viewModelAboutClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onLogoutClick
                    viewModelLogoutClickAndroidViewViewOnClickListener = (mViewModelLogoutClickAndroidViewViewOnClickListener == null) ? (mViewModelLogoutClickAndroidViewViewOnClickListener = new OnClickH()) : mViewModelLogoutClickAndroidViewViewOnClickListener;
                    viewModelLogoutClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onExitClick
                    viewModelExitClickAndroidViewViewOnClickListener = (mViewModelExitClickAndroidViewViewOnClickListener == null) ? (mViewModelExitClickAndroidViewViewOnClickListener = new OnClickI()) : mViewModelExitClickAndroidViewViewOnClickListener;
                    viewModelExitClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onHomeClick
                    viewModelHomeClickAndroidViewViewOnClickListener = (mViewModelHomeClickAndroidViewViewOnClickListener == null) ? (mViewModelHomeClickAndroidViewViewOnClickListener = new OnClickA()) : mViewModelHomeClickAndroidViewViewOnClickListener;
                    viewModelHomeClickAndroidViewViewOnClickListener.value = viewModel;
                    // read ViewModel::onDiagClick
                    viewModelDiagClickAndroidViewViewOnClickListener = (mViewModelDiagClickAndroidViewViewOnClickListener == null) ? (mViewModelDiagClickAndroidViewViewOnClickListener = new OnClickB()) : mViewModelDiagClickAndroidViewViewOnClickListener;
                    viewModelDiagClickAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // Same mask as above, so the views are updated whenever the adapters were rebuilt,
        // including with nulls.
        if ((dirtyFlags & 0x6L) != 0) {

            // Goes by the field names as they stand: firstDivider gets the settings adapter and
            // rootLayout the diag adapter, so clicks on them reach onSettingsClick and
            // onDiagClick.
            this.firstDivider.setOnClickListener(viewModelSettingsClickAndroidViewViewOnClickListener);
            this.firstSection.setOnClickListener(viewModelHomeClickAndroidViewViewOnClickListener);
            this.fifthSection.setOnClickListener(viewModelExitClickAndroidViewViewOnClickListener);
            this.fourthSection.setOnClickListener(viewModelLogoutClickAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(viewModelDiagClickAndroidViewViewOnClickListener);
            this.secondSection.setOnClickListener(viewModelAboutClickAndroidViewViewOnClickListener);
            this.seventhSection.setOnClickListener(viewModelUpdateClickAndroidViewViewOnClickListener);
            this.sixthSection.setOnClickListener(viewModelReportClickAndroidViewViewOnClickListener);
            this.thirdSection.setOnClickListener(viewModelHelpClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings in every pass, whichever bits were dirty here.
        executeBindingsOn(headerLayout);
    }
    // Listener Impls
    public static final class OnClickA implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the adapter is attached to a view; each click is forwarded
         * to it together with the clicked view.
         */
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHomeClick(arg0); 
        }
    }
    /**
     * This and the adapters below share the same shape and differ only in the ViewClickListener
     * method they call.
     */
    public static final class OnClickB implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDiagClick(arg0); 
        }
    }
    public static final class OnClickC implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportClick(arg0); 
        }
    }
    public static final class OnClickD implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingsClick(arg0); 
        }
    }
    public static final class OnClickE implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateClick(arg0); 
        }
    }
    public static final class OnClickF implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClick(arg0); 
        }
    }
    public static final class OnClickG implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutClick(arg0); 
        }
    }
    public static final class OnClickH implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0); 
        }
    }
    public static final class OnClickI implements android.view.View.OnClickListener{
        public ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExitClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderMine
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
