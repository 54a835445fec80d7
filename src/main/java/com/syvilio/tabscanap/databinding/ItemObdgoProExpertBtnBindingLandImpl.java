/*
 * The second concrete binding for item_obdgo_pro_expert_btn, built the same way as
 * ItemObdgoProExpertBtnBindingImpl: its root view is the button TextView, and rebinding only
 * resets dirtyFlags.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemObdgoProExpertBtnBindingLandImpl extends ItemObdgoProExpertBtnBinding {

  /**
   * Starts at -1, with every bit set. The constructor's invalidateAll sets it to 1,
   * executeBindings returns it to 0, and hasPendingBindings reports true whenever it is nonzero.
   */
  public long dirtyFlags = -1;

  public ItemObdgoProExpertBtnBindingLandImpl(@NonNull View root,
                                              @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    this.button.setTag(null);
    setRootTag(root);
    // requestRebind schedules executeBindings for a later frame rather than running it
    // immediately.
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
