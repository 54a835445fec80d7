/*
 * Binds the splash layout and keeps its included update-dialog binding in step with it.
 * Invalidation, pending checks, rebinds and lifecycle owner changes are all passed on to the child
 * as well. A field change reported by the child sets bit 0 of the dirty flags, while invalidateAll
 * sets bit 1, and executeBindings clears both and then runs the child's bindings.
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

public class ActSplashBindingImpl extends ActSplashBinding {

    /**
     * Two slots: the root and the included dialog binding.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(2);

    public long dirtyFlags = -1L;

    static {
        // The root (slot 0) holds one include, dialog_app_update, whose binding is put in slot 1.
        ActSplashBindingImpl.includedLayouts.setIncludes(0, new String[]{"dialog_app_update"}, new int[]{1}, new int[]{R.layout.dialog_app_update});
    }

    public ActSplashBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A null id index is passed, since every view here is found by tag or include.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, ActSplashBindingImpl.includedLayouts, null));
    }

    private ActSplashBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view,
                ((RelativeLayout) mapBindings[0]),
                ((DialogAppUpdateBinding) mapBindings[1]));
        // Clears the layout tag mapBindings used to find the root.
        this.splashLayout.setTag(null);
        // Registers the child so it is owned by and rebinds with this binding.
        this.setContainedBinding(dialogAppUpdate);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags first, then runs the child's pending bindings.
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
        // Still pending when only the child has unexecuted changes.
        if (dialogAppUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1; bit 0 is reserved for changes reported by the child.
            this.dirtyFlags = 2L;
        }
        // The child must be invalidated too, or its own views would not rebind.
        dialogAppUpdate.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0: {
                // Local field 0 is the included dialog binding; any other id is ignored.
                return this.onChangeDialogAppUpdate((DialogAppUpdateBinding) object, n2);
            }
        }
        return false;
    }

    private boolean onChangeDialogAppUpdate(DialogAppUpdateBinding DialogAppUpdateBinding, int n) {
        // Field id 0 means the child as a whole changed, so bit 0 is marked; other ids return
        // false.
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
        // Passes the owner down so the child observes the same lifecycle.
        dialogAppUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Answers true for any id and stores nothing.
        return true;
    }
}
