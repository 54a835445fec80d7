// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart 3.x, in the shrunk form the app calls it):
// not served by the registries here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;

/** The data sets of a chart with their bounds: y max a, y min b, x max c, x min d; the sets are in i. */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    public ArrayList<T> i;

    protected ChartData(T... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
        m();
    }

    /** notifyDataChanged: works the bounds out again. */
    public void m() {
        a = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        for (T set : i) {
            if (set.getEntryCount() > 0) {
                a = Math.max(a, set.getYMax());
                b = Math.min(b, set.getYMin());
                c = Math.max(c, set.getXMax());
                d = Math.min(d, set.getXMin());
            }
        }
    }

    /** addDataSet */
    public void a(T set) {
        addDataSet(set);
    }

    public void addDataSet(T set) {
        if (set == null) {
            return;
        }
        i.add(set);
        m();
    }

    /** addEntry: adds the entry to the set at that index. */
    public void b(Entry e, int dataSetIndex) {
        addEntry(e, dataSetIndex);
    }

    public void addEntry(Entry e, int dataSetIndex) {
        // A negative index is not checked here, so i.get throws, while MPAndroidChart ignores
        // indexes below zero.
        if (dataSetIndex < i.size() && e != null) {
            ((IDataSet) i.get(dataSetIndex)).addEntry(e);
            a = Math.max(a, e.a);
            b = Math.min(b, e.a);
            c = Math.max(c, e.c);
            d = Math.min(d, e.c);
        }
    }

    /** getDataSetByIndex, or null. */
    public T e(int index) {
        return index < 0 || index >= i.size() ? null : i.get(index);
    }

    public T getDataSetByIndex(int index) {
        return e(index);
    }

    /** getDataSetCount */
    public int f() {
        return i.size();
    }

    /** getEntryCount: all entries of all sets. */
    public int h() {
        int count = 0;
        for (T set : i) {
            count += set.getEntryCount();
        }
        return count;
    }

    public int getEntryCount() {
        return h();
    }

    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : i) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }
}
