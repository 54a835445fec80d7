/*
 * Builds the binding for a pull-to-refresh list screen. mapBindings inflates the included header
 * into slot 1 and finds the swipe and recycle views by id in slots 2 and 3, and the constructor
 * passes them to the base class. The header is registered as a contained binding, so invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to it. Bit 0x1 of
 * mDirtyFlags records a header change and bit 0x2 a full invalidation; executeBindings clears both
 * and then runs the header's own bindings.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilio.tabscana1.R;

public class ActObdgoProTestVersionBindingImpl extends ActObdgoProTestVersionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Four slots: 0 is the root, 1 the included header, and 2 and 3 the id-mapped views.
    // setIncludes on index 0 says the include sits directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.recycle, 3);
  }

  public ActObdgoProTestVersionBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActObdgoProTestVersionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (LayoutHeaderNormalObdgoBinding) bindings[1]
      , (RecyclerView) bindings[3]
      , (SwipeRefreshLayout) bindings[2]
      );
    setContainedBinding(this.header);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 and drops any 0x1 left from a header change, because the header is fully
        // invalidated on the next line anyway.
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
    // The header keeps its own flags, so this binding is pending while the header has work, even
    // when mDirtyFlags is 0.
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }

}
