// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.components;

/** A y axis: zero line (drawn E, colour F, width G) and the space above (H) and below (I) the data, in percent. */
public class YAxis extends AxisBase {
    public boolean E;
    public int F = 0xff888888;
    public float G = 1f;
    public int H = 10;
    public int I = 10;
    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
