/*
 * Keeps one diagnosing page per objKey. setData creates it, and InitData resets it with a caption
 * and display type. SetProgress names the system in progress with its percentage, and AddItem
 * appends a system with its state. Show records the path, posts a SYSTEM_DIAG event and parks the
 * engine thread. Every setter does nothing for a key without an entry, and get and setData record
 * the key for getLastEvent.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispDiagBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Diagnosing page of the engine: progress over the systems being diagnosed and their states.
 */
public class CDispDiag {
    private static final Map<Integer, CDispDiagBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    /**
     * Starts at 0, so getLastEvent called before any get or setData looks up key 0.
     */
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispDiagBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispDiagBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispDiagBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispDiagBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType) {
        CDispDiagBeanEvent event = get(objKey);
        if (event != null) {
            event.resetConstruct();
            event.setCaption(strCaption);
            event.setnDispType(nDispType);
        }
    }

    public static void SetProgress(int objKey, String strSystemName, int progress) {
        CDispDiagBeanEvent event = get(objKey);
        if (event != null) {
            event.setSystemName(strSystemName);
            event.setProgress(progress);
        }
    }

    public static void AddItem(int objKey, String strSystemName, int state) {
        CDispDiagBeanEvent event = get(objKey);
        if (event != null) {
            // Items are appended in call order and nothing here removes or merges them, so a
            // system added twice appears twice.
            event.addDiagItem(new CDispDiagBeanEvent.DiagItem(strSystemName, state));
        }
    }

    /**
     * Blocks the engine thread until the screen signals and returns the back flag it set;
     * 0x030000FF at once when the diagnosis is ending, 0x04000000 for an unknown key.
     */
    public static int Show(int objKey) {
        CDispDiagBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        JNIConstant.recordPath(event.getCaption(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            event.setBackFlag(0x030000FF);
            // Wakes any thread already parked on this event before returning, so it too reads
            // 0x030000FF.
            event.lockAndSignalAll();
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        // needJump is set only on the normal path, so an ending diagnosis never asks for the
        // screen to open.
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.SYSTEM_DIAG);
        // The back flag is read only after the wait returns, so it holds whatever the screen or
        // clearAllPage set on this event.
        event.lockAndWait();
        return event.getBackFlag();
    }
}
