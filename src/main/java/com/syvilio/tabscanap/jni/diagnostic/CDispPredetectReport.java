/*
 * Builds a table-style pre-detection report for an integer key through a sequence of static calls,
 * then shows it and returns a result flag. setData creates an empty event in MAP_EVENT and
 * InitData sets its caption and display type. AddGroupName starts a pending group that SetHead,
 * SetColWidthPercent and AddItems fill, and AddSummary attaches it to the event. Show then posts
 * the event and blocks, unless the thread-end check short-circuits it. The pending group and
 * lastObjKey are static and shared by every key, so these calls must run in that order and must
 * not interleave between keys.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.alibaba.fastjson2.JSON;
import com.syvilio.tabscanap.bean.diag.CDispPredetectReportBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.FileUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CDispPredetectReport {

    private static int lastObjKey;
    /**
     * Pending group shared by all keys; each AddGroupName replaces it, and until the first
     * AddGroupName it is null.
     */
    private static CDispPredetectReportBeanEvent.GroupItem item;

    /**
     * objKey is not used; the group joins an event only when AddSummary is called.
     */
    public static void AddGroupName(int objKey, String strGroupName) {    //预览报告显示 组名
        item = new CDispPredetectReportBeanEvent.GroupItem();
        item.setStrGroupName(strGroupName);
        item.setItemList(new ArrayList<>());
    }



    /**
     * @param objKey report key
     * @param objItems str[]
     * @param iQualify check status of the row
     */
    public static void AddItems(int objKey, Object[] objItems, int iQualify) {
        FileUtils2.releaseArray(objItems);

        // Throws NullPointerException if AddGroupName has not run yet.
        List<CDispPredetectReportBeanEvent.ChildItem> itemList = item.getItemList();
        CDispPredetectReportBeanEvent.ChildItem childItem = new CDispPredetectReportBeanEvent.ChildItem();
        List<String> vecStr = new ArrayList<>();
        // Each element is cast to String, so a non-String element throws ClassCastException.
        for (Object objItem : objItems) {
            vecStr.add((String) objItem);
        }

        childItem.setVecStr(vecStr);

        childItem.setiQualify(iQualify);

        itemList.add(childItem);
    }

    public static void AddSummary(int objKey, String strSummary) {
        // Requires setData(objKey) first, otherwise groupEvent is null; calling this twice without
        // a new AddGroupName adds the same group object twice.
        CDispPredetectReportBeanEvent groupEvent = get(objKey);
        item.setStrDescription(strSummary);
        groupEvent.getItems().add(item);
    }

    public static void InitData(int objKey, String strTitle, int nDispType) {
        CDispPredetectReportBeanEvent itemEvent = get(objKey);
        // For an unregistered key, nothing is initialised.
        if (null != itemEvent) {
            itemEvent.reSetData();
            // A fresh list drops any groups added before this call.
            List<CDispPredetectReportBeanEvent.GroupItem> items = new ArrayList<>();
            itemEvent.setItems(items);

            itemEvent.setStrCaption(strTitle);
            itemEvent.setnDispType(nDispType);
        }
    }

    public static void SetColWidthPercent(int objKey, int[] vecColWidthPercent) {
        JSON.toJSONString(vecColWidthPercent);
        // Widths belong to the pending group, not to the whole report.
        item.setVecColWidthPercent(vecColWidthPercent);

    }

    public static void SetHead(int objKey, Object[] objs) {
        FileUtils2.releaseArray(objs);

        List<String> strHaders = new ArrayList<>();
        for (Object obj : objs) {
            strHaders.add((String) obj);

        }
        item.setHeadList(strHaders);
    }

    public static int Show(int objKey) {
        int backFlag;

        CDispPredetectReportBeanEvent itemEvent = get(objKey);

        if (itemEvent != null) {
            itemEvent.setObjKey(objKey);


            JNIConstant.recordPath(itemEvent.getStrCaption(), itemEvent.getnDispType());
            // When the thread-end check is true, waiters are woken and the path is removed at
            // once, with no display.
            if (JNIConstant.IsThreadEnd()) {
                itemEvent.setBackFlag(50331903);//0x030000FF
                itemEvent.lockAndSignalAll();
                JNIConstant.removePath(itemEvent.getnDispType());
                backFlag = itemEvent.getBackFlag();
            } else {
                // Marks the event for display, posts it and blocks in lockAndWait; the returned
                // flag is whatever the event holds when the wait returns.
                itemEvent.setNeedJump(true);
                DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.PRE);
                itemEvent.lockAndWait();
                backFlag = itemEvent.getBackFlag();
            }
        } else {
            // no event registered for this key
            backFlag = 67108864;
        }

        return backFlag;
    }


    /**
     * Thread-safe map from report key to its event.
     */
    public static Map<Integer, CDispPredetectReportBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();


    public static CDispPredetectReportBeanEvent get(int key) {
        // Also records the key so that getLastEvent returns this same event.
        lastObjKey = key;
        CDispPredetectReportBeanEvent event = MAP_EVENT.get((key));
        return event;
    }

    public static CDispPredetectReportBeanEvent getLastEvent() {
        CDispPredetectReportBeanEvent event = MAP_EVENT.get(lastObjKey);
        return event;
    }

    public static Map<Integer, CDispPredetectReportBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    private static void put(int key) {
        lastObjKey = key;
        // Replaces any existing event for the key with an empty one.
        MAP_EVENT.put(key, new CDispPredetectReportBeanEvent());
    }

    private static void remove(int key) {
        MAP_EVENT.remove(key);
    }


    public static void resetData(int objKey) {
        // Resetting discards the whole event; setData must run again before reuse.
        remove(objKey);
    }

    public static void setData(int objKey) {
        put(objKey);

    }




}
