/*
 * Resolves a ConstraintLayout tree into 33 slots and passes nineteen of them to the superclass.
 * Slot 0 is the root, and slots 1 to 32 come from the id table; views such as the lines and the
 * *_tv labels are located but kept nowhere. With no variables, includes or observed fields, a
 * rebind only clears the dirty word, so views change only through direct calls on the stored
 * fields.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class ActObdgoProFuelConsumptionBindingImpl extends ActObdgoProFuelConsumptionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: full rebind
  public long mDirtyFlags = -1L;

  static {
    // Each id maps to the slot its view takes in the bindings array; the numbers must stay unique
    // and below the 33 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 1);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.line2, 2);
    sViewsWithIds.put(R.id.line3, 3);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.meter_left, 4);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.value_left, 5);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.unit_left, 6);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.value_left_bottom, 7);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.meter_right, 8);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.value_right, 9);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.unit_right, 10);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.value_right_bottom, 11);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.center_time, 12);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_title, 13);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.line_v1, 14);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.line_v2, 15);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.line_v3, 16);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.line_v4, 17);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_time, 18);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_time_tv, 19);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_avg, 20);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_avg_tv, 21);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_way, 22);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_way_tv, 23);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_speed, 24);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.fuel_speed_tv, 25);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.header_back, 26);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.iv_header_left, 27);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.msg_layout, 28);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.hint, 29);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.progress, 30);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.vci_layout, 31);
    sViewsWithIds.put(com.syvilio.tabscana1.R.id.to_connect, 32);
  }

  public ActObdgoProFuelConsumptionBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 33 is the root plus the 32 id slots; null is passed for includes because the layout nests no
    // bound layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }
  private ActObdgoProFuelConsumptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must match the id table: for example, slot 12 is center_time and becomes
    // centerTime, and slot 4 is meter_left and becomes meterLeft.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[29]
        , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[4]
        , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.LinearLayout) bindings[31]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags root with this binding so that later lookups on that view find the existing binding.
    setRootTag(root);
    // Schedules the first rebind right after construction, which here only resets the flags.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single full-rebind bit, replacing the initial -1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only this object's flags matter, because there are no nested bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; every variable id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the superclass was created with zero observed slots.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; no view property is set here.
      mDirtyFlags = 0;
    }
  }
}
