/*
 * Concrete binding for item_obdgo_pro_expert_input whose root is a ConstraintLayout. Apart from
 * the root type, it maps and rebinds exactly as ItemObdgoProExpertInputBindingImpl does.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ItemObdgoProExpertInputBindingLandImpl extends ItemObdgoProExpertInputBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots in all: slot 0 is the root, and the four IDs fill slots 1 to 4; mapBindings
    // places each view it matches by ID in the slot given here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.expert_name, 1);
    sViewsWithIds.put(R.id.expert_ed1, 2);
    sViewsWithIds.put(R.id.expert_ed2, 3);
    sViewsWithIds.put(R.id.expert_ed3, 4);
  }

  public long dirtyFlags = -1;

  public ItemObdgoProExpertInputBindingLandImpl(@NonNull View root,
                                                @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Maps the views once and hands the result to the superclass
  private ItemObdgoProExpertInputBindingLandImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatEditText) bindings[2],
      (AppCompatEditText) bindings[3],
      (AppCompatEditText) bindings[4],
      (AppCompatTextView) bindings[1]
    );
    // Slot 0 must be a ConstraintLayout, so a tree with any other root type fails at this cast.
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and queues executeBindings, which only resets it to 0 because nothing
    // here is bound to data.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change; with a local field count of 0, there is nothing to observe.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
