/*
 * Builds the engine's select page for one key and blocks until the screen answers, then hands back
 * the chosen indexes. The engine calls InitData, then AddItem once per item, then Show. After Show
 * returns it reads GetSelects for each item. Events live in a concurrent map shared with
 * CdispLive. get records the key last used for getLastEvent.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Select page of the diagnosis engine: items with values to pick, one or several at a time.
 */
public class CDispSelect {
    private static final Map<Integer, CDispSelectBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispSelectBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispSelectBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispSelectBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispSelectBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType, boolean multiSelect) {
        CDispSelectBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            // Items from an earlier show of the same key are dropped, so the index GetSelects
            // takes restarts at 0 with the first AddItem.
            event.getSelectItems().clear();
            event.setStrCaption(strCaption);
            event.setnDispType(nDispType);
            event.setMutiSelect(multiSelect);
        }
    }

    public static void AddItem(int objKey, String strPrompt, List<String> strValue, int defSelect) {
        CDispSelectBeanEvent event = get(objKey);
        if (event != null) {
            CDispSelectBeanEvent.SelectItem item = new CDispSelectBeanEvent.SelectItem();
            item.setStrPrompt(strPrompt);
            item.setStrValue(strValue);
            // Each item copies the mode when it is added, so InitData must run before AddItem for
            // the mode to apply.
            item.setMultiSelect(event.getMutiSelect());
            // A negative defSelect leaves the item with nothing chosen. For example, defSelect 2
            // starts both the default and current selections as [2].
            if (defSelect >= 0) {
                item.getDefSelects().add(defSelect);
                item.getCurrSelects().add(defSelect);
            }
            event.getSelectItems().add(item);
        }
    }

    /**
     * Indexes chosen for the item at index.
     */
    public static int[] GetSelects(int objKey, int index) {
        CDispSelectBeanEvent event = get(objKey);
        // Returns an empty array, never null, for an unknown key or an index out of range. For
        // example, with 3 items, index 3 gives {}.
        if (event == null || index < 0 || index >= event.getSelectItems().size()) {
            return new int[0];
        }
        // Reads the current selections, which start as the default from AddItem. The loop copies
        // them to an int array in list order.
        List<Integer> selects = event.getSelectItems().get(index).getCurrSelects();
        int[] result = new int[selects.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = selects.get(i);
        }
        return result;
    }

    /**
     * Blocks the engine thread until the screen signals and returns the back flag it set;
     * 0x030000FF at once when the diagnosis is ending, 0x04000000 for an unknown key.
     */
    public static int Show(int objKey) {
        CDispSelectBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        JNIConstant.recordPath(event.getStrCaption(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            event.setBackFlag(0x030000FF);
            event.lockAndSignalAll();
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        event.setNeedJump(true);
        // The SELECT type lets CdispLive find this map and pick the select screen.
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.SELECT);
        event.lockAndWait();
        return event.getBackFlag();
    }
}
