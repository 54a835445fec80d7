/*
 * Binds the landscape coding-all layout so that five of its views forward clicks to a
 * MenuActionListener view model. The constructor maps the inflated tree into a 36-slot array,
 * hands most views to the superclass, clears the tags on the views it binds and marks everything
 * dirty. setListener or setVariable store the view model, set bit 0x1 and request a rebind.
 * executeBindings later reads and clears the dirty bits under the lock, then attaches or removes
 * the listeners. Each of the four nested listener classes forwards a click to one menu action.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import app.ui.action.MenuActionListener;
import com.syvilio.tabscanap.widget.hardcustom.PlayerController;
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK;

public class FragmentObdgoProCodingAllBindingLandImpl extends FragmentObdgoProCodingAllBinding  {

    /**
     * Gives each view id its slot in the array built by mapBindings. Slots 6 to 35 come from this
     * table. Slots 0 to 5 hold the root and the views this binding attaches listeners to or passes
     * on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_top, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.layout_01, 8);
        sViewsWithIds.put(R.id.coding_image, 9);
        sViewsWithIds.put(R.id.coding_name, 10);
        sViewsWithIds.put(R.id.hot_layout, 11);
        sViewsWithIds.put(R.id.hot_hint, 12);
        sViewsWithIds.put(R.id.hot_star, 13);
        sViewsWithIds.put(R.id.point_hint, 14);
        sViewsWithIds.put(R.id.point_star, 15);
        sViewsWithIds.put(R.id.coding_line1, 16);
        sViewsWithIds.put(R.id.coding_line2, 17);
        sViewsWithIds.put(R.id.fun_name, 18);
        sViewsWithIds.put(R.id.fun_detail, 19);
        sViewsWithIds.put(R.id.fun_image, 20);
        sViewsWithIds.put(R.id.video_layout, 21);
        sViewsWithIds.put(R.id.coding_line3, 22);
        sViewsWithIds.put(R.id.video_name, 23);
        sViewsWithIds.put(R.id.player_view, 24);
        sViewsWithIds.put(R.id.media_controller, 25);
        sViewsWithIds.put(R.id.appraise_layout, 26);
        sViewsWithIds.put(R.id.coding_line4, 27);
        sViewsWithIds.put(R.id.appraise_name, 28);
        sViewsWithIds.put(R.id.appraise_all, 29);
        sViewsWithIds.put(R.id.appraise_hint, 30);
        sViewsWithIds.put(R.id.appraise_star, 31);
        sViewsWithIds.put(R.id.no_appraise, 32);
        sViewsWithIds.put(R.id.appraise_list, 33);
        sViewsWithIds.put(R.id.coding_program_layout, 34);
        sViewsWithIds.put(R.id.discount_hint, 35);
    }
    // variables
    public CodingAllClickC mViewModelClickEventAndroidViewViewA;
    /**
     * These cached stubs are created on the first bind with a non-null view model and reused after
     * that. The letter in a field's name does not match the letter of its class: ...ViewA holds a
     * CodingAllClickC, and ...ViewD holds a CodingAllClickB.
     */
    public CodingAllClickB mViewModelClickEventAndroidViewViewD;
    public CodingAllClickD mViewModelClickEventAndroidViewViewB;
    public CodingAllClickA mViewModelClickEventAndroidViewViewC;
    // dirty flag: 0x1L view model changed, 0x2L full invalidation
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView1;

    public FragmentObdgoProCodingAllBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills an array of 36 slots, and the private constructor then
        // unpacks it. The count must exceed the highest slot used, which is 35.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private FragmentObdgoProCodingAllBindingLandImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            , (RecyclerView) bindings[33]
            , (AppCompatRatingBar) bindings[31]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[35]
            , (TextView) bindings[19]
            , (ImageView) bindings[20]
            , (AppCompatRatingBar) bindings[13]
            , (PlayerController) bindings[25]
            , (TextView) bindings[32]
            , (VideoPlayerIJK) bindings[24]
            , (TextView) bindings[14]
            , (AppCompatRatingBar) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[4]
            );
        // Resets the tags that mapBindings read to find these views, so the tags are free again
        // for other use.
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // bindings[2] is not passed to the superclass constructor, so this class keeps its own
        // reference in order to attach the settings listener to it.
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.buttonB.setTag(null);
        this.programLayout.setTag(null);
        this.buttonA.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Starts from a full invalidation, so the first executeBindings pass sets every click
        // listener. If no view model has been set yet, those listeners are null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone is enough to run every binding step, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setListener or invalidateAll, means a pass is still owed.
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setListener reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. The cast throws
        // ClassCastException for an object that is not a MenuActionListener.
        if (5 == variableId) {
            setListener((MenuActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable MenuActionListener ViewModel) {
        // The field is written before the dirty bit is set, so the bind this call triggers reads
        // the new view model.
        this.mListener = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // This only schedules the rebind. The listeners change when executeBindings runs, not
        // during this call.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setListener call made during
            // this pass sets fresh bits and leads to another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MenuActionListener viewModel = mListener;
        CodingAllClickA viewModelOnMenuRefreshAndroidViewViewAndroid = null;
        CodingAllClickD viewModelOnMenuSettingsAndroidViewViewAndroid = null;
        CodingAllClickB viewModelOnMenuBackAndroidViewViewAndroid = null;
        CodingAllClickC viewModelOnMenuHomeAndroidViewViewAndroid = null;

        // listeners are reused and only bound to a non-null view model
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                    // Each stub is built once, and after that only its value is repointed, so a
                    // new view model reuses the same four objects. For example, the first bind
                    // with vm1 creates them, and a later setListener(vm2) sets every value to vm2
                    // and reattaches the same instances.
                    viewModelOnMenuBackAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewD == null) ? (mViewModelClickEventAndroidViewViewD = new CodingAllClickB()) : mViewModelClickEventAndroidViewViewD;
                    viewModelOnMenuBackAndroidViewViewAndroid.value = viewModel;
                    viewModelOnMenuSettingsAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewB == null) ? (mViewModelClickEventAndroidViewViewB = new CodingAllClickD()) : mViewModelClickEventAndroidViewViewB;
                    viewModelOnMenuSettingsAndroidViewViewAndroid.value = viewModel;
                    viewModelOnMenuRefreshAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewC == null) ? (mViewModelClickEventAndroidViewViewC = new CodingAllClickA()) : mViewModelClickEventAndroidViewViewC;
                    viewModelOnMenuRefreshAndroidViewViewAndroid.value = viewModel;
                    viewModelOnMenuHomeAndroidViewViewAndroid = (mViewModelClickEventAndroidViewViewA == null) ? (mViewModelClickEventAndroidViewViewA = new CodingAllClickC()) : mViewModelClickEventAndroidViewViewA;
                    viewModelOnMenuHomeAndroidViewViewAndroid.value = viewModel;
        }
            // With a null view model the locals stay null, so this removes all five click
            // listeners. For example, setListener(null) sets 0x1, 0x1 & 0x3 is nonzero, and every
            // view gets a null listener.
            if ((dirtyFlags & 0x3L) != 0) {
                // actionButton gets refresh, buttonB gets back and buttonA gets home. The settings
                // stub goes to two views.
                this.actionButton.setOnClickListener(viewModelOnMenuRefreshAndroidViewViewAndroid);
                // mboundView1 and programLayout share one settings listener instance.
                this.mboundView1.setOnClickListener(viewModelOnMenuSettingsAndroidViewViewAndroid);
                this.buttonB.setOnClickListener(viewModelOnMenuBackAndroidViewViewAndroid);
                this.programLayout.setOnClickListener(viewModelOnMenuSettingsAndroidViewViewAndroid);
                this.buttonA.setOnClickListener(viewModelOnMenuHomeAndroidViewViewAndroid);
            }
    }
    // Listener Stub Implementations
    public static final class CodingAllClickC implements View.OnClickListener {
        /**
         * executeBindings sets this before the stub is attached to buttonA. A click then calls
         * onMenuHome on that view model.
         */
        public MenuActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onMenuHome();
        }
    }
    /**
     * Forwards clicks to onMenuRefresh and is attached to actionButton.
     */
    public static final class CodingAllClickA implements View.OnClickListener {
        public MenuActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onMenuRefresh();
        }
    }
    /**
     * Forwards clicks to onMenuSettings and is attached to both mboundView1 and programLayout.
     */
    public static final class CodingAllClickD implements View.OnClickListener {
        public MenuActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onMenuSettings();
        }
    }
    /**
     * Forwards clicks to onMenuBack and is attached to buttonB.
     */
    public static final class CodingAllClickB implements View.OnClickListener {
        public MenuActionListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onMenuBack();
        }
    }
}
