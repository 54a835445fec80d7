/*
 * Builds the engine's trouble code page for one key and blocks the engine thread until the screen
 * answers. The engine runs InitData, then AddItem for each code, then Show. An answer is read back
 * as the back flag. Events live in a concurrent map keyed by objKey, which CdispLive reads to open
 * the screen. get records the last key for getLastEvent.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Trouble code page of the diagnosis engine: one event per objKey, filled with the codes read,
 * shown until the screen answers (back, clear, or an entry's free button).
 */
public class CDispTrouble {
    private static final Map<Integer, CDispTroubleBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispTroubleBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispTroubleBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispTroubleBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispTroubleBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType, boolean showClear) {
        CDispTroubleBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            // Clearing the list restarts positions at 0, so free button ids count from 0x02000000
            // for each new show.
            event.getTroubleItemList().clear();
            event.setCaption(strCaption);
            event.setnDispType(nDispType);
            event.setShowClear(showClear);
        }
    }

    /**
     * Each entry's free button answers with 0x02000000 plus its position.
     */
    public static void AddItem(int objKey, String strCode, String strDesc, String strState, String strHelp) {
        CDispTroubleBeanEvent event = get(objKey);
        if (event != null) {
            CDispTroubleBeanEvent.TroubleItem item = new CDispTroubleBeanEvent.TroubleItem();
            item.code_text = strCode;
            item.desc_text = strDesc;
            item.states_text = strState;
            item.help_text = strHelp;
            // Copies the caption set by InitData, so InitData must come before AddItem for the
            // entry to carry the system name.
            item.systemName = event.getCaption();
            // The list size before the add is the entry's position. For example, the third entry
            // gets 0x02000000 + 2.
            item.freeBtnId = 0x02000000 + event.getTroubleItemList().size();
            event.getTroubleItemList().add(item);
        }
    }

    public static int Show(int objKey) {
        CDispTroubleBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        // The trouble event stores its caption through getCaption, not getStrCaption as the other
        // pages do.
        JNIConstant.recordPath(event.getCaption(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            event.setBackFlag(0x030000FF);
            event.lockAndSignalAll();
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        event.setNeedJump(true);
        // TROUBLE makes CdispLive choose between the Pro, A1 and plain trouble screens.
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.TROUBLE);
        event.lockAndWait();
        return event.getBackFlag();
    }
}
