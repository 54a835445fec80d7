/*
 * Holds one data stream page per objKey and lets the engine build and refresh it without blocking.
 * After setData creates the entry, InitData clears the rows and the refresh list. AddItems appends
 * rows and queues each index for refresh, and SetItemValue updates one row's value. Show records
 * the path and posts a STREAM event, returning the current back flag at once. The engine polls
 * GetUpdateItems for the indices to read, while get and setData remember the last key so that
 * getLastEvent can reach the page without being given its key.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data stream page of the diagnosis engine. Show does not wait: the engine keeps refreshing the
 * rows the screen asks for (GetUpdateItems) and stops once the screen has emptied that list.
 */
public class CDispDataStream {
    private static final Map<Integer, CDispDataStreamBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    /**
     * Starts at 0, so getLastEvent called before any get or setData looks up key 0.
     */
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispDataStreamBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispDataStreamBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispDataStreamBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispDataStreamBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType) {
        CDispDataStreamBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            event.getRowItems().clear();
            // Replaced with an empty list, so every row index has to be queued again by AddItems
            // after each InitData.
            event.setRefreshRowNumber(new ArrayList<>());
            event.setStrCaption(strCaption);
            event.setnDispType(nDispType);
            // The screen opens on the first Show after InitData; later refreshes only redraw it.
            event.setNeedJump(true);
        }
    }

    /**
     * Adds a row and asks for it to be refreshed; rows are numbered from 0 in the order added.
     */
    public static void AddItems(int objKey, String strName, String strValue, String strUnit,
                                String strMinValue, String strMaxValue, String strHelp) {
        CDispDataStreamBeanEvent event = get(objKey);
        if (event != null) {
            CDispDataStreamBeanEvent.RowItem row = new CDispDataStreamBeanEvent.RowItem();
            row.setStrName(strName);
            row.setStrValue(strValue);
            row.setStrUnit(strUnit);
            row.setStrMinValue(strMinValue);
            row.setStrMaxValue(strMaxValue);
            row.setStrHelp(strHelp);
            row.setSystemName(event.getStrCaption());
            // The index is the row count before adding: the third row added after InitData gets 2,
            // which is the index SetItemValue and GetUpdateItems use for it.
            row.setIndex(event.getRowItems().size());
            event.getRowItems().add(row);
            // Every added row is queued, so right after three AddItems calls GetUpdateItems
            // returns [0, 1, 2] until the list is changed elsewhere.
            event.getRefreshRowNumber().add(row.getIndex());
        }
    }

    /**
     * A locked screen keeps the values it shows, so new values are dropped while it is locked.
     */
    public static void SetItemValue(int objKey, int index, String strValue) {
        CDispDataStreamBeanEvent event = get(objKey);
        // A row index outside the list is ignored: with 3 rows, an index of 3 or -1 changes
        // nothing.
        if (event != null && !event.isLockData() && index >= 0 && index < event.getRowItems().size()) {
            event.getRowItems().get(index).setStrValue(strValue);
        }
    }

    public static int[] GetUpdateItems(int objKey) {
        CDispDataStreamBeanEvent event = get(objKey);
        if (event == null) {
            // An unknown key yields an empty array, which reads the same as a page that asks for
            // no rows.
            return new int[0];
        }
        List<Integer> rows = event.getRefreshRowNumber();
        // Copied into a new primitive array, so the engine gets a snapshot that later list changes
        // do not alter.
        int[] items = new int[rows.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = rows.get(i);
        }
        return items;
    }

    public static int Show(int objKey) {
        CDispDataStreamBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        // The path is recorded before the end check and is removed again below if the diagnosis is
        // ending.
        JNIConstant.recordPath(event.getStrCaption(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            event.setBackFlag(0x030000FF);
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        // There is no lockAndWait here, so the engine carries on at once and keeps polling
        // GetUpdateItems.
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.STREAM);
        return event.getBackFlag();
    }
}
