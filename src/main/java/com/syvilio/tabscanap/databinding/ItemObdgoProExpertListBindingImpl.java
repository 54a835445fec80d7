/*
 * Concrete binding for item_obdgo_pro_expert_list with a ConstraintLayout root. It maps the
 * inflated tree once into three slots and passes the two labels to the superclass. It then
 * attaches itself to the root tag and queues a rebind that only clears dirtyFlags.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ItemObdgoProExpertListBindingImpl extends ItemObdgoProExpertListBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; expert_name goes to slot 1 and becomes nameText, and expert_value goes
    // to slot 2 and becomes valueText.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.expert_name, 1);
    sViewsWithIds.put(R.id.expert_value, 2);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0,
   * which hasPendingBindings reads as nothing pending.
   */
  public long dirtyFlags = -1;

  public ItemObdgoProExpertListBindingImpl(@NonNull View root,
                                           @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Maps the views once and hands the result to the superclass
  private ItemObdgoProExpertListBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
    super(bindingComponent, root,
      (TextView) bindings[1],
      (TextView) bindings[2]
    );
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    // Drops the mapping tag from the root before setRootTag stores this binding on it.
    constraintLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
