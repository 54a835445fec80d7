/*
 * Finds the required R.id.main_gv view in source, casts it to RecyclerView and stores it in the
 * fragment's mainGv. unbind clears nothing.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class MineMainFragment_ViewBinding implements Unbinder {
  @UiThread
  public MineMainFragment_ViewBinding(MineMainFragment target, View source) {
    target.mainGv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_gv, "field 'mainGv'"), R.id.main_gv, "field 'mainGv'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
