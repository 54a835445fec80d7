// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A part of a chart that can be switched off (a) and has a text colour (e). */
public abstract class ComponentBase {
    /** Whether the part is drawn. */
    public boolean a = true;
    /** Text colour. */
    public int e = Color.BLACK;

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public int getTextColor() {
        return e;
    }

    public void setTextColor(int color) {
        e = color;
    }
}
