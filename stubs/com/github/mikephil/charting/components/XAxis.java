// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.components;

/** The x axis; F is its position: 1 top, 2 bottom, 3 both sides, 4 top inside, 5 bottom inside. */
public class XAxis extends AxisBase {
    public int F = 1;
}
