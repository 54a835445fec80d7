/*
 * Binds the payment-choice screen and routes clicks on five views to one CheckActionListener.
 * setModel stores the listener, raises bit 1 and requests a rebind. executeBindings reads and
 * clears mDirtyFlags under the lock; when the model bit or the full-invalidation bit 2 is set, it
 * points five cached listener objects at the model and attaches them, or detaches all five when
 * the model is null. Bit 0 marks a header change, which only re-runs the header's bindings. Each
 * listener class calls a different CheckActionListener method, so the view-to-method pairing lives
 * in those classes.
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

import com.syvilio.tabscana1.R;

import app.ui.action.CheckActionListener;

public class ActObdgoProPayWayBindingImpl extends ActObdgoProPayWayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_header_normal_obdgo at slot 6. Slots 1 to 5 hold the
        // clickable views, found through their binding tags, and slots 7 to 16 come from the id
        // map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {6}, 
            new int[] {R.layout.layout_header_normal_obdgo});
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
     * One cached instance per clickable view; executeBindings creates each one lazily and updates
     * its value on every model change.
     */
    public AlipayClickListener alipayClickListener;
    public CardClickListener cardClickListener;
    public PaypalClickListener paypalClickListener;
    public AmountClickListener amountClickListener;
    public WechatClickListener wechatClickListener;

    public ActObdgoProPayWayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 is the slot count, one past the highest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActObdgoProPayWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot numbers:
        // alipayLayout is slot 4, cardLayout 1, paypalLayout 2, wechatLayout 3 and payAmount 5.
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
        // Clears the binding tags on the five clickable views and the root once they have been
        // located.
        this.alipayLayout.setTag(null);
        this.cardLayout.setTag(null);
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        this.paypalLayout.setTag(null);
        this.payAmount.setTag(null);
        this.wechatLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes every check against 0x6, so the first pass wires all five
                // listeners.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated property id for model; any other id is reported as not set.
        if (5 == variableId) {
            setModel((CheckActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(@Nullable CheckActionListener Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 lets the next executeBindings pass rebuild the listeners.
            // notifyPropertyChanged(5) informs property observers, and requestRebind schedules
            // that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderNormalObdgoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderNormalObdgoBinding Header, int fieldId) {
        // Field id 0 stands for the whole header binding. The raised bit 0 triggers a rebind that
        // leaves the listeners alone, since 0x1 & 0x6 is 0.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setModel made during this pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        CheckActionListener model = mModel;
        AlipayClickListener alipayListener = null;
        CardClickListener cardListener = null;
        PaypalClickListener paypalListener = null;
        AmountClickListener amountListener = null;
        WechatClickListener wechatListener = null;

        // 0x6 is the model bit or the full-invalidation bit. Example: a header change alone gives
        // 0x1, and 0x1 & 0x6 is 0, so the listeners stay as they are; setModel gives 0x2, which
        // passes.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            if (alipayClickListener == null) {
                alipayClickListener = new AlipayClickListener();
            }
            alipayListener = alipayClickListener;
            // All five cached listeners get the same model, so every view forwards to one object.
            alipayListener.value = model;

            if (cardClickListener == null) {
                cardClickListener = new CardClickListener();
            }
            cardListener = cardClickListener;
            cardListener.value = model;

            if (paypalClickListener == null) {
                paypalClickListener = new PaypalClickListener();
            }
            paypalListener = paypalClickListener;
            paypalListener.value = model;

            if (amountClickListener == null) {
                amountClickListener = new AmountClickListener();
            }
            amountListener = amountClickListener;
            amountListener.value = model;

            if (wechatClickListener == null) {
                wechatClickListener = new WechatClickListener();
            }
            wechatListener = wechatClickListener;
            wechatListener.value = model;
        }
        // Runs even when model is null; then every local listener is still null, and all five
        // views lose their click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.alipayLayout.setOnClickListener(alipayListener);
            this.cardLayout.setOnClickListener(cardListener);
            this.paypalLayout.setOnClickListener(paypalListener);
            this.payAmount.setOnClickListener(amountListener);
            this.wechatLayout.setOnClickListener(wechatListener);
        }
        // Always runs, so the header is processed whichever bits were set.
        executeBindingsOn(header);
    }
    /**
     * Attached to alipayLayout; a click calls onCheckPass on the stored model.
     */
    public static final class AlipayClickListener implements View.OnClickListener{
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            value.onCheckPass();
        }
    }
    /**
     * Attached to cardLayout; a click calls onCheckReset on the stored model.
     */
    public static final class CardClickListener implements View.OnClickListener{
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            value.onCheckReset();
        }
    }
    /**
     * Attached to paypalLayout; a click calls onCheckStart on the stored model.
     */
    public static final class PaypalClickListener implements View.OnClickListener{
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            value.onCheckStart();
        }
    }
    /**
     * Attached to payAmount; a click calls onCheckFail on the stored model.
     */
    public static final class AmountClickListener implements View.OnClickListener{
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            value.onCheckFail();
        }
    }
    /**
     * Attached to wechatLayout; a click calls onCheckStop on the stored model.
     */
    public static final class WechatClickListener implements View.OnClickListener{
        public CheckActionListener value;

        @Override
        public void onClick(View arg0) {
            value.onCheckStop();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): model
        flag mapping end*/
}
