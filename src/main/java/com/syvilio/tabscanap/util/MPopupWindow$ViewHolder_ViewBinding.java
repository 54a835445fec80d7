/*
 * Fills the three row views of MPopupWindow.ViewHolder by finding each id in the row view and
 * casting it to the expected widget type. The quoted field name labels any lookup or cast error.
 * ButterKnife.bind in the ViewHolder constructor locates this class by name.
 */
package com.syvilio.tabscanap.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

public class MPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MPopupWindow$ViewHolder_ViewBinding(MPopupWindow.ViewHolder holder, View view) {
    super();
    holder.iconIV = ViewFinder.castView(ViewFinder.findRequiredView(view, com.syvilio.tabscana1.R.id.iconIV, "field \'iconIV\'"), com.syvilio.tabscana1.R.id.iconIV, "field \'iconIV\'", ImageView.class);
    holder.titleTV = ViewFinder.castView(ViewFinder.findRequiredView(view, com.syvilio.tabscana1.R.id.titleTV, "field \'titleTV\'"), com.syvilio.tabscana1.R.id.titleTV, "field \'titleTV\'", TextView.class);
    holder.itemLL = ViewFinder.castView(ViewFinder.findRequiredView(view, com.syvilio.tabscana1.R.id.itemLL, "field \'itemLL\'"), com.syvilio.tabscana1.R.id.itemLL, "field \'itemLL\'", RelativeLayout.class);
  }

    /**
     * Nothing is released, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
