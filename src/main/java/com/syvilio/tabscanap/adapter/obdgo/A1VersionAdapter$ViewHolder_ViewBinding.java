/*
 * Fills the title and nested RecyclerView of an A1VersionAdapter.ViewHolder from a row view, and
 * nulls them in unbind. Calling unbind twice throws, because the target reference is gone after
 * the first call.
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

public class A1VersionAdapter$ViewHolder_ViewBinding implements Unbinder {
   private A1VersionAdapter.ViewHolder target;

   @UiThread
   public A1VersionAdapter$ViewHolder_ViewBinding(
         A1VersionAdapter.ViewHolder target, View source) {
	  this.target = target;
	  target.itemTitle = ViewFinder.castView(ViewFinder.findView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'", TextView.class);
	  // The id item_ver_list fills the field itemList; the label names the field so that it
	  // matches the holder.
	  target.itemList = ViewFinder.castView(ViewFinder.findView(source, R.id.item_ver_list, "field 'itemList'"), R.id.item_ver_list, "field 'itemList'", RecyclerView.class);
   }

   @CallSuper
   public void unbind() {
	  A1VersionAdapter.ViewHolder target = this.target;
	  if(target == null) {
		 throw new IllegalStateException("Bindings already cleared.");
	  } else {
		 // The reference is dropped first, so a later call fails the null check instead of
		 // clearing fields again.
		 this.target = null;
		 target.itemTitle = null;
		 target.itemList = null;
	  }
   }
}
