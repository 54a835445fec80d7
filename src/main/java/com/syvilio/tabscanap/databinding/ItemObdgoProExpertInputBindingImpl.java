/*
 * Concrete binding for item_obdgo_pro_expert_input whose root is a HorizontalScrollView. The
 * public constructor maps the tree into a five-slot array. The private constructor hands those
 * slots to the superclass and tags the root. invalidateAll then queues a rebind that only clears
 * dirtyFlags.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ItemObdgoProExpertInputBindingImpl extends ItemObdgoProExpertInputBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view ID to its slot in the bindings array; slot 0 is kept for the tagged root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.expert_name, 1);
    sViewsWithIds.put(R.id.expert_ed1, 2);
    sViewsWithIds.put(R.id.expert_ed2, 3);
    sViewsWithIds.put(R.id.expert_ed3, 4);
  }

  public long dirtyFlags = -1;

  public ItemObdgoProExpertInputBindingImpl(@NonNull View root,
                                            @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Maps the views once and hands the result to the superclass
  private ItemObdgoProExpertInputBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
    // Slot order differs from parameter order: expert_ed1 is in slot 2 and becomes edit1,
    // expert_ed2 in slot 3 becomes edit2, expert_ed3 in slot 4 becomes edit3, and expert_name in
    // slot 1 becomes nameText.
    super(bindingComponent, root,
      (AppCompatEditText) bindings[2],
      (AppCompatEditText) bindings[3],
      (AppCompatEditText) bindings[4],
      (AppCompatTextView) bindings[1]
    );
    HorizontalScrollView layout00 = (HorizontalScrollView) bindings[0];
    // Removes the tag the root carried for mapping; setRootTag then stores this binding on the
    // view instead.
    layout00.setTag(null);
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
    // Returns true for any variableId and stores nothing.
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
