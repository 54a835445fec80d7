/*
 * Holds one process-wide event that serves as a general wait point and, through clearAllPage, as
 * the shutdown path for every page class. lockAndWait and lockAndSignalAll simply forward to that
 * event. clearAllPage walks the event maps of the page classes listed, gives each event the back
 * flag 0x030000FF and wakes its waiters, and wakes the global event last.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispGlobalBeanEvent;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Global wait of the diagnosis: a thread that needs an answer from the user (car info, a dialog)
 * parks on it until the app signals. clearAllPage ends every page the engine is waiting on.
 */
public class CDispGlobal {
    private static final CDispGlobalBeanEvent EVENT = new CDispGlobalBeanEvent();

    public static void lockAndWait() {
        EVENT.lockAndWait();
    }

    public static void lockAndSignalAll() {
        EVENT.lockAndSignalAll();
    }

    /**
     * Marks the diagnosis as exiting, then answers every waiting page with 0x030000FF, so the
     * engine thread returns from each Show and unwinds.
     */
    public static void clearAllPage() {
        // Set before any waiter is woken, so a thread reading the flag after waking already sees
        // it set.
        JNIConstant.isExiting = true;
        List<Map<Integer, ? extends BaseBeanEvent>> maps = new ArrayList<>();
        maps.add(CDispMenu.getMapEvent());
        maps.add(CDispList.getMapEvent());
        maps.add(CDispInput.getMapEvent());
        maps.add(CDispSelect.getMapEvent());
        maps.add(CDispTrouble.getMapEvent());
        maps.add(CDispVersion.getMapEvent());
        maps.add(CDispDataStream.getMapEvent());
        maps.add(CDispFrame.getMapEvent());
        maps.add(CDispOBDReport.getMapEvent());
        maps.add(CDispDiag.getMapEvent());
        maps.add(CDispListExpert.getMapEvent());
        maps.add(CDispInputExpert.getMapEvent());
        maps.add(CDispPredetectReport.getMapEvent());
        maps.add(CDispMsgBox.getMapEvent());
        maps.add(CDispBackup.getMapEvent());
        // Every event in each map gets the flag whether or not a thread is waiting on it, and a
        // page class missing from this list is not woken at all.
        for (Map<Integer, ? extends BaseBeanEvent> map : maps) {
            for (BaseBeanEvent event : map.values()) {
                event.setBackFlag(0x030000FF);
                event.lockAndSignalAll();
            }
        }
        // Woken last, after every page event already has its back flag.
        EVENT.lockAndSignalAll();
    }
}
