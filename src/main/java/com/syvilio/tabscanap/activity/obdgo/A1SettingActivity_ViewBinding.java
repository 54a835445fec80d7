/*
 * Binds the settings layout to A1SettingActivity with Butterknife after the base binding has run.
 * Five fields are looked up by id and cast to their widget types. Six setting rows get debounced
 * click listeners, and each one forwards to onViewClicked, which picks the action by view id.
 * findRequiredView throws when an id is absent, and its message names the field or method from the
 * description string.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1SettingActivity_ViewBinding extends A1BaseActivity_ViewBinding {
  @UiThread
  public A1SettingActivity_ViewBinding(A1SettingActivity target, View source) {
    super(target, source);

    target.unitLayout = Utils.castView(Utils.findRequiredView(source, R.id.unit_lay, "field 'unitLayout'"), R.id.unit_lay, "field 'unitLayout'", LinearLayout.class);
    target.statusBt = Utils.castView(Utils.findRequiredView(source, R.id.status_bt, "field 'statusBt'"), R.id.status_bt, "field 'statusBt'", TextView.class);
    target.statusSearch = Utils.castView(Utils.findRequiredView(source, R.id.status_search, "field 'statusSearch'"), R.id.status_search, "field 'statusSearch'", TextView.class);
    target.unitME = Utils.castView(Utils.findRequiredView(source, R.id.unit_me, "field 'unitME'"), R.id.unit_me, "field 'unitME'", TextView.class);
    target.unitEN = Utils.castView(Utils.findRequiredView(source, R.id.unit_en, "field 'unitEN'"), R.id.unit_en, "field 'unitEN'", TextView.class);
    // setting_bt is looked up once and given both listeners. Taps go to onViewClicked, and long
    // presses go to clearBt, whose return value decides whether the long press is consumed.
    View view = Utils.findRequiredView(source, R.id.setting_bt, "method 'onViewClicked' and method 'clearBt'");
    view.setOnClickListener(new SettingButtonClickListener(target));
    view.setOnLongClickListener(new BluetoothLongClickListener(target));
    Utils.findRequiredView(source, R.id.setting_unit, "method 'onViewClicked'").setOnClickListener(new UnitClickListener(target));
    Utils.findRequiredView(source, R.id.setting_search, "method 'onViewClicked'").setOnClickListener(new SearchClickListener(target));
    Utils.findRequiredView(source, R.id.setting_about, "method 'onViewClicked'").setOnClickListener(new AboutClickListener(target));
    Utils.findRequiredView(source, R.id.setting_update, "method 'onViewClicked'").setOnClickListener(new UpdateClickListener(target));
    Utils.findRequiredView(source, R.id.setting_analyze, "method 'onViewClicked'").setOnClickListener(new AnalyzeClickListener(target));
  }
}
