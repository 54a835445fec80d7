/*
 * Binds a fragment layout's views to one MenuActionListener variable and routes clicks on five
 * views to its home, back, refresh and settings methods. The constructor maps 36 view slots,
 * passes the typed views to the superclass, clears their binding tags and sets the invalidate-all
 * flag. setListener, or setVariable with id 5, stores the listener, sets a dirty bit and requests
 * a rebind. executeBindings then copies and clears the flags under the lock, fills the four cached
 * adapter objects with the listener and attaches them as click handlers.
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

import app.ui.action.MenuActionListener;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.PlayerController;
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK;

public class FragmentObdgoProCodingAllBindingImpl extends FragmentObdgoProCodingAllBinding  {

    /**
     * Maps 30 view ids to slots 6 through 35. Slot 0 is the root LinearLayout, and slots 1 to 5
     * hold views not listed here.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.scroll_top, 6);
        viewIdToIndex.put(R.id.name_layout, 7);
        viewIdToIndex.put(R.id.layout_01, 8);
        viewIdToIndex.put(R.id.coding_image, 9);
        viewIdToIndex.put(R.id.coding_name, 10);
        viewIdToIndex.put(R.id.hot_layout, 11);
        viewIdToIndex.put(R.id.hot_hint, 12);
        viewIdToIndex.put(R.id.hot_star, 13);
        viewIdToIndex.put(R.id.point_hint, 14);
        viewIdToIndex.put(R.id.point_star, 15);
        viewIdToIndex.put(R.id.coding_line1, 16);
        viewIdToIndex.put(R.id.coding_line2, 17);
        viewIdToIndex.put(R.id.fun_name, 18);
        viewIdToIndex.put(R.id.fun_detail, 19);
        viewIdToIndex.put(R.id.fun_image, 20);
        viewIdToIndex.put(R.id.video_layout, 21);
        viewIdToIndex.put(R.id.coding_line3, 22);
        viewIdToIndex.put(R.id.video_name, 23);
        viewIdToIndex.put(R.id.player_view, 24);
        viewIdToIndex.put(R.id.media_controller, 25);
        viewIdToIndex.put(R.id.appraise_layout, 26);
        viewIdToIndex.put(R.id.coding_line4, 27);
        viewIdToIndex.put(R.id.appraise_name, 28);
        viewIdToIndex.put(R.id.appraise_all, 29);
        viewIdToIndex.put(R.id.appraise_hint, 30);
        viewIdToIndex.put(R.id.appraise_star, 31);
        viewIdToIndex.put(R.id.no_appraise, 32);
        viewIdToIndex.put(R.id.appraise_list, 33);
        viewIdToIndex.put(R.id.coding_program_layout, 34);
        viewIdToIndex.put(R.id.discount_hint, 35);
    }
    /**
     * Slot 2 is held here because it is not passed to the superclass; it receives the settings
     * click handler.
     */
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * These adapters are created on first need and reused on later binds; each forwards a click to
     * whatever listener its value field holds.
     */
    public OnMenuHomeClickListener mUserOnMenuHomeClickListener;
    public OnMenuBackClickListener mUserOnMenuBackClickListener;
    public OnMenuRefreshClickListener mUserOnMenuRefreshClickListener;
    public OnMenuSettingsClickListener mUserOnMenuSettingsClickListener;

    public FragmentObdgoProCodingAllBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 36 slots, one for each index from 0 to 35.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIdToIndex));
    }
    private FragmentObdgoProCodingAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags removes the binding tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.buttonA.setTag(null);
        this.programLayout.setTag(null);
        this.buttonB.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first executeBindings assigns click handlers even before
        // a listener is set; with no listener, those handlers are null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 5 is the only variable this binding accepts; any other id leaves the state unchanged
        // and returns false.
        if (5 == variableId) {
            setListener((MenuActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable MenuActionListener User) {
        this.mListener = User;
        synchronized(this) {
            // Example: if the first bind has not run yet, flags go from 0x2 to 0x3; if it has,
            // they go from 0 to 0x1. Either value passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings, which is where the new listener actually reaches the views.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A setListener arriving after this sets its bit
        // again and requests another bind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuActionListener user = mListener;
        OnMenuHomeClickListener userOnMenuHomeClickListener = null;
        OnMenuSettingsClickListener userOnMenuSettingsClickListener = null;
        OnMenuRefreshClickListener userOnMenuRefreshClickListener = null;
        OnMenuBackClickListener userOnMenuBackClickListener = null;

        // Bit 0x1 (listener changed) or bit 0x2 (invalidate all) makes the handlers be rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener skips this block, so all four locals stay null and the
                // setOnClickListener calls below remove the click handlers.
                if (user != null) {
                    // Reusing one instance keeps the object the views already hold, so overwriting
                    // value points their clicks at the new listener.
                    if (mUserOnMenuHomeClickListener == null) {
                        mUserOnMenuHomeClickListener = new OnMenuHomeClickListener();
                    }
                    userOnMenuHomeClickListener = mUserOnMenuHomeClickListener;
                    userOnMenuHomeClickListener.value = user;
                    if (mUserOnMenuSettingsClickListener == null) {
                        mUserOnMenuSettingsClickListener = new OnMenuSettingsClickListener();
                    }
                    userOnMenuSettingsClickListener = mUserOnMenuSettingsClickListener;
                    userOnMenuSettingsClickListener.value = user;
                    if (mUserOnMenuRefreshClickListener == null) {
                        mUserOnMenuRefreshClickListener = new OnMenuRefreshClickListener();
                    }
                    userOnMenuRefreshClickListener = mUserOnMenuRefreshClickListener;
                    userOnMenuRefreshClickListener.value = user;
                    if (mUserOnMenuBackClickListener == null) {
                        mUserOnMenuBackClickListener = new OnMenuBackClickListener();
                    }
                    userOnMenuBackClickListener = mUserOnMenuBackClickListener;
                    userOnMenuBackClickListener.value = user;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(userOnMenuRefreshClickListener);
            // mboundView2 and programLayout share one settings listener instance.
            this.mboundView2.setOnClickListener(userOnMenuSettingsClickListener);
            this.buttonA.setOnClickListener(userOnMenuHomeClickListener);
            this.programLayout.setOnClickListener(userOnMenuSettingsClickListener);
            this.buttonB.setOnClickListener(userOnMenuBackClickListener);
        }
    }
    /**
     * Calls value.onMenuHome on a click. executeBindings attaches it to a view only after storing
     * a non-null listener in value.
     */
    public static final class OnMenuHomeClickListener implements View.OnClickListener{
        public MenuActionListener value;
        @Override
        public void onClick(View view) {
            this.value.onMenuHome();
        }
    }
    /**
     * Forwards a click to value.onMenuBack; value is set before the adapter is attached.
     */
    public static final class OnMenuBackClickListener implements View.OnClickListener{
        public MenuActionListener value;
        @Override
        public void onClick(View view) {
            this.value.onMenuBack();
        }
    }
    /**
     * Forwards a click to value.onMenuRefresh; it is attached to actionButton.
     */
    public static final class OnMenuRefreshClickListener implements View.OnClickListener{
        public MenuActionListener value;
        @Override
        public void onClick(View view) {
            this.value.onMenuRefresh();
        }
    }
    /**
     * Forwards a click to value.onMenuSettings; one instance serves both mboundView2 and
     * programLayout.
     */
    public static final class OnMenuSettingsClickListener implements View.OnClickListener{
        public MenuActionListener value;
        @Override
        public void onClick(View view) {
            this.value.onMenuSettings();
        }
    }
    /**
     * Starts with all bits set, so the binding counts as dirty before invalidateAll runs. Bit 0x1
     * marks a listener change and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: invalidate all
    */
}
