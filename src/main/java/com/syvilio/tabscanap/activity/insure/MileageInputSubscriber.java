/*
 * Handles the value an observer receives for the mileage input screen. On true it saves the typed
 * mileage and opens shoot selection; on false it shows a toast. In both cases it then dismisses
 * the activity's dialog.
 */
package com.syvilio.tabscanap.activity.insure;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

public final class MileageInputSubscriber extends SimpleObserver {
  public final InsureMileageInputActivity mileageActivity;

  public MileageInputSubscriber(InsureMileageInputActivity mileageActivity) {
    this.mileageActivity = mileageActivity;
  }

  @Override
  public final void onNext(Object aBoolean) {
    // The value is unboxed as a boolean, so a null here would throw before either branch runs.
    if ((boolean) aBoolean) {
      ReportAdditional additional = new ReportAdditional();
      additional.setMileage(mileageActivity.edInput.getText().toString());
      // Overwrites the stored reportadditional entry with JSON of an object in which only mileage
      // has been set.
      SPUtils.getInstance().put("reportadditional", JSON.toJSONString(additional));
      mileageActivity.startActivityClearTop(InsureShootSelectActivity.class, false);
    } else {
      CommonHelper.showToast(R.string.scan_permission);
    }
    mileageActivity.dismissDialog();
  }
}
