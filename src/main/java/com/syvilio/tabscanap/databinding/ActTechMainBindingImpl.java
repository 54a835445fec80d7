/*
 * Binds a layout with a LinearLayoutCompat root holding a title bar and a RecyclerView, found by
 * id. The title bar is wrapped as a HeaderObdgoProBinding if it exists. With no variables or
 * observed fields, dirty flags only mark a pending rebind, which executeBindings clears.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public class ActTechMainBindingImpl extends ActTechMainBinding {

    /**
     * Gives the title bar slot 1 and the list slot 2; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        ActTechMainBindingImpl.viewIdIndex.put(R.id.app_title_bar, 1);
        ActTechMainBindingImpl.viewIdIndex.put(R.id.list, 2);
    }

    public ActTechMainBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots in all: root, title bar and list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ActTechMainBindingImpl.viewIdIndex));
    }

    private ActTechMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The header is null when slot 1 is empty, so callers must allow for that.
        super(dataBindingComponent, view,
                mapBindings[1] != null ? HeaderObdgoProBinding.bind((View)mapBindings[1]) : null,
                (RecyclerView)mapBindings[2]);
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        // Tags the root with this binding.
        this.setRootTag(view);
        // Sets the dirty bit and queues the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so only the flags are reset.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until the flags are cleared by executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag in this binding.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Returns false since no observable fields exist.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Accepts any id without storing anything.
        return true;
    }
}
