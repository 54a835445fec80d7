/*
 * One of two concrete bindings for item_obdgo_pro_expert_btn, in which the root view itself is the
 * button. It has no variables or observed fields, so a rebind only clears dirtyFlags.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemObdgoProExpertBtnBindingImpl extends ItemObdgoProExpertBtnBinding {

  public long dirtyFlags = -1;

  public ItemObdgoProExpertBtnBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // With one slot and no ID map, mapBindings puts the tagged root in slot 0, so the root must be
    // a TextView or this cast fails.
    super(bindingComponent, root, (TextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
      );
    // Removes the tag the root carried for mapping; setRootTag then stores this binding on the
    // view so it can be found from it.
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The flag is written and read under the instance lock, so hasPendingBindings on another
    // thread sees the latest value.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
