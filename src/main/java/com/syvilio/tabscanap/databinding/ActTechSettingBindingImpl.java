/*
 * Binds a settings layout and routes clicks on its about, bluetooth and update rows, plus a long
 * click on the bluetooth row, to a TechSettingHandler. setHandler stores the handler, sets bit 0
 * of the dirty flags and requests a rebind, and invalidateAll sets bit 1. executeBindings reads
 * and clears the flags under the lock, points four cached listener objects at the current handler
 * and attaches them to the rows. If the handler is null, null listeners are set instead.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

import handler.TechSettingHandler;

public class ActTechSettingBindingImpl extends ActTechSettingBinding {

    /**
     * Only the title bar and status text are looked up by id; the three rows are found by tag.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Listener objects are created once and reused; each rebind only swaps their handler.
     */
    public AboutClickListener aboutListener;
    public BluetoothClickListener bluetoothListener;
    public UpdateClickListener updateListener;
    public LongClickListener longClickListener;
    /**
     * Bit 0 marks a handler change and bit 1 a full invalidation; -1 starts with everything
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        ActTechSettingBindingImpl.viewIdIndex.put(R.id.app_title_bar, 4);
        ActTechSettingBindingImpl.viewIdIndex.put(R.id.status_bt, 5);
    }

    public ActTechSettingBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Six slots: root 0, rows 1 to 3, title bar 4, status text 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, ActTechSettingBindingImpl.viewIdIndex));
    }

    private ActTechSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 2 is the about row, slot 1 the bluetooth row and slot 3 the update row, matching
        // the superclass parameter order.
        super(dataBindingComponent, view,
                mapBindings[4] != null ? HeaderObdgoProBinding.bind((View)mapBindings[4]) : null,
                (LinearLayout)mapBindings[2],
                (LinearLayout)mapBindings[1],
                (LinearLayout)mapBindings[3],
                (TextView)mapBindings[5]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Clears the layout tags mapBindings used to locate these rows.
        this.aboutLayout.setTag(null);
        this.bluetoothLayout.setTag(null);
        this.updateLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setHandler(@Nullable TechSettingHandler handler) {
        // The field is written before the flag so executeBindings sees the new handler.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property id 5 matches the id setVariable accepts for the handler.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AboutClickListener aboutClickListener;
        TechSettingHandler handler;
        BluetoothClickListener bluetoothClickListener;
        UpdateClickListener updateClickListener;
        LongClickListener longClickListener;
        aboutClickListener = null;
        bluetoothClickListener = null;
        updateClickListener = null;
        longClickListener = null;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setHandler arriving mid-pass
            // sets them again and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        handler = this.handler;
        // Listeners are prepared only when something is dirty and a handler exists; for example,
        // after invalidateAll the flags are 2, and 2 & 3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0x0L && handler != null) {
            aboutClickListener = this.aboutListener;
            if (aboutClickListener == null) {
                aboutClickListener = new AboutClickListener();
                this.aboutListener = aboutClickListener;
            }
            // Reusing the object and replacing its handler keeps the same listener instance on the
            // view.
            aboutClickListener.handler = handler;
            bluetoothClickListener = this.bluetoothListener;
            if (bluetoothClickListener == null) {
                bluetoothClickListener = new BluetoothClickListener();
                this.bluetoothListener = bluetoothClickListener;
            }
            bluetoothClickListener.handler = handler;
            updateClickListener = this.updateListener;
            if (updateClickListener == null) {
                updateClickListener = new UpdateClickListener();
                this.updateListener = updateClickListener;
            }
            updateClickListener.handler = handler;
            longClickListener = this.longClickListener;
            if (longClickListener == null) {
                longClickListener = new LongClickListener();
                this.longClickListener = longClickListener;
            }
            longClickListener.handler = handler;
        }
        // Runs even with a null handler, so the rows then get null listeners and lose their click
        // handling.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.aboutLayout.setOnClickListener(aboutClickListener);
            this.bluetoothLayout.setOnClickListener(bluetoothClickListener);
            // The bluetooth row has both a click and a long-click listener.
            this.bluetoothLayout.setOnLongClickListener(longClickListener);
            this.updateLayout.setOnClickListener(updateClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, yet bit 1 alone still passes the 0x3 mask.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields, so field changes are never handled.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        boolean variableSet = true;
        // Only id 5, the handler, is accepted; any other id returns false.
        if (5 == n) {
            this.setHandler((TechSettingHandler)object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards a click to the handler's about method with the clicked view.
     */
    public static final class AboutClickListener implements View.OnClickListener {

        public TechSettingHandler handler;

        @Override
        public void onClick(View view) {
            this.handler.about(view);
        }
    }

    /**
     * Passes a click on the bluetooth row to the handler's bluetooth method.
     */
    public static final class BluetoothClickListener implements View.OnClickListener {

        public TechSettingHandler handler;

        @Override
        public void onClick(View view) {
            this.handler.bluetooth(view);
        }
    }

    /**
     * Sends a click on the update row to the handler's update method.
     */
    public static final class UpdateClickListener implements View.OnClickListener {

        public TechSettingHandler handler;

        @Override
        public void onClick(View view) {
            this.handler.update(view);
        }
    }

    /**
     * Calls the handler's onBluetoothLongClick without passing the view.
     */
    public static final class LongClickListener implements View.OnLongClickListener {

        public TechSettingHandler handler;

        @Override
        public final boolean onLongClick(View view) {
            this.handler.onBluetoothLongClick();
            // Returning false leaves the long press unconsumed by this listener.
            return false;
        }
    }
}
