/*
 * Binds a report screen layout's views to typed fields and passes binding work on to two included
 * layouts, a header and an empty-state view. The static tables tell mapBindings which slot of its
 * result array each include or id view fills. The private constructor casts that array into the
 * superclass fields, registers the two includes as contained bindings and clears the view tags.
 * Dirty state lives in mDirtyFlags and is guarded by synchronizing on this: invalidateAll and the
 * onChange handlers set bits, hasPendingBindings reads them along with the children's state, and
 * executeBindings clears them before running the children. No variables are bound, so
 * executeBindings sets no view values of its own.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentObdgoProReportMianBindingImpl extends FragmentObdgoProReportMianBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all: 0 is the root, 1 the list container, 2 and 3 the includes, and 4 to 8
        // the id views. This count must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header is included directly under slot 0 (the root) and its binding is stored at
        // index 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_home_obdgo"},
            new int[] {2},
            new int[] {R.layout.layout_header_home_obdgo});
        // The empty-state layout is included under slot 1, the list container, and its binding is
        // stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_obdgo_pro"},
            new int[] {3},
            new int[] {R.layout.layout_empty_obdgo_pro});
        // These views are found by id rather than by tag, and each id maps to its array index. For
        // example, report_list maps to 8, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 4);
        sViewsWithIds.put(R.id.report_date, 5);
        sViewsWithIds.put(R.id.date_clear, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.report_list, 8);
    }

    public FragmentObdgoProReportMianBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root once and fills the 9-element array. The array
        // goes to the private constructor because the super call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentObdgoProReportMianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the indexes in the static tables, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LayoutEmptyObdgoProBinding) bindings[3]
            , (LayoutHeaderHomeObdgoBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.headerLayout);
        // The list container and the root were located by tag, so their tags are reset to null
        // once mapping is done.
        this.listLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass also runs both includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier header or empty-layout bits are replaced by
            // the single invalidate-all bit.
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        emptyLayout.invalidateAll();
        // Schedules a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include, so a pending change in
            // either child also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is accepted, its value ignored, and
            // true returned.
            return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the empty layout, matching flag bits 0x1 and 0x2.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutHeaderHomeObdgoBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout(fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutHeaderHomeObdgoBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 marks the header dirty (0x1). Any other field id returns false and sets
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(int fieldId) {
        // Same rule as the header, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a bit again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
