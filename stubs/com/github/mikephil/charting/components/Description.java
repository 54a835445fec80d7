// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.components;

/** The chart's description text (the app switches it off). */
public class Description extends ComponentBase {
}
