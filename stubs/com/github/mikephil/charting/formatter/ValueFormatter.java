// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns an axis value into its label; subclasses override getFormattedValue. */
public abstract class ValueFormatter {
    private static final DecimalFormat DEFAULT = new DecimalFormat("###,###,##0.##");

    public String getFormattedValue(float value) {
        // MPAndroidChart's default returns String.valueOf(value); this stub groups thousands and
        // keeps at most two decimals.
        return DEFAULT.format(value);
    }
}
