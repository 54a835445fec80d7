/*
 * Keeps one backup page state per objKey in a shared concurrent map and drives it from engine
 * calls. setData must create the entry first; before that, InitData, SetProgress and SetResult do
 * nothing, and Show returns 0x04000000. InitData resets and arms the page, and SetProgress and
 * SetResult fill it in. Show posts it to the DiagnosticViewModel as a BACKUP event and, if asked,
 * blocks until the screen answers. resetData drops the entry, after which the key behaves as
 * unknown again.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispBackupBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backup page of the diagnosis engine: the coding data read out of the car into a file (type 0)
 * or written back from a downloaded file (type 1), with its progress and result.
 */
public class CDispBackup {
    /**
     * Keyed by objKey and concurrent because the engine thread adds and removes entries while
     * CDispGlobal.clearAllPage iterates the values through getMapEvent.
     */
    private static final Map<Integer, CDispBackupBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();

    public static void setData(int objKey) {
        MAP_EVENT.put(objKey, new CDispBackupBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispBackupBeanEvent get(int objKey) {
        return MAP_EVENT.get(objKey);
    }

    public static Map<Integer, CDispBackupBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    /**
     * @param type 0 backs up, 1 restores; a restore first waits for the app to fetch its file
     */
    public static void InitData(int objKey, String strCaption, int type) {
        CDispBackupBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            event.setCaption(strCaption);
            event.setType(type);
            // -1 marks that no result has arrived yet, distinct from SetResult's 1 and 0.
            event.setResult(-1);
            // A restore starts in the uploading state, and the first SetProgress call clears it
            // again.
            event.setUploading(type == 1);
        }
    }

    public static void SetProgress(int objKey, int progress, int max) {
        CDispBackupBeanEvent event = get(objKey);
        if (event != null) {
            event.setProgress(progress);
            event.setMax(max);
            event.setUploading(false);
        }
    }

    /**
     * @param result 1 done (with the backup file when backing up), 0 failed
     */
    public static void SetResult(int objKey, int result, File backFile) {
        CDispBackupBeanEvent event = get(objKey);
        if (event != null) {
            event.setResult(result);
            // A null file leaves the stored path as it was, so only a call that supplies a file
            // changes it.
            if (backFile != null) {
                event.setBackFilePath(backFile.getPath());
            }
        }
    }

    /**
     * Shows the page as it stands; with wait the engine thread blocks until the screen answers,
     * and the back flag is returned.
     */
    public static int Show(int objKey, boolean wait) {
        CDispBackupBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        // Checked before the event is touched, so an ending diagnosis returns without posting the
        // page or changing its flags.
        if (JNIConstant.IsThreadEnd()) {
            return 0x030000FF;
        }
        event.setObjKey(objKey);
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.BACKUP);
        if (wait) {
            // Without wait, the back flag returned is whatever the event holds at that moment.
            event.lockAndWait();
        }
        return event.getBackFlag();
    }
}
