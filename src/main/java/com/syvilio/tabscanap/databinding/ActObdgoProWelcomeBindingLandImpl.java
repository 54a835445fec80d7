/*
 * Binds a welcome screen whose root is a FrameLayout, finding the pager, page indicator and start
 * and skip text views by id and handing them to the superclass. It has no variables or observed
 * fields, so the dirty flags only record whether a rebind is pending.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.indicator.PageIndicatorView;

public class ActObdgoProWelcomeBindingLandImpl extends ActObdgoProWelcomeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1 (every bit set), so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        ActObdgoProWelcomeBindingLandImpl.viewIdIndex.put(R.id.page_welcome, 1);
        ActObdgoProWelcomeBindingLandImpl.viewIdIndex.put(R.id.page_indicator, 2);
        ActObdgoProWelcomeBindingLandImpl.viewIdIndex.put(R.id.start, 3);
        ActObdgoProWelcomeBindingLandImpl.viewIdIndex.put(R.id.skip, 4);
    }

    public ActObdgoProWelcomeBindingLandImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Five slots: the root plus the four ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, ActObdgoProWelcomeBindingLandImpl.viewIdIndex));
    }

    private ActObdgoProWelcomeBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots reach the superclass in the order 2, 1, 4, 3, that is indicator, pager, skip,
        // start.
        super(dataBindingComponent, view,
                ((PageIndicatorView) mapBindings[2]),
                ((ViewPager2) mapBindings[1]),
                ((TextView) mapBindings[4]),
                ((TextView) mapBindings[3]));
        ((FrameLayout) mapBindings[0]).setTag((Object)null);
        // Stores this binding as the root's tag so it can be looked up from the view.
        this.setRootTag(view);
        // Marks everything dirty and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        return true;
    }
}
