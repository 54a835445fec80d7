/*
 * Stores elements sparsely in a TreeMap keyed by index and keeps the length separately. Setting
 * index 4 on an empty array makes the length 5, while only one slot holds a value.
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * An array value of the script runtime. It may have holes: t() is its length, A tells whether an
 * index holds an element and w() walks the indexes that do, in order.
 */
public final class f_2 implements p_2 {
    private final TreeMap<Integer, p_2> elements = new TreeMap<>();
    private int length;

    /** The number of slots, one past the highest index set. */
    public int t() {
        return length;
    }

    public boolean A(int index) {
        return elements.containsKey(index);
    }

    /** The element at the index, or the failed-evaluation value for a hole. */
    public p_2 u(int index) {
        p_2 value = elements.get(index);
        return value != null ? value : new h_2();
    }

    public void z(int index, p_2 value) {
        elements.put(index, value);
        // The length only grows; setting a lower index never shrinks it.
        length = Math.max(length, index + 1);
    }

    public Iterator<Integer> w() {
        // TreeMap keys iterate in ascending order, and holes are simply absent.
        return elements.keySet().iterator();
    }

    @Override
    public Boolean h() {
        return Boolean.TRUE;
    }
}
