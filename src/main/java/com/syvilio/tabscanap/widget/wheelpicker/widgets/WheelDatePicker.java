/*
 * Keeps three side-by-side wheels in step. A year is yearStart plus its wheel position, and a
 * month or day is its position plus 1. Any change of year or month rebuilds the day list for that
 * month's length. A wheel selection reaches onItemSelected, which rebuilds the days when needed
 * and hands the full Date to the listener. Setters must run year, month, then day, since the first
 * two rebuild the day list.
 */
package com.syvilio.tabscanap.widget.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syvilio.tabscanap.widget.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks a date on three wheels: year (yearStart to yearEnd), month (1 to 12) and the days of that
 * month. Each change of a wheel tells the listener the date now selected.
 */
public class WheelDatePicker extends LinearLayout implements WheelPicker.OnItemSelectedListener {
    public final WheelPicker yearWheel;
    public final WheelPicker monthWheel;
    public final WheelPicker dayWheel;
    public int yearStart = 1990;
    /**
     * Read once when the picker is created, so the range does not grow past that year until
     * setYearEnd is called.
     */
    public int yearEnd = Calendar.getInstance().get(Calendar.YEAR);
    public OnPickListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelPicker(context);
        monthWheel = new WheelPicker(context);
        dayWheel = new WheelPicker(context);
        for (WheelPicker wheel : new WheelPicker[]{yearWheel, monthWheel, dayWheel}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            wheel.setOnItemSelectedListener(this);
        }
        // Months are filled before updateYears, because its setSelectedYear calls updateDays,
        // which reads the month position.
        monthWheel.setData(numbers(1, 12));
        updateYears();
        Calendar today = Calendar.getInstance();
        setSelectedYear(today.get(Calendar.YEAR));
        setSelectedMonth(today.get(Calendar.MONTH) + 1);
        setSelectedDay(today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Both ends are inclusive: numbers(1, 3) gives "1", "2", "3", and a from greater than to gives
     * an empty list.
     */
    static List<String> numbers(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }

    private void updateYears() {
        int year = getSelectedYear();
        yearWheel.setData(numbers(yearStart, yearEnd));
        setSelectedYear(year);
    }

    /**
     * The day wheel holds the days of the selected month.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so that only year, month and day 1 are set;
        // Calendar months are 0-based, hence the - 1.
        calendar.clear();
        calendar.set(getSelectedYear(), getSelectedMonth() - 1, 1);
        int day = getSelectedDay();
        // getActualMaximum gives the length of that month, e.g. 29 for February of a leap year, so
        // the list becomes "1" to "29".
        dayWheel.setData(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        dayWheel.setSelectedItemPosition(day - 1);
    }

    public void setYearStart(int yearStart) {
        // The year is read with the old yearStart: a start of 1990 at position 10 is 2000, and
        // after a new start of 1995 the same year is put back at position 5.
        int year = getSelectedYear();
        this.yearStart = yearStart;
        yearWheel.setData(numbers(this.yearStart, yearEnd));
        setSelectedYear(year);
    }

    public void setYearEnd(int yearEnd) {
        this.yearEnd = yearEnd;
        updateYears();
    }

    public void setSelectedYear(int year) {
        yearWheel.setSelectedItemPosition(year - yearStart);
        updateDays();
    }

    public void setSelectedMonth(int month) {
        monthWheel.setSelectedItemPosition(month - 1);
        updateDays();
    }

    public void setSelectedDay(int day) {
        dayWheel.setSelectedItemPosition(day - 1);
    }

    public int getSelectedYear() {
        return yearStart + yearWheel.getCurrentItemPosition();
    }

    public int getSelectedMonth() {
        return monthWheel.getCurrentItemPosition() + 1;
    }

    public int getSelectedDay() {
        return dayWheel.getCurrentItemPosition() + 1;
    }

    /**
     * clear() zeroes the time fields first, so the Date is midnight of the picked day in the
     * default time zone.
     */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
        return calendar.getTime();
    }

    public void setVisibleItemCount(int count) {
        yearWheel.setVisibleItemCount(count);
        monthWheel.setVisibleItemCount(count);
        dayWheel.setVisibleItemCount(count);
    }

    public void setIndicator(boolean indicator) {
        yearWheel.setIndicator(indicator);
        monthWheel.setIndicator(indicator);
        dayWheel.setIndicator(indicator);
    }

    public void setIndicatorColor(int color) {
        yearWheel.setIndicatorColor(color);
        monthWheel.setIndicatorColor(color);
        dayWheel.setIndicatorColor(color);
    }

    public void setOnDateSelectedListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(WheelPicker picker, String item, int position) {
        // A new day never changes the month's length, so only year and month changes rebuild the
        // day list.
        if (picker != dayWheel) {
            updateDays();
        }
        if (listener != null) {
            listener.onDateSelected(this, getCurrentDate());
        }
    }

    /**
     * With no abstract method this is not a functional interface, so it cannot be given as a
     * lambda; implementers override onDateSelected in a class.
     */
    public interface OnPickListener {
        default void onDateSelected(WheelDatePicker picker, Date date) {
        }
    }
}
