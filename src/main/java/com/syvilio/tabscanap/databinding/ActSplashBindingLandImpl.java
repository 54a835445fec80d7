/*
 * Binds a splash layout together with its included update-dialog binding, forwarding invalidation,
 * pending checks, rebinds and lifecycle owner changes to that child. Its dirty flags use two bits:
 * bit 0 for a change reported by the child, bit 1 set by invalidateAll. executeBindings zeroes
 * them and then executes the child's bindings, so the nested views never lag behind.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

public class ActSplashBindingLandImpl extends ActSplashBinding {

    /**
     * Two slots are needed: the root view and the nested dialog binding.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(2);

    public long dirtyFlags = -1L;

    static {
        // Declares that the root, slot 0, includes dialog_app_update, whose binding goes to slot
        // 1.
        ActSplashBindingLandImpl.includedLayouts.setIncludes(0, new String[]{"dialog_app_update"}, new int[]{1}, new int[]{R.layout.dialog_app_update});
    }

    public ActSplashBindingLandImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // No id index: the root and include are both located without one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, ActSplashBindingLandImpl.includedLayouts, null));
    }

    private ActSplashBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view,
                ((RelativeLayout) mapBindings[0]),
                ((DialogAppUpdateBinding) mapBindings[1]));
        // Drops the layout tag that mapBindings matched on the root.
        this.splashLayout.setTag(null);
        // Makes the included binding a child of this one for rebinds.
        this.setContainedBinding(dialogAppUpdate);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are zeroed under the lock before the child is executed outside it.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(dialogAppUpdate);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the child counts as pending here.
        if (dialogAppUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, distinct from bit 0 set by the child.
            this.dirtyFlags = 2L;
        }
        // Without this the included views would keep stale values.
        dialogAppUpdate.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0: {
                // Only local field 0, the dialog binding, is observed.
                return this.onChangeDialogAppUpdate((DialogAppUpdateBinding) object, n2);
            }
        }
        return false;
    }

    private boolean onChangeDialogAppUpdate(DialogAppUpdateBinding DialogAppUpdateBinding, int n) {
        // Field id 0 stands for the whole child changing; it sets bit 0 and returns true.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        dialogAppUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Returns true for every variable id without keeping the value.
        return true;
    }
}
