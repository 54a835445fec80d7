/*
 * Binds A1DataStreamActivity's views. It looks up each view by id inside source, casts it to the
 * expected widget type and stores it in the target's field. The two op buttons also get listeners
 * that forward clicks to the target's onOp1Clicked and onOp2Clicked. The description strings
 * passed to ViewFinder name the field and method that each lookup serves.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1DataStreamActivity_ViewBinding extends A1BaseActivity_ViewBinding {

  @UiThread
  public A1DataStreamActivity_ViewBinding(A1DataStreamActivity target, View source) {
    // The base class binds its own views before this class fills in the data-stream views.
    super(target, source);

    target.recyclerView = ViewFinder.castView(ViewFinder.findView(source, R.id.ver_list, "field 'recyclerView'"), R.id.ver_list, "field 'recyclerView'", ExpandableListView.class);
    View view;
    // One lookup serves two purposes: the view is cast to TextView for the opBtn1 field and also
    // receives the click forwarder.
    view = ViewFinder.findView(source, R.id.op1, "field 'opBtn1' and method 'onOp1Clicked'");
    target.opBtn1 = ViewFinder.castView(view, R.id.op1, "field 'opBtn1'", TextView.class);
    view.setOnClickListener(new A1DataStreamActivity_ViewBinding$Op1Click(target));
    // This is the same pattern as op1, with op2 wired to opBtn2 and onOp2Clicked.
    view = ViewFinder.findView(source, R.id.op2, "field 'opBtn2' and method 'onOp2Clicked'");
    target.opBtn2 = ViewFinder.castView(view, R.id.op2, "field 'opBtn2'", TextView.class);
    view.setOnClickListener(new A1DataStreamActivity_ViewBinding$Op2Click(target));
    target.searchTv = ViewFinder.castView(ViewFinder.findView(source, R.id.search_tv, "field 'searchTv'"), R.id.search_tv, "field 'searchTv'", SearchView.class);
  }
}
