/*
 * Binds A1SplashActivity's views: each required view is looked up by id, cast to its field's type
 * and stored on the activity. The exit and update views get debounced listeners that call
 * onExitClick and onUpBtnClick. The text passed to ViewFinder names the field or method being
 * bound.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1SplashActivity_ViewBinding implements Unbinder {

  @UiThread
  public A1SplashActivity_ViewBinding(A1SplashActivity target, View source) {
    target.upVersion = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.up_version, "field 'upVersion'"), R.id.up_version, "field 'upVersion'", TextView.class);
    target.upMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.up_msg, "field 'upMsg'"), R.id.up_msg, "field 'upMsg'", TextView.class);
    target.upView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.up_view, "field 'upView'"), R.id.up_view, "field 'upView'", RelativeLayout.class);
    target.mUpdateTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.update_title, "field 'mUpdateTitle'"), R.id.update_title, "field 'mUpdateTitle'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.exit, "method 'onExitClick'");
    view.setOnClickListener(new ExitClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.up_btn, "method 'onUpBtnClick'");
    view.setOnClickListener(new UpClickListener(target));
  }

  /**
   * Does nothing, so the activity's view fields and listeners stay set after unbinding.
   */
  @Override
  public void unbind(){
  }
}
