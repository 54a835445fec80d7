/*
 * Lets the user pick between metric and English units and shows the current choice with a check
 * image. onCreateInit labels the two rows, makes the activity their click handler and marks the
 * unit read from UnitUtils. A row click in performClick sets UnitUtils.currentUnit, saves it and
 * marks the new row.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.UnitUtils;

import java.util.Vector;

public class SettingUnitActivity extends BaseActivity {

    @BindView(R.id.set_unit_english_tv)
    TextView set_unit_english_tv;
    @BindView(R.id.set_unit_metric_tv)
    TextView set_unit_metric_tv;
    /**
     * rowIds and imageIds are parallel: index 0 is the metric row and image, index 1 the English
     * ones, the same order updateUnitSelection uses.
     */
    public final int[] rowIds = {R.id.set_unit_metric_rl, R.id.set_unit_english_rl};
    public final int[] imageIds = {R.id.set_unit_metric_img, R.id.set_unit_english_img};
    public final Vector<ImageView> checkImages = new Vector<>();

    @Override
    public final int getLayoutId() {
        return R.layout.act_setting_unit;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.tabscan_setting_unit), false);
        String[] unit = getResources().getStringArray(R.array.tabscan_set_unit_array);
        set_unit_metric_tv.setText(unit[0]);
        set_unit_english_tv.setText(unit[1]);
        for (int i = 0; i < imageIds.length; i++) {
            RelativeLayout row = (RelativeLayout) findViewById(rowIds[i]);
            checkImages.add((ImageView) findViewById(imageIds[i]));
            // The activity itself handles both row clicks, and performClick tells them apart by
            // id.
            row.setOnClickListener(this);
        }
        // The screen opens with the stored unit already marked.
        updateUnitSelection(UnitUtils.getUnit());
    }

    /**
     * Index 0 is TYPE_ME (metric), index 1 is TYPE_EN (English).
     */
    public final void updateUnitSelection(UnitType unitMode) {
        // Any value other than TYPE_EN marks metric, and a null unitMode does too, because equals
        // is called on the constant. Example: TYPE_EN gives index 1, so the English image becomes
        // visible and the metric one invisible.
        int checkViewIndex = UnitType.TYPE_EN.equals(unitMode) ? 1 : 0;
        for (int i = 0; i < imageIds.length; i++) {
            if (i == checkViewIndex)
                findViewById(imageIds[i]).setVisibility(View.VISIBLE);
            else
                findViewById(imageIds[i]).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void performClick(View v) {
        // A click on any other id leaves currentUnit as it was, but that value is still saved and
        // redrawn below.
        switch (v.getId()) {
            case R.id.set_unit_english_rl:
                UnitUtils.currentUnit = UnitType.TYPE_EN;
                break;
            case R.id.set_unit_metric_rl:
                UnitUtils.currentUnit = UnitType.TYPE_ME;
                break;
        }
        // The choice is kept by its name, as the A1 settings keep it.
        SPUtils.getInstance().put("s_setting_unit", UnitUtils.currentUnit.name());
        updateUnitSelection(UnitUtils.currentUnit);
    }
}
