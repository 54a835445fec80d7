/*
 * Fills the name and value TextViews and a plain View of an A1VersionItemAdapter.ViewHolder, and
 * nulls all three in unbind. A second unbind throws, because the target has already been cleared.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1VersionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
   private A1VersionItemAdapter.ViewHolder target;

   @UiThread
   public A1VersionItemAdapter$ViewHolder_ViewBinding(
         A1VersionItemAdapter.ViewHolder target, View source) {
	  this.target = target;
	  target.nameTv = ViewFinder.castView(ViewFinder.findView(source, R.id.name, "field 'nameTv'"), R.id.name, "field 'nameTv'", TextView.class);
	  target.valueTv = ViewFinder.castView(ViewFinder.findView(source, R.id.value, "field 'valueTv'"), R.id.value, "field 'valueTv'", TextView.class);
	  // This field is kept as a plain View, so the lookup has no cast step, unlike the two above.
	  target.view = ViewFinder.findView(source, R.id.view, "field 'view'");
   }

   @CallSuper
   public void unbind() {
	  A1VersionItemAdapter.ViewHolder target = this.target;
	  if(target == null) {
		 throw new IllegalStateException("Bindings already cleared.");
	  } else {
		 // Clearing the reference first is what lets the null check reject a repeat unbind.
		 this.target = null;
		 target.nameTv = null;
		 target.valueTv = null;
		 target.view = null;
	  }
   }
}
