/*
 * Fixed-capacity, oldest-first buffer of chart points: add appends a point and trims from the
 * front once the size passes limit, and copy returns a clone that later adds don't change.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.normal.DataStreamChartBean;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 数据流图形队列
 */
public final class DataStreamChartQueue<T extends DataStreamChartBean> implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 队列容量
     */
    private int limit;

    private DataStreamChartBean tempBean;
    /**
     * 队列
     */
    private LinkedList<DataStreamChartBean> queue;

    public DataStreamChartQueue(int limit) {
        this.limit = limit;
        this.queue = new LinkedList<>();
    }

    /**
     * Adds the newest value; past the capacity the oldest is dropped.
     */
    public final void add(DataStreamChartBean bean) {
        queue.add(bean);
        // With limit 3, adding a, b, c and d leaves b, c, d, so the queue never holds more than
        // limit items.
        if (queue.size() > limit) {
            queue.removeFirst();
        }
    }

    public final List<DataStreamChartBean> copy() {
        // The clone is a new LinkedList holding the same bean objects, not copies of them.
        return (List<DataStreamChartBean>) queue.clone();
    }

}
