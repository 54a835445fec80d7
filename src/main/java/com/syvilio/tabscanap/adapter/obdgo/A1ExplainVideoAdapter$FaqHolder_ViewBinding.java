/*
 * Fills a video-list row holder: title from Butter Knife's R, then msg and an uncast line view
 * from the app's R. Each is a required lookup that fails at bind time if missing.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class A1ExplainVideoAdapter$FaqHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1ExplainVideoAdapter$FaqHolder_ViewBinding(A1ExplainVideoAdapter.FaqHolder target,
      View source) {
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.msg = Utils.castView(Utils.findRequiredView(source, com.syvilio.tabscana1.R.id.msg, "field 'msg'"), com.syvilio.tabscana1.R.id.msg, "field 'msg'", TextView.class);
    target.line = Utils.findRequiredView(source, com.syvilio.tabscana1.R.id.line, "field 'line'");
  }

    /**
     * Does nothing; fields stay bound.
     */
    @Override
    public void unbind() {
    }
}
