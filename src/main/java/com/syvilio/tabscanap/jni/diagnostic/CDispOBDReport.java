/*
 * Holds one OBD report event per engine key and runs its show cycle: setData registers a fresh
 * event, InitData fills it, and Show posts an OBD event to the view model and blocks the engine
 * thread on it. get and setData also record the key touched last, which getLastEvent reads back.
 * The same map is read by CdispLive through getMapEvent to find the page of a posted event.
 * resetData drops the key, after which every call for it does nothing or returns its unknown-key
 * value.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispOBDReportBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * OBD report page of the diagnosis engine: the inspection results of an OBD scan.
 */
public class CDispOBDReport {
    /**
     * Concurrent because the engine thread adds and fills events while the main thread looks them
     * up through getMapEvent.
     */
    private static final Map<Integer, CDispOBDReportBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispOBDReportBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispOBDReportBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispOBDReportBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispOBDReportBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType, InspectionObdresultsBean results) {
        // Does nothing for a key that setData never registered or resetData removed. reSetData
        // runs before the new values are set, so it cannot undo them.
        CDispOBDReportBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            event.setStrCaption(strCaption);
            event.setnDispType(nDispType);
            event.setInspectionObdresultsBean(results);
        }
    }

    /**
     * Blocks the engine thread until the screen signals and returns the back flag it set;
     * 0x030000FF at once when the diagnosis is ending, 0x04000000 for an unknown key.
     */
    public static int Show(int objKey) {
        CDispOBDReportBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        // The path is recorded before the end check, so an ending diagnosis records it and then
        // removes it at once.
        JNIConstant.recordPath(event.getStrCaption(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            event.setBackFlag(0x030000FF);
            // Wakes any thread still waiting on this event, so none stays blocked once the
            // diagnosis ends.
            event.lockAndSignalAll();
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        // Must be set before posting: CdispLive opens the screen only while needJump is true, and
        // clears it when it does.
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.OBD);
        event.lockAndWait();
        return event.getBackFlag();
    }
}
