/*
 * Binds the two views of an A1MilAdapter.PViewHolder, the group title TextView and the nested
 * list, by looking each id up in the source row and casting it to the field's type.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1MilAdapter$PViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1MilAdapter$PViewHolder_ViewBinding(A1MilAdapter.PViewHolder target, View source
      ) {
    target.groupName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.group_name, "field 'groupName'"), R.id.group_name, "field 'groupName'", TextView.class);
    // A1MilAdapter later gives this view a LinearLayoutManager and an A1PMilAdaper, so id
    // group_recycle in item_mil_group must be a RecyclerView.
    target.groupRecycle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.group_recycle, "field 'groupRecycle'"), R.id.group_recycle, "field 'groupRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
