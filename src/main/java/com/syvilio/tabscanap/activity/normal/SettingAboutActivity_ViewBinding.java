/*
 * Links the about screen's eight TextView fields to views in the inflated layout. Each field is
 * found by its id inside the given root view and cast to TextView, with the field's name passed to
 * ViewFinder along with the id. Until this constructor runs, those fields are null, and
 * onCreateInit reads several of them.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SettingAboutActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingAboutActivity_ViewBinding(SettingAboutActivity activity, View view) {
        // Each line pairs one @BindView field with the same id it declares. Adding a field there
        // needs a matching line here with the same id and type.
        activity.tvSetProductName = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_set_product_name, "field 'tvSetProductName'"), R.id.tv_set_product_name, "field 'tvSetProductName'", TextView.class);
        activity.tvSetVersion = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_set_version, "field 'tvSetVersion'"), R.id.tv_set_version, "field 'tvSetVersion'", TextView.class);
        activity.tvSetSerial = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_set_serial, "field 'tvSetSerial'"), R.id.tv_set_serial, "field 'tvSetSerial'", TextView.class);
        activity.tvSetPwd = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_set_pwd, "field 'tvSetPwd'"), R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
        activity.tvSetSo = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_set_so, "field 'tvSetSo'"), R.id.tv_set_so, "field 'tvSetSo'", TextView.class);
        activity.tvSetFirmware = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_set_firmware, "field 'tvSetFirmware'"), R.id.tv_set_firmware, "field 'tvSetFirmware'", TextView.class);
        activity.tvAppVersion = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_app_version, "field 'tvAppVersion'"), R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        activity.tvSetSd = ViewFinder.castView(ViewFinder.findView(view, R.id.tv_set_sd, "field 'tvSetSd'"), R.id.tv_set_sd, "field 'tvSetSd'", TextView.class);
    }

    /**
     * unbind does nothing, so the bound view references are not cleared.
     */
    @Override
    public void unbind() {
    }
}
