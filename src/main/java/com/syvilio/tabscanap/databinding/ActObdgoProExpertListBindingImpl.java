/*
 * Binds a root LinearLayout whose tree holds two RecyclerViews, a button row and two included
 * layouts, each with its own nested binding. The constructor maps the tree into six slots, hands
 * the views to the superclass and then marks everything dirty. This binding evaluates no
 * expressions of its own, so invalidation, pending checks and execution all reach the header and
 * search bindings. The flag word only records which part asked for a rebind.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

public class ActObdgoProExpertListBindingImpl extends ActObdgoProExpertListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: header changed, bit 1: search changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 is the root that contains the includes; the header lands in slot 1 and the search
    // layout in slot 2.
    sIncludes.setIncludes(0,
            new String[] {"layout_header_normal_obdgo", "layout_obdgo_search"},
            new int[] {1, 2},
            new int[] {R.layout.layout_header_normal_obdgo, R.layout.layout_obdgo_search});
    // Plain views with ids take slots 3 to 5, so the six slots are the root, two includes and
    // three views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expert_list, 3);
    sViewsWithIds.put(R.id.layout_btn, 4);
    sViewsWithIds.put(R.id.expert_btns, 5);
  }

  public ActObdgoProExpertListBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActObdgoProExpertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 5 becomes expertBtns
    // and slot 3 becomes expertList.
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.syvilio.tabscanap.databinding.LayoutObdgoSearchBinding) bindings[2]
        );
    // Registering the nested bindings as contained lets their rebind requests go through this
    // parent.
    setContainedBinding(this.layoutHeader);
    ((LinearLayout) bindings[0]).setTag(null);
    setContainedBinding(this.layoutSearch);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with only the full-rebind bit, so hasPendingBindings stays true
        // until executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    layoutHeader.invalidateAll();
    layoutSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    if (layoutSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
    layoutSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the header and slot 1 the search binding; any other slot is ignored and returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) object, fieldId);
      case 1 :
        return onChangeLayoutSearch(fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding LayoutHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLayoutSearch(int fieldId) {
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutHeader);
    executeBindingsOn(layoutSearch);
  }
}
