/*
 * Has the same structure as ActObdgoProExpertListBindingImpl for an alternate variant of the
 * layout: six slots, the header and search includes in slots 1 and 2, and three views with ids in
 * slots 3 to 5. Construction resolves the tree, links the nested bindings and schedules a full
 * rebind. Every state operation also reaches the two nested bindings, because running them is the
 * only work done on execution.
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

public class ActObdgoProExpertListBindingLandImpl extends ActObdgoProExpertListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: header changed, bit 1: search changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
            new String[] {"layout_header_normal_obdgo", "layout_obdgo_search"},
            new int[] {1, 2},
            new int[] {R.layout.layout_header_normal_obdgo, R.layout.layout_obdgo_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expert_list, 3);
    sViewsWithIds.put(R.id.layout_btn, 4);
    sViewsWithIds.put(R.id.expert_btns, 5);
  }

  public ActObdgoProExpertListBindingLandImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks root once and fills a six-entry array using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActObdgoProExpertListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.syvilio.tabscanap.databinding.LayoutObdgoSearchBinding) bindings[2]
        );
    // Making the nested bindings contained routes their rebind requests up to this binding.
    setContainedBinding(this.layoutHeader);
    ((LinearLayout) bindings[0]).setTag(null);
    setContainedBinding(this.layoutSearch);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 2 (0x4) is set; the field initializer's -1 is overwritten, not combined with
        // it.
        mDirtyFlags = 0x4L;
    }
    layoutHeader.invalidateAll();
    layoutSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if any flag bit is set here; otherwise it asks the header binding and
      // then the search binding.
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
    // The lifecycle owner is passed down so the nested bindings observe with the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
    layoutSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 reaches the header handler and 1 reaches the search handler; other ids return
    // false without touching the flags.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) object, fieldId);
      case 1 :
        return onChangeLayoutSearch(fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding LayoutHeader, int fieldId) {
    // fieldId 0 is the data-binding id for all properties of the observed object, and only that
    // case sets a dirty bit.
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
      // Flags are cleared before the nested bindings run, so a change that arrives during their
      // execution sets a fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutHeader);
    executeBindingsOn(layoutSearch);
  }
}
