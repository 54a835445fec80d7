/*
 * Fills the two TextView fields of an A1ReportDtcItemAdapter.ViewHolder from a row view, and
 * clears them again in unbind. The constructor assigns both views once. After that, unbind can
 * succeed only once, because a second call finds the target already null and throws.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1ReportDtcItemAdapter$ViewHolder_ViewBinding implements Unbinder {
   private A1ReportDtcItemAdapter.ViewHolder target;

   @UiThread
   public A1ReportDtcItemAdapter$ViewHolder_ViewBinding(
         A1ReportDtcItemAdapter.ViewHolder target, View source) {
	  this.target = target;
	  // Each lookup passes the same id twice, once to find the view and once to cast it, along
	  // with a label naming the field it fills.
	  target.itemReportTv3 = ViewFinder.castView(ViewFinder.findView(source, R.id.item_report_tv3, "field 'itemReportTv3'"), R.id.item_report_tv3, "field 'itemReportTv3'", TextView.class);
	  target.itemReportTv4 = ViewFinder.castView(ViewFinder.findView(source, R.id.item_report_tv4, "field 'itemReportTv4'"), R.id.item_report_tv4, "field 'itemReportTv4'", TextView.class);
   }

   @CallSuper
   public void unbind() {
	  A1ReportDtcItemAdapter.ViewHolder target = this.target;
	  if(target == null) {
		 throw new IllegalStateException("Bindings already cleared.");
	  } else {
		 // The binding's own reference is cleared first, so the null check above rejects any later
		 // call.
		 this.target = null;
		 target.itemReportTv3 = null;
		 target.itemReportTv4 = null;
	  }
   }
}
