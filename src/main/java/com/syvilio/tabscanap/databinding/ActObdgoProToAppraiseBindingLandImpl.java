/*
 * Creates the rating form's binding for a LinearLayout root. mapBindings fills eight slots: the
 * root at 0, the included header at 1 and views found by id at 2 to 7. The constructor casts six
 * of these and passes them to the base class. Because the header is a contained binding,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on it. In
 * mDirtyFlags, bit 0x2 stands for a full invalidation and bit 0x1 for a header change.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;

public class ActObdgoProToAppraiseBindingLandImpl extends ActObdgoProToAppraiseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Eight slots cover the root, the header include and six id-mapped views. setIncludes at index
    // 0 places the header include directly under the root, at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {com.syvilio.tabscana1.R.layout.layout_header_normal_obdgo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_layout, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.star, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.appraise, 6);
    sViewsWithIds.put(R.id.submit_appraise, 7);
  }

  public ActObdgoProToAppraiseBindingLandImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActObdgoProToAppraiseBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (EditText) bindings[6]
      , (LayoutHeaderNormalObdgoBinding) bindings[1]
      , (ImageView) bindings[5]
      , (TextView) bindings[3]
      , (AppCompatRatingBar) bindings[4]
      , (TextView) bindings[7]
      );
    setContainedBinding(this.header);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 2 rather than ORing clears any pending 0x1, because the header is invalidated
        // right after.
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
    if (fieldId == 0) {
      synchronized(this) {
          // Trace: the flags are 0 after executeBindings. An all-fields change on the header sets
          // 0x1, this returns true, and the caller requests a rebind, whose executeBindings resets
          // the flags to 0.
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
    // The header's own bindings run only after this binding's flags are cleared.
    executeBindingsOn(header);
  }

}
