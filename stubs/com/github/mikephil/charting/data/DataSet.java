// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries kept in x order, with colour (R0), axis (d), highlighting (e) and value labels (j). */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> entries;
    protected final String label;
    /** The y axis the set is drawn against. */
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    /** Whether tapped values are highlighted. */
    public boolean e = true;
    /** Whether each value's number is drawn. */
    public boolean j = true;
    private int color = Color.rgb(140, 234, 255);

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    /** setColor */
    public void R0(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return d;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Adds the entry in x order. */
    @Override
    public boolean addEntry(T e) {
        // This stub inserts the entry in x order, while MPAndroidChart's addEntry appends it at
        // the end; getXMin and getXMax here rely on that order.
        int i = entries.size();
        while (i > 0 && entries.get(i - 1).c > e.c) {
            i--;
        }
        entries.add(i, e);
        return true;
    }

    @Override
    public float getXMin() {
        return entries.isEmpty() ? 0 : entries.get(0).c;
    }

    @Override
    public float getXMax() {
        return entries.isEmpty() ? 0 : entries.get(entries.size() - 1).c;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) {
            min = Math.min(min, e.a);
        }
        return entries.isEmpty() ? 0 : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) {
            max = Math.max(max, e.a);
        }
        return entries.isEmpty() ? 0 : max;
    }
}
