/*
 * Fills the inherited WheelPicker with one string per year, from yearStart to yearEnd inclusive,
 * and converts between years and wheel positions by offsetting with yearStart. The constructor
 * builds the list and then selects yearEnd.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;

import com.syvilio.tabscanap.widget.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A wheel of years, from yearStart to yearEnd (default 1990 to this year), this year selected.
 */
public class YearPicker extends WheelPicker {
    public int yearStart = 1990;
    /**
     * Read once, when the picker is created.
     */
    public int yearEnd = Calendar.getInstance().get(Calendar.YEAR);

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears();
        setSelectedYear(yearEnd);
    }

    public void setSelectedYear(int year) {
        // The position is the offset from yearStart, so 2000 maps to 10 with the default start;
        // years out of range are clamped by setSelectedItemPosition.
        setSelectedItemPosition(year - yearStart);
    }

    public int getSelectedYear() {
        return yearStart + getCurrentItemPosition();
    }

    private void updateYears() {
        List<String> years = new ArrayList<>();
        for (int year = yearStart; year <= yearEnd; year++) {
            years.add(String.valueOf(year));
        }
        setData(years);
    }
}
