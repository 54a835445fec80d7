// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.components;

/** The chart's legend (the app switches it off). */
public class Legend extends ComponentBase {
}
