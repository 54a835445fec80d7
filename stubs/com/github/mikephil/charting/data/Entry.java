// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.data;

/** One point: x (field c) and y (field a). */
public class Entry {
    public float a;
    public float c;

    public Entry(float x, float y) {
        c = x;
        a = y;
    }

    /** getX */
    public float b() {
        return c;
    }

    public float getX() {
        return c;
    }

    public float getY() {
        return a;
    }
}
