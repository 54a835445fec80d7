package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Fills the four views of an A1ReportListAdapter.ViewHolder (image, name, date and count) from a
 * row view, and nulls them in unbind. A repeat unbind throws, because the target has already been
 * cleared.
 */
public class A1ReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
   private A1ReportListAdapter.ViewHolder target;

   @UiThread
   public A1ReportListAdapter$ViewHolder_ViewBinding(
         A1ReportListAdapter.ViewHolder target, View source) {
	  this.target = target;
	  // The image is the only field cast to ImageView; the other three are cast to TextView.
	  target.img = ViewFinder.castView(ViewFinder.findView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'", ImageView.class);
	  target.name = ViewFinder.castView(ViewFinder.findView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
	  target.date = ViewFinder.castView(ViewFinder.findView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
	  target.num = ViewFinder.castView(ViewFinder.findView(source, R.id.num, "field 'num'"), R.id.num, "field 'num'", TextView.class);
   }

   @CallSuper
   public void unbind() {
	  A1ReportListAdapter.ViewHolder target = this.target;
	  if(target == null) {
		 throw new IllegalStateException("Bindings already cleared.");
	  } else {
		 // The reference is cleared before the fields, so the null check at the top catches any
		 // second call.
		 this.target = null;
		 target.img = null;
		 target.name = null;
		 target.date = null;
		 target.num = null;
	  }
   }
}
