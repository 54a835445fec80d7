/*
 * Binds the landscape pay-way screen, where five views get click listeners that forward to one
 * CheckActionListener model and an included normal header is rebound alongside them. Dirty bits in
 * mDirtyFlags record what changed. setModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, and it attaches listeners only
 * when the model bit or the full-rebind bit is set. Header field changes arrive through
 * onFieldChange and set only the header bit, so they rebind the header without touching the
 * listeners.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.action.CheckActionListener;

import com.syvilio.tabscana1.R;

public class ActObdgoProPayWayBindingLandImpl extends ActObdgoProPayWayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener instance is created on the first rebind that has a non-null model and is
     * reused after that; later rebinds only replace its value field.
     */
    public PayWayAlipayClickListener alipayClickListener;
    public PayWayCardClickListener cardClickListener;
    public PayWayHelpClickListener helpClickListener;
    public PayWayPaypalClickListener paypalClickListener;
    public PayWayWechatClickListener wechatClickListener;

    static {
        // The bindings array has 17 slots: slot 0 is the root, slots 1 to 5 are tagged views, slot
        // 6 holds the included header binding, and slots 7 to 16 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The header layout is included under the root at slot 0, and its binding object is stored
        // at slot 6.
        sIncludes.setIncludes(0, new String[]{"layout_header_normal_obdgo"}, new int[]{6}, new int[]{R.layout.layout_header_normal_obdgo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_price, 7);
        sViewsWithIds.put(R.id.time_hint, 8);
        sViewsWithIds.put(R.id.card_radio, 9);
        sViewsWithIds.put(R.id.card_detail, 10);
        sViewsWithIds.put(R.id.card_no, 11);
        sViewsWithIds.put(R.id.card_date, 12);
        sViewsWithIds.put(R.id.card_name, 13);
        sViewsWithIds.put(R.id.paypal_radio, 14);
        sViewsWithIds.put(R.id.wechat_radio, 15);
        sViewsWithIds.put(R.id.alipay_radio, 16);
    }

    /**
     * Each cast index must agree with the slot numbers in sIncludes and sViewsWithIds; a mismatch
     * yields a ClassCastException or the wrong view in a field.
     */
    private ActObdgoProPayWayBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[4]
                , (AppCompatRadioButton) bindings[16]
                , (LinearLayout) bindings[1]
                , (AppCompatRadioButton) bindings[9]
                , (LayoutHeaderNormalObdgoBinding) bindings[6]
                , (LinearLayout) bindings[2]
                , (AppCompatRadioButton) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (AppCompatRadioButton) bindings[15]
        );
        // mapBindings located these views by their tags, and the tags are cleared once the views
        // are held in fields.
        this.alipayLayout.setTag(null);
        this.cardLayout.setTag(null);
        // Registers the included header as a child of this binding so its changes and lifecycle
        // follow this one.
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        this.paypalLayout.setTag(null);
        this.payAmount.setTag(null);
        this.wechatLayout.setTag(null);
        setRootTag(root);
        // This call has to come last because it uses header, which the super call assigns. It also
        // sets the full-rebind bit 0b100, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together, so a setModel that races with this pass
            // either lands before the snapshot or leaves its bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckActionListener model = this.mModel;
        // model changed or full rebind requested
        long modelDirty = dirtyFlags & 0b110L;
        PayWayHelpClickListener helpListener;
        PayWayAlipayClickListener alipayListener;
        PayWayPaypalClickListener paypalListener;
        PayWayWechatClickListener wechatListener;
        PayWayCardClickListener cardListener;

        // With a null model every listener stays null, so the set calls below detach the click
        // listeners instead of keeping ones bound to an earlier model.
        if (modelDirty != 0L && model != null) {
            helpListener = this.helpClickListener;
            if (helpListener == null) {
                helpListener = new PayWayHelpClickListener();
                this.helpClickListener = helpListener;
            }
            helpListener.value = model;
            alipayListener = this.alipayClickListener;
            if (alipayListener == null) {
                alipayListener = new PayWayAlipayClickListener();
                this.alipayClickListener = alipayListener;
            }
            alipayListener.value = model;
            paypalListener = this.paypalClickListener;
            if (paypalListener == null) {
                paypalListener = new PayWayPaypalClickListener();
                this.paypalClickListener = paypalListener;
            }
            paypalListener.value = model;
            wechatListener = this.wechatClickListener;
            if (wechatListener == null) {
                wechatListener = new PayWayWechatClickListener();
                this.wechatClickListener = wechatListener;
            }
            wechatListener.value = model;
            cardListener = this.cardClickListener;
            if (cardListener == null) {
                cardListener = new PayWayCardClickListener();
                this.cardClickListener = cardListener;
            }
            cardListener.value = model;
        } else {
            helpListener = null;
            alipayListener = null;
            paypalListener = null;
            wechatListener = null;
            cardListener = null;
        }
        // The same mask guards the attach step, so a pass triggered only by the header leaves the
        // existing listeners in place.
        if (modelDirty != 0L) {
            this.alipayLayout.setOnClickListener(alipayListener);
            this.cardLayout.setOnClickListener(cardListener);
            this.paypalLayout.setOnClickListener(paypalListener);
            // The help listener goes on payAmount; a click there calls onCheckReset.
            this.payAmount.setOnClickListener(helpListener);
            this.wechatLayout.setOnClickListener(wechatListener);
        }
        // The header rebind runs on every pass, whatever bits were set.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false so the caller learns that the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setModel((CheckActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable CheckActionListener Model) {
        // The listeners get the new model only in the next executeBindings, not at once.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header receives the same owner, so the values it observes follow this
        // screen's lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    public static final class PayWayWechatClickListener implements View.OnClickListener {
        /**
         * executeBindings assigns this value before attaching the listener to wechatLayout; a
         * click calls onCheckPass.
         */
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onCheckPass();
        }
    }

    public static final class PayWayPaypalClickListener implements View.OnClickListener {
        /**
         * The listener is attached to paypalLayout, and a click calls onCheckStart.
         */
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onCheckStart();
        }
    }

    public static final class PayWayCardClickListener implements View.OnClickListener {
        /**
         * The listener is attached to cardLayout, and a click calls onCheckStop.
         */
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onCheckStop();
        }
    }

    public static final class PayWayAlipayClickListener implements View.OnClickListener {
        /**
         * The listener is attached to alipayLayout, and a click calls onCheckFail.
         */
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onCheckFail();
        }
    }

    public static final class PayWayHelpClickListener implements View.OnClickListener {
        /**
         * The listener is attached to payAmount, and a click calls onCheckReset.
         */
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onCheckReset();
        }
    }

    // dirty flag: bit 0 header, bit 1 model, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the public entry point. mapBindings walks root and fills a 17-slot array from the
     * include and id tables, and the private constructor then unpacks that array.
     */
    public ActObdgoProPayWayBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so earlier bits are replaced. 0b100 on its own
            // still passes the 0b110 mask in executeBindings.
            mDirtyFlags = 0b100L;
        }
        // The header is invalidated as well, so a full rebind reaches both bindings.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the header, per the flag comment, and no other local field is handled.
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 marks the header dirty. Other field ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0b1L;
                changed = true;
            }
        }
        return changed;
    }

}
