/*
 * Creates the tools screen's binding from a LinearLayoutCompat root. mapBindings places the root
 * in slot 0, the included header in slot 1 and the tools_gv view in slot 2, and the constructor
 * passes slots 1 and 2 to the base class. The header is a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. mDirtyFlags keeps
 * bit 0x2 for a full invalidation and bit 0x1 for a header change.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public class ActObdgoProToolsBindingLandImpl extends ActObdgoProToolsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo});
    sViewsWithIds = new SparseIntArray();
    // tools_gv maps to slot 2, which the constructor casts to RecyclerView and passes as the tools
    // field. Three slots are needed: root, include and this view.
    sViewsWithIds.put(R.id.tools_gv, 2);
  }

  public ActObdgoProToolsBindingLandImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActObdgoProToolsBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (LayoutHeaderNormalObdgoBinding) bindings[1]
      , (RecyclerView) bindings[2]
      );
    setContainedBinding(this.header);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    this.header.invalidateAll();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((LayoutHeaderNormalObdgoBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of all fields
  private boolean onChangeHeader(LayoutHeaderNormalObdgoBinding Header, int fieldId) {
    // Example: with flags at 0, an all-fields header change makes them 1 and returns true, which
    // leads the caller to request a rebind. Other field ids leave the flags unchanged.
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
    synchronized(this) {
      // Reset under the lock before the header executes, so a header change raised meanwhile sets
      // 0x1 again rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }

}
