/*
 * Binds a LinearLayoutCompat tree with one included header layout, two LineChart views, three
 * ProgressImageView meters, a NestedScrollView and many text views. The constructor maps 34 slots,
 * passes twenty-one of them to the superclass in its parameter order, and also keeps the header
 * binding in mboundView1. Invalidation, lifecycle ownership, pending checks and execution are all
 * forwarded to that header, the only nested binding.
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

import com.syvilio.tabscana1.R;

public class ActObdgoProFuelReportBindingImpl extends ActObdgoProFuelReportBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: header changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  static {
    // 34 slots: the root at 0, the header include at 1, and views with ids at 2 to 33.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_normal_obdgo"},
            new int[] {1},
            new int[] {R.layout.layout_header_normal_obdgo});
    // Each id's number is its slot in the bindings array; the constructor casts by these numbers,
    // so renumbering one means updating its cast too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_report, 2);
    sViewsWithIds.put(R.id.top_left_value, 3);
    sViewsWithIds.put(R.id.top_center_value, 4);
    sViewsWithIds.put(R.id.top_right_value, 5);
    sViewsWithIds.put(R.id.left_bottom_meter, 6);
    sViewsWithIds.put(R.id.left_bottom_name, 7);
    sViewsWithIds.put(R.id.left_bottom_value, 8);
    sViewsWithIds.put(R.id.center_bottom_meter, 9);
    sViewsWithIds.put(R.id.center_bottom_name, 10);
    sViewsWithIds.put(R.id.center_bottom_value, 11);
    sViewsWithIds.put(R.id.right_bottom_meter, 12);
    sViewsWithIds.put(R.id.right_bottom_name, 13);
    sViewsWithIds.put(R.id.right_bottom_value, 14);
    sViewsWithIds.put(R.id.bottom_v1, 15);
    sViewsWithIds.put(R.id.chart_fcs_dis, 16);
    sViewsWithIds.put(R.id.bottom_v2, 17);
    sViewsWithIds.put(R.id.bottom_v3, 18);
    sViewsWithIds.put(R.id.bottom_fcs_value, 19);
    sViewsWithIds.put(R.id.bottom_fcs_unit, 20);
    sViewsWithIds.put(R.id.bottom1_v1, 21);
    sViewsWithIds.put(R.id.chart_speed_time, 22);
    sViewsWithIds.put(R.id.bottom1_v2, 23);
    sViewsWithIds.put(R.id.bottom1_v3, 24);
    sViewsWithIds.put(R.id.bottom_speed_value, 25);
    sViewsWithIds.put(R.id.bottom_speed_unit, 26);
    sViewsWithIds.put(R.id.tv_car_name, 27);
    sViewsWithIds.put(R.id.tv_time, 28);
    sViewsWithIds.put(R.id.bottom2_v3, 29);
    sViewsWithIds.put(R.id.bottom_avg_fcs_value, 30);
    sViewsWithIds.put(R.id.bottom_avg_fcs_unit, 31);
    sViewsWithIds.put(R.id.bottom2_v5, 32);
    sViewsWithIds.put(R.id.bottom_total_fcs_value, 33);
  }
  /**
   * The same object the superclass receives from slot 1, held here as well so this class can
   * forward calls to the header binding.
   */
  @Nullable
  private final com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding mboundView1;

  public ActObdgoProFuelReportBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActObdgoProFuelReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: slot 30 (bottom_avg_fcs_value) comes first,
    // and slot 1, the header binding, comes eleventh. Slots such as 7, 10 and 13, the meter names,
    // are resolved but not kept.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.github.mikephil.charting.charts.LineChart) bindings[16]
        , (com.github.mikephil.charting.charts.LineChart) bindings[22]
        , (com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) bindings[1]
        , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.syvilio.tabscanap.widget.hardcustom.ProgressImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView1 = (com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) bindings[1];
    // Registering the header as contained lets its rebind requests reach this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the full-rebind flag; it replaces the initial -1 rather than adding to
        // it.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so the next execution refreshes it as well.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending for this binding.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is ignored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the header observes with it.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the header, is observed; other slots fall through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding binding, int fieldId) {
    // fieldId 0 is the data-binding id for all properties, so only a whole-object change sets bit
    // 0.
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
      // Flags are reset before running the header, so a change raised during that run marks the
      // binding dirty again instead of being erased.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }
}
