/*
 * Fills the five view fields of an A1MilAdapter.NViewHolder from its inflated row. Each field is
 * looked up in the source view by its resource id and cast to TextView or ImageView, which lets
 * the holder show the mil text, its status, the lamp image and the fault label and count.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1MilAdapter$NViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1MilAdapter$NViewHolder_ViewBinding(A1MilAdapter.NViewHolder target, View source
      ) {
    // Every id used here must be present in item_mil_null, the layout A1MilAdapter inflates for
    // this holder, and each lookup also receives a quoted field description.
    target.milTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_tv, "field 'milTv'"), R.id.mil_tv, "field 'milTv'", TextView.class);
    target.milStatus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_status, "field 'milStatus'"), R.id.mil_status, "field 'milStatus'", TextView.class);
    target.milImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_img, "field 'milImg'"), R.id.mil_img, "field 'milImg'", ImageView.class);
    target.faultTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fault_tv, "field 'faultTv'"), R.id.fault_tv, "field 'faultTv'", TextView.class);
    target.faultNum = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fault_num, "field 'faultNum'"), R.id.fault_num, "field 'faultNum'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
