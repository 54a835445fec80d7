/*
 * Binds the twelve widgets of one car list row into LocalDiagAdapter's holder: eight text views,
 * two linear layouts, one relative layout and one CompletedView. Each is found by id in the
 * inflated row and cast to the type named in the call, so the layout's widget for that id has to
 * match the field's declared type. ButterKnife.bind reaches this class through the holder's binary
 * name plus _ViewBinding.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CompletedView;

import ui.debounce.ViewFinder;

public class LocalDiagAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public LocalDiagAdapter$ViewHolder_ViewBinding(LocalDiagAdapter.ViewHolder target, View source) {
    target.titleApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_app, "field 'titleApp'"), R.id.title_app, "field 'titleApp'", TextView.class);
    target.sizeApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.size_app, "field 'sizeApp'"), R.id.size_app, "field 'sizeApp'", TextView.class);
    target.verApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ver_app, "field 'verApp'"), R.id.ver_app, "field 'verApp'", TextView.class);
    // btn_update is bound as a TextView, which is enough for the adapter's setText and click
    // listener.
    target.btnUpdate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate'"), R.id.btn_update, "field 'btnUpdate'", TextView.class);
    // circle_update is cast to the CompletedView from the util package, so the layout must declare
    // that widget for this id.
    target.circleBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.circle_update, "field 'circleBtn'"), R.id.circle_update, "field 'circleBtn'", CompletedView.class);
    target.dateApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date_app, "field 'dateApp'"), R.id.date_app, "field 'dateApp'", TextView.class);
    target.msglayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.msg_layout, "field 'msglayout'"), R.id.msg_layout, "field 'msglayout'", LinearLayout.class);
    target.decApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dec_app, "field 'decApp'"), R.id.dec_app, "field 'decApp'", TextView.class);
    target.decLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dec_layout, "field 'decLayout'"), R.id.dec_layout, "field 'decLayout'", LinearLayout.class);
    target.decAppTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dec_app_tv, "field 'decAppTv'"), R.id.dec_app_tv, "field 'decAppTv'", TextView.class);
    // The field named key holds the view with id lay_key, the letter header text that
    // onBindViewHolder shows for header rows.
    target.key = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lay_key, "field 'key'"), R.id.lay_key, "field 'key'", TextView.class);
    target.rootLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

    @Override
    public void unbind() {
    }
}
