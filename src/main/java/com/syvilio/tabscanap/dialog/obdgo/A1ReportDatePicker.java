/*
 * A bottom sheet for choosing a start date and an end date with one year/month/day wheel. The two
 * dates start from the values stored in SessionUtil, and a stored time of zero is replaced by the
 * current moment. Tapping the start or end label loads that date into the wheel, highlights that
 * pair and records which end is being edited. The wheel's selection listener is an ActionHandler
 * built with this dialog. OK passes the range to the callback only when start is not after end;
 * otherwise a toast is shown and the dialog stays open.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dispatch.ActionHandler;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.dialog.BaseBottomSheetDialog;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.widget.wheelpicker.widgets.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import toast.ToastUtils2;

import app.config.DateFormats;

public class A1ReportDatePicker extends BaseBottomSheetDialog {
    /**
     * May be null: okClick then only dismisses.
     */
    public final DateRangeCallback callback;
    /**
     * False after startClick and true after endClick, so it tells which of the two dates the wheel
     * is showing.
     */
    public boolean endSelected;
    @BindView(R.id.start_tv)
    TextView startTv;
    @BindView(R.id.end_tv)
    TextView endTv;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.picker)
    WheelDatePicker picker;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    public View contentView;

    /**
     * Both dates are shown through refreshDateText and compared in okClick.
     */
    public Date startTime;
    public Date endTime;

    public interface DateRangeCallback {
        void onDateRangeSelected(Date start, Date end);
    }

    public A1ReportDatePicker(@NonNull Context context, DateRangeCallback callback) {
        super(context);
        this.callback = callback;
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);

        startTime = SessionUtil.getStartDate();
        endTime = SessionUtil.getEndDate();
        // Zero epoch milliseconds is read as no stored date, so the dialog opens on today.
        if (startTime.getTime() == 0)
            startTime = new Date();
        if (endTime.getTime() == 0)
            endTime = new Date();

        contentView = View.inflate(context, R.layout.dialog_a1_report_date_picker, null);
        // Binding fills picker and the TextViews; each line below that touches them depends on it
        // running first.
        ButterKnife.bind(this, contentView);
        picker.setIndicator(true);
        picker.setIndicatorColor(ResUtils.getColorRes(R.color.color_gray_dk10));
        // A smaller wheel font is used in special mode: sp_12 instead of sp_16.
        if (ResUtils.isSpecialMode()) {
            int textSize = ResUtils.getDimensionPx(R.dimen.sp_12);
            picker.yearWheel.setItemTextSize(textSize);
            picker.monthWheel.setItemTextSize(textSize);
            picker.dayWheel.setItemTextSize(textSize);
        } else {
            int textSize = ResUtils.getDimensionPx(R.dimen.sp_16);
            picker.yearWheel.setItemTextSize(textSize);
            picker.monthWheel.setItemTextSize(textSize);
            picker.dayWheel.setItemTextSize(textSize);
        }
        picker.setVisibleItemCount(5);
        picker.setYearStart(2020);
        // The year wheel runs from 2020 to the current year, so a stored date before 2020 falls
        // outside it.
        picker.setYearEnd(Calendar.getInstance().get(Calendar.YEAR));

        picker.setOnDateSelectedListener(new ActionHandler(8, this));

        refreshDateText();
        // The content view is set after the views are configured and the date text is filled.
        setContentView(contentView);
        // A tap outside does not close the sheet; the cancel and OK buttons call dismiss.
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.start_tv, R.id.start_date})
    public void startClick(View view) {
        endSelected = false;
        highlightSelected(startTv, startDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        picker.setSelectedYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so a March date gives 2 and the wheel gets 3.
        picker.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
        picker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

    @OnClick({R.id.end_tv, R.id.end_date})
    public void endClick(View view) {
        endSelected = true;
        highlightSelected(endTv, endDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endTime);
        picker.setSelectedYear(calendar.get(Calendar.YEAR));
        picker.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
        picker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Both pairs are first reset to grey, and both date values lose fake bold, so at most one pair
     * stays highlighted: its label green and its value white and bold.
     */
    public final void highlightSelected(TextView label, TextView value) {
        startTv.setTextColor(ResUtils.getColorRes(R.color.color_grey2));
        startDate.setTextColor(ResUtils.getColorRes(R.color.color_grey2));
        try {
            startDate.getPaint().setFakeBoldText(false);
        } catch (Exception e) {
        }

        endTv.setTextColor(ResUtils.getColorRes(R.color.color_grey2));
        endDate.setTextColor(ResUtils.getColorRes(R.color.color_grey2));
        try {
            endDate.getPaint().setFakeBoldText(false);
        } catch (Exception e) {
        }

        label.setTextColor(ResUtils.getColorRes(R.color.color_green6));
        value.setTextColor(Color.WHITE);
        ResUtils.boldText(value);
    }

    /**
     * Both dates are written with the same dotted format, whatever date the wheel is editing.
     */
    public final void refreshDateText() {
        startDate.setText(DateFormats.dottedDateFormat.format(startTime));
        endDate.setText(DateFormats.dottedDateFormat.format(endTime));
    }

    @OnClick({R.id.btn_cancel})
    public void cancelClick(View view) {
        dismiss();
    }

    @OnClick({R.id.btn_ok})
    public void okClick(View view) {
        // Equal times pass, so a one-day range is allowed; example: start on the 5th and end on
        // the 4th shows the toast and keeps the dialog open.
        if (startTime.getTime() > endTime.getTime()) {
            ToastUtils2.showToast(ResUtils.getString2(R.string.starttime_less_endtime));
        } else {
            if (callback != null) {
                callback.onDateRangeSelected(startTime, endTime);
            }
            dismiss();
        }
    }
}
