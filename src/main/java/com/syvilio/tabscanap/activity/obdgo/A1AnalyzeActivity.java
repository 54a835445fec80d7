/*
 * Settings screen for diagnostic data collection. A switch mirrors the boolean "analyse_collect"
 * preference, read with a default of true. Clicking its row flips the stored value and the switch
 * together, and another row opens the data log list.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.ResUtils;

/**
 * OBDGo版: 检测报告与分析
 */
public class A1AnalyzeActivity extends A1BaseActivity {
    @BindView(R.id.diag_collect_switch)
    SwitchCompat collectSwitch;
    @BindView(R.id.analyse1)
    TextView analyseHint;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_analyse;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.tabscan_setting_analyze);
        collectSwitch.setChecked(SPUtils.getInstance().getBoolean("analyse_collect", true));

        String appName = AppUtils.getAppName();
        // The app name is inserted into the analyse_1 string through String.format, so that string
        // must hold a matching format specifier.
        analyseHint.setText(String.format(ResUtils.getString2(R.string.analyse_1), appName));
    }

    @OnClick({R.id.diag_collect})
    public void diagCollect(View v) {
        // The stored value, not the switch, decides the new state. With no key stored it reads as
        // true, so the first click stores false and unchecks the switch.
        if (SPUtils.getInstance().getBoolean("analyse_collect", true)) {
            SPUtils.getInstance().put("analyse_collect", false);
            collectSwitch.setChecked(false);
        } else {
            collectSwitch.setChecked(true);
            SPUtils.getInstance().put("analyse_collect", true);
        }
    }

    @OnClick({R.id.diag_analyse})
    public void diagAnalyse(View v) {
        startActivity3(A1DataLogListActivity.class);
    }
}
