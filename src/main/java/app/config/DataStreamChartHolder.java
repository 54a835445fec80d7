/*
 * Keeps time-stamped chart values per row index in static lists of queues. add writes only into
 * firstGroups, and each getter hands back one row's queue through copy(), or a new empty list when
 * the row index is past the end. All three lists are static, so every caller in the process reads
 * and writes the same history.
 */
package app.config;

import com.syvilio.tabscanap.bean.normal.DataStreamChartBean;
import com.syvilio.tabscanap.util.DataStreamChartQueue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DataStreamChartHolder {
    /**
     * Indexed by section; add is the only method in this class that grows it.
     */
    public static ArrayList<DataStreamChartQueue> firstGroups = new ArrayList<>();
    /**
     * No method in this class adds to it; getSecondGroup only reads it.
     */
    public static ArrayList<DataStreamChartQueue> secondGroups = new ArrayList<>();
    public static ArrayList<DataStreamChartQueue> thirdGroups = new ArrayList<>();

    /**
     * Adds a row's value, read now, to the row's queue in firstGroups, made for the row when it has
     * none; each queue keeps the last 100 values.
     */
    public static void add(int section, String value) {
        // Pads the list up to the requested index, so section 3 on an empty list creates queues 0
        // through 3, and later reads of those rows find a queue.
        while (firstGroups.size() <= section) {
            firstGroups.add(new DataStreamChartQueue<>(100));
        }
        DataStreamChartBean bean = new DataStreamChartBean();
        bean.setChartValue(value);
        bean.setCurrTime(System.currentTimeMillis());
        firstGroups.get(section).add(bean);
    }

    public static List<DataStreamChartBean> getSecondGroup(int section) {
        // A section at or past the size returns an empty list rather than throwing. For example,
        // size 2 and section 2 gives an empty list.
        if (secondGroups == null || secondGroups.size() <= section) {
            return new LinkedList<>();
        } else {
            return secondGroups.get(section).copy();
        }
    }

    public static List<DataStreamChartBean> getFirstGroup(int section) {
        if (firstGroups == null || firstGroups.size() <= section) {
            return new LinkedList<>();
        } else {
            return firstGroups.get(section).copy();
        }
    }
}
