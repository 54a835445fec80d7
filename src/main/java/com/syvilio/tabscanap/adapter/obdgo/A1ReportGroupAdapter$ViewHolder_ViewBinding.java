/*
 * Fills the date header and the nested RecyclerView of an A1ReportGroupAdapter.ViewHolder, and
 * nulls both in unbind. A second unbind finds no target and throws IllegalStateException.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1ReportGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
   private A1ReportGroupAdapter.ViewHolder target;

   @UiThread
   public A1ReportGroupAdapter$ViewHolder_ViewBinding(
         A1ReportGroupAdapter.ViewHolder target, View source) {
	  this.target = target;
	  target.date = ViewFinder.castView(ViewFinder.findView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
	  // The id here is recycle_list while the field is named list; the label string records the
	  // field name, not the id.
	  target.list = ViewFinder.castView(ViewFinder.findView(source, R.id.recycle_list, "field 'list'"), R.id.recycle_list, "field 'list'", RecyclerView.class);
   }

   @CallSuper
   public void unbind() {
	  A1ReportGroupAdapter.ViewHolder target = this.target;
	  if(target == null) {
		 throw new IllegalStateException("Bindings already cleared.");
	  } else {
		 // The stored target is dropped before the fields are cleared, which is what makes any
		 // repeat call fail the check above.
		 this.target = null;
		 target.date = null;
		 target.list = null;
	  }
   }
}
