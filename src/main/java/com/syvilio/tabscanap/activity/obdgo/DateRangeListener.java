/*
 * Persists a chosen report date range and notifies subscribers through a ReportDateUpdate event.
 */
package com.syvilio.tabscanap.activity.obdgo;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.event.ReportDateUpdate;
import com.syvilio.tabscanap.dialog.obdgo.A1ReportDatePicker;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public final class DateRangeListener implements A1ReportDatePicker.DateRangeCallback {
    @Override
    public final void onDateRangeSelected(Date startDate, Date endDate) {
        // Both dates must be non-null. Each is stored as epoch milliseconds before the event is
        // posted, so a subscriber reading these keys sees the new range.
        SPUtils.getInstance().put("StartDate", startDate.getTime());
        SPUtils.getInstance().put("EndDate", endDate.getTime());
        EventBus.getDefault().post(new ReportDateUpdate());
    }
}
