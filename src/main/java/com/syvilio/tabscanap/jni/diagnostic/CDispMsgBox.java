/*
 * Keeps one message box per objKey and creates each event with its key. InitData sets the title,
 * the text and whether there is an OK button, and sets the box's state to the opposite of that
 * flag. SetOBDCircle switches the box to the home page's circle with progress. Show posts a DIALOG
 * event and waits only when there is an OK button. Unlike the other pages, this class keeps no
 * last key and Show records no path.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message box page of the diagnosis engine: a title and text, with an OK button the engine waits
 * on, or a progress box (the OBD scan's circle on the home page) that it only shows and goes on.
 */
public class CDispMsgBox {
    private static final Map<Integer, CDispMsgBoxBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();

    public static void setData(int objKey) {
        // The key goes into the event when it is created, and Show never sets it, unlike the other
        // pages.
        MAP_EVENT.put(objKey, new CDispMsgBoxBeanEvent(objKey));
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispMsgBoxBeanEvent get(int objKey) {
        return MAP_EVENT.get(objKey);
    }

    public static Map<Integer, CDispMsgBoxBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    /**
     * @param hasOk an OK button that the engine waits on; without it the box shows progress
     */
    public static void InitData(int objKey, String strTitle, String strContext, boolean hasOk) {
        CDispMsgBoxBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            event.setStrTitle(strTitle);
            event.setStrContext(strContext);
            event.setHasOkBtn(hasOk);
            // bState is true exactly when there is no OK button, that is, for a progress box.
            event.setbState(!hasOk);
        }
    }

    /**
     * The progress of the OBD scan shown as the home page's circle: percent of all.
     */
    public static void SetOBDCircle(int objKey, int percent, int all) {
        CDispMsgBoxBeanEvent event = get(objKey);
        if (event != null) {
            event.setOBDCircle(true);
            // Nothing in this class sets the circle flag back to false once it is set.
            event.setProgress(percent, all);
        }
    }

    /**
     * Shows the box; one with an OK button blocks the engine thread until the screen answers and
     * returns its back flag, a progress box returns at once.
     */
    public static int Show(int objKey) {
        CDispMsgBoxBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        // No back flag is set and nothing is signalled here, unlike the ending path of the menu
        // and list pages.
        if (JNIConstant.IsThreadEnd()) {
            return 0x030000FF;
        }
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.DIALOG);
        // A progress box returns the current back flag at once without parking the engine.
        if (event.isHasOkBtn()) {
            event.lockAndWait();
        }
        return event.getBackFlag();
    }
}
