/*
 * Attaches AppBindActivity's layout views to its fields by id and type, and routes presses of
 * custom_ok to onViewClicked through a CustomOkClickListener.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class AppBindActivity_ViewBinding implements Unbinder {

  @UiThread
  public AppBindActivity_ViewBinding(AppBindActivity target, View source) {
    target.dialogContent = Utils.castView(Utils.findRequiredView(source, R.id.dialog_content, "field 'dialogContent'"), R.id.dialog_content, "field 'dialogContent'", TextView.class);
    target.dialogContent1 = Utils.castView(Utils.findRequiredView(source, R.id.dialog_content1, "field 'dialogContent1'"), R.id.dialog_content1, "field 'dialogContent1'", TextView.class);
    // custom_ok is both a field and a click target. It is looked up once, cast for the field, and
    // given the listener from the same view object.
    View view = Utils.findRequiredView(source, R.id.custom_ok, "field 'customOk' and method 'onViewClicked'");
    target.customOk = Utils.castView(view, R.id.custom_ok, "field 'customOk'", TextView.class);
    view.setOnClickListener(new CustomOkClickListener(target));
    target.bindStep1 = Utils.castView(Utils.findRequiredView(source, R.id.bind_step1, "field 'bindStep1'"), R.id.bind_step1, "field 'bindStep1'", ImageView.class);
    target.bindStep2 = Utils.castView(Utils.findRequiredView(source, R.id.bind_step2, "field 'bindStep2'"), R.id.bind_step2, "field 'bindStep2'", ImageView.class);
    target.bindStep3 = Utils.castView(Utils.findRequiredView(source, R.id.bind_step3, "field 'bindStep3'"), R.id.bind_step3, "field 'bindStep3'", ImageView.class);
    target.bindStepSel = Utils.castView(Utils.findRequiredView(source, R.id.bind_step_sel, "field 'bindStepSel'"), R.id.bind_step_sel, "field 'bindStepSel'", ImageView.class);
    target.bindHintTitle = Utils.castView(Utils.findRequiredView(source, R.id.bind_hint_title, "field 'bindHintTitle'"), R.id.bind_hint_title, "field 'bindHintTitle'", TextView.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
