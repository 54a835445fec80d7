/*
 * Binds the order-confirmation screen to a ConnectActionListener. Four clickable views each get a
 * small OnClickListener wrapper that forwards to one listener method. setListener stores the
 * listener and marks a dirty bit, and executeBindings then fills the wrappers and attaches them,
 * or detaches all four when the listener is null. The included header is rebound, invalidated and
 * given the lifecycle owner together with this binding.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

import app.ui.action.ConnectActionListener;

public class ActObdgoProComfirmOrderBindingImpl extends ActObdgoProComfirmOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 24 slots: 0 root, 1 to 4 bound views, 5 the included header, 6 to 23 views that only
        // need lookup.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"layout_header_normal_obdgo"}, new int[]{5}, new int[]{R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_detail, 6);
        sViewsWithIds.put(R.id.confirm_order_share_des1, 7);
        sViewsWithIds.put(R.id.confirm_order_share_des2, 8);
        sViewsWithIds.put(R.id.coding_image, 9);
        sViewsWithIds.put(R.id.coding_name, 10);
        sViewsWithIds.put(R.id.car_model, 11);
        sViewsWithIds.put(R.id.was_price, 12);
        sViewsWithIds.put(R.id.active_layout, 13);
        sViewsWithIds.put(R.id.active_hint, 14);
        sViewsWithIds.put(R.id.active_price, 15);
        sViewsWithIds.put(R.id.points_radio, 16);
        sViewsWithIds.put(R.id.points_hint, 17);
        sViewsWithIds.put(R.id.points_price, 18);
        sViewsWithIds.put(R.id.tax_layout, 19);
        sViewsWithIds.put(R.id.tax_price, 20);
        sViewsWithIds.put(R.id.actual_layout, 21);
        sViewsWithIds.put(R.id.actual_price, 22);
        sViewsWithIds.put(R.id.order_group, 23);
    }

    /**
     * Wrappers are created on the first pass that has a listener and are reused afterwards; only
     * their value field changes.
     */
    public ConfirmActionListenerD detailListener;
    public ConfirmActionListenerA activeListener;
    public ConfirmActionListenerB pointsListener;
    public ConfirmActionListenerC shareListener;
    // Dirty bits: 0 header, 1 listener variable, 2 invalidateAll
    public long mDirtyFlags = -1L;

    public ActObdgoProComfirmOrderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 24 matches the slot count of sIncludes. mapBindings fills the array from tags and from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActObdgoProComfirmOrderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[14], (LinearLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[22], (TextView) bindings[11], (ImageView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[4], (LayoutHeaderNormalObdgoBinding) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[3], (TextView) bindings[17], (LinearLayout) bindings[2], (TextView) bindings[18], (AppCompatRadioButton) bindings[16], (TextView) bindings[20], (TextView) bindings[12], (LinearLayout) bindings[23]);

        // Slots 1 to 4 hold the clickable views, and their binding tags are cleared once the views
        // are found.
        this.pointsLayout.setTag(null);
        this.shareLayout.setTag(null);
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        this.payButton.setTag(null);
        this.rulesImage.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * No observation is registered for the listener, so only this call marks bit 1 and forces a
     * rebind. Property id 5 matches the id that setVariable accepts.
     */
    @Override
    public final void setListener(@Nullable ConnectActionListener viewModel) {
        this.listener = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 is accepted; any other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setListener((ConnectActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the header, local id 0, is observed. Its fieldId 0 change sets bit 0, which leads to a
     * pass that refreshes the header and leaves the click listeners untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so changes made during the pass get a
     * pass of their own.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectActionListener viewModel = listener;
        // 0x6 keeps bits 1 and 2, meaning a new listener or a full invalidation. A header-only
        // change gives 0x1 here, which yields zero and skips the listener work.
        long dirtyViewModel = dirtyFlags & 0x6L;
        ConfirmActionListenerD detailListener;
        ConfirmActionListenerA activeListener;
        ConfirmActionListenerB pointsListener;
        ConfirmActionListenerC shareListener;

        // Example: setListener(a) followed by setListener(b) keeps the same four wrapper objects,
        // now holding b, so a rebind creates no new objects.
        if (dirtyViewModel != 0 && viewModel != null) {

            detailListener = this.detailListener;
            if (detailListener == null) {
                detailListener = new ConfirmActionListenerD();
                this.detailListener = detailListener;
            }
            detailListener.value = viewModel;

            activeListener = this.activeListener;
            if (activeListener == null) {
                activeListener = new ConfirmActionListenerA();
                this.activeListener = activeListener;
            }
            activeListener.value = viewModel;

            pointsListener = this.pointsListener;
            if (pointsListener == null) {
                pointsListener = new ConfirmActionListenerB();
                this.pointsListener = pointsListener;
            }
            pointsListener.value = viewModel;

            shareListener = this.shareListener;
            if (shareListener == null) {
                shareListener = new ConfirmActionListenerC();
                this.shareListener = shareListener;
            }
            shareListener.value = viewModel;
        } else {
            // With no listener, or with nothing dirty, every wrapper local is null. When the flags
            // are dirty, the block below then detaches the handlers from all four views.
            detailListener = null;
            activeListener = null;
            pointsListener = null;
            shareListener = null;
        }
        if (dirtyViewModel != 0) {
            // pointsLayout forwards to onRetryConnect, shareLayout to onConnectTimeout, payButton
            // to onConnect and rulesImage to onDisconnect.
            this.pointsLayout.setOnClickListener(pointsListener);
            this.shareLayout.setOnClickListener(shareListener);
            this.payButton.setOnClickListener(activeListener);
            this.rulesImage.setOnClickListener(detailListener);
        }
        executeBindingsOn(header);
    }

    /**
     * pay_button click: calls onConnect on the bound listener. value is set before the wrapper
     * is attached.
     */
    public static final class ConfirmActionListenerA implements android.view.View.OnClickListener {
        public ConnectActionListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConnect();
        }
    }
    /**
     * rules_image click: calls onDisconnect on the stored listener.
     */
    public static final class ConfirmActionListenerD implements android.view.View.OnClickListener {
        public ConnectActionListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDisconnect();
        }
    }
    /**
     * share_layout click: calls onConnectTimeout on the stored listener.
     */
    public static final class ConfirmActionListenerC implements android.view.View.OnClickListener {
        public ConnectActionListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConnectTimeout();
        }
    }
    /**
     * points_layout click: calls onRetryConnect on the stored listener.
     */
    public static final class ConfirmActionListenerB implements android.view.View.OnClickListener {
        public ConnectActionListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryConnect();
        }
    }

    /**
     * A binding is pending when any of its own bits is set or when the header has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, which is inside the 0x6 mask, so the next pass reattaches all four
            // handlers from the current listener.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }
}
