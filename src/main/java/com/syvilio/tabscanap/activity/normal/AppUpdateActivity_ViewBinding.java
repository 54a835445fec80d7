/*
 * Binds an AppUpdateActivity's views from an inflated root view. Each of the six fields is found
 * by id in source, cast to its widget type and stored on the activity. Three clickable views then
 * get debounced listeners that all call the activity's onViewClicked. The constructor does all the
 * work, so source must already contain every id used here.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class AppUpdateActivity_ViewBinding implements Unbinder {
  @UiThread
  public AppUpdateActivity_ViewBinding(AppUpdateActivity target, View source) {
    target.mTvVerison = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_verison, "field 'mTvVerison'"), R.id.tv_verison, "field 'mTvVerison'", TextView.class);
    target.upView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.up_view, "field 'upView'"), R.id.up_view, "field 'upView'", RelativeLayout.class);
    target.upVersion = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.up_version, "field 'upVersion'"), R.id.up_version, "field 'upVersion'", TextView.class);
    target.upMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.up_msg, "field 'upMsg'"), R.id.up_msg, "field 'upMsg'", TextView.class);
    target.mUpdateTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.update_title, "field 'mUpdateTitle'"), R.id.update_title, "field 'mUpdateTitle'", TextView.class);
    target.mSyvilioVersionHint = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.syvilio_version_hint, "field 'mSyvilioVersionHint'"), R.id.syvilio_version_hint, "field 'mSyvilioVersionHint'", TextView.class);
    // All three listeners call the same onViewClicked, so any difference between the check, update
    // and exit actions has to come from the view passed to it.
    ViewFinder.findRequiredView(source, R.id.rl_check_apk, "method 'onViewClicked'").setOnClickListener(new CheckApkClickListener(target));
    ViewFinder.findRequiredView(source, R.id.up_btn, "method 'onViewClicked'").setOnClickListener(new UpButtonClickListener(target));
    ViewFinder.findRequiredView(source, R.id.exit, "method 'onViewClicked'").setOnClickListener(new ExitClickListener(target));
  }

  /**
   * Unbinding does nothing, so the bound fields and click listeners stay in place after unbind is
   * called.
   */
  @Override
  public void unbind() {}
}
