/*
 * Creates the welcome screen's binding from an inflated FrameLayout root with no included layouts.
 * mapBindings collects five slots, the root plus four views found by id, and the constructor
 * passes the pager, indicator, skip and start views to the base class in the order it expects. One
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which assigns nothing to the views.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.indicator.PageIndicatorView;

public class ActObdgoProWelcomeBindingImpl extends ActObdgoProWelcomeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The id page_welcome fills slot 1, which the constructor passes as the pager, and the
    // indicator, start and skip take slots 2, 3 and 4. Start is 3 and skip is 4, although the
    // constructor lists skip first.
    sViewsWithIds.put(R.id.page_welcome, 1);
    sViewsWithIds.put(R.id.page_indicator, 2);
    sViewsWithIds.put(R.id.start, 3);
    sViewsWithIds.put(R.id.skip, 4);
  }

  public ActObdgoProWelcomeBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActObdgoProWelcomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (PageIndicatorView) bindings[2]
      , (ViewPager2) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
