/*
 * Builds the system scan page per objKey as a tree. AddSystem appends a system and returns its
 * index, AddSubItem hangs control units under a system by that index, and SetSubItemResult stores
 * a unit's state, prompt and fault codes as HaveRepairTroubleBean rows. SetFunction,
 * SetRightVisible and SetProgress set flags the screen reads. Refresh posts a FRAME event without
 * waiting while scan results arrive, and Show posts the same event and parks the engine until the
 * screen answers. Indices are list positions, so they resolve only until InitData replaces the
 * system list.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.database.HaveRepairTroubleBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * System scan page of the diagnosis engine: the systems and their control units, the scan
 * progress, and the functions the vehicle offers. Refresh only redraws the screen; Show waits for
 * the screen's answer.
 */
public class CDispFrame {
    private static final Map<Integer, CDispFrameBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    /**
     * The last key seen by get or setData; the private sysItem helper also goes through get, so it
     * updates this value too.
     */
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispFrameBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispFrameBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispFrameBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispFrameBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType) {
        CDispFrameBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            // A new empty list, so system indices handed out before no longer resolve and
            // AddSystem counts from 0 again.
            event.setSysItems(new ArrayList<>());
            event.setStrCaption(strCaption);
            event.setnDispType(nDispType);
            // The page starts with the function area and button bar shown and with scanState 1,
            // the done state; SetProgress with 0 marks a scan as running.
            event.setSysFunDisplay(true);
            event.setButtonBarVisible(true);
            event.setScanState(1);
        }
    }

    /**
     * Functions of the system entered last, shown by the function list.
     */
    public static void SetFunction(int objKey, boolean rver, boolean rdtc, boolean cdtc, boolean rds,
                                   boolean acttest, boolean specfun) {
        CDispFrameBeanEvent event = get(objKey);
        if (event != null) {
            event.setFunRver(rver);
            event.setFunRdtc(rdtc);
            event.setFunCdtc(cdtc);
            event.setFunRds(rds);
            event.setFunActtest(acttest);
            event.setFunSpecfun(specfun);
        }
    }

    public static void SetRightVisible(int objKey, boolean visible) {
        CDispFrameBeanEvent event = get(objKey);
        if (event != null) {
            event.setRightVisible(visible);
        }
    }

    public static int AddSystem(int objKey, String strSysName) {
        CDispFrameBeanEvent event = get(objKey);
        if (event == null) {
            // An unknown key gives -1, and if that is passed on, AddSubItem and SetSubItemResult
            // ignore it through sysItem's range check.
            return -1;
        }
        CDispFrameBeanEvent.SysItem sysItem = new CDispFrameBeanEvent.SysItem();
        sysItem.setSysName(strSysName);
        event.getSysItems().add(sysItem);
        // The new system's position: the first call after InitData returns 0, and the second
        // returns 1.
        return event.getSysItems().size() - 1;
    }

    /**
     * @param dfId back flag the screen answers with when the unit is tapped
     */
    public static void AddSubItem(int objKey, int sysIndex, String strSubName, int dfId) {
        // An unknown key or a sysIndex out of range makes sysItem return null, and the unit is
        // dropped.
        CDispFrameBeanEvent.SysItem sysItem = sysItem(objKey, sysIndex);
        if (sysItem != null) {
            CDispFrameBeanEvent.SysSubItem subItem = new CDispFrameBeanEvent.SysSubItem();
            subItem.setSubName(strSubName);
            subItem.setDfId(dfId);
            subItem.setSysItem(sysItem);
            sysItem.getSysSubItems().add(subItem);
        }
    }

    /**
     * Result of scanning one unit: its state, the text beside it and the codes it holds.
     */
    public static void SetSubItemResult(int objKey, int sysIndex, int subIndex, int state, String strPrompt,
                                        String[] codes, String[] states, String[] descs) {
        // The event is fetched apart from sysItem; a null event also makes sysItem null, so the
        // early return below happens before setHaveDTCS could be reached.
        CDispFrameBeanEvent event = get(objKey);
        CDispFrameBeanEvent.SysItem sysItem = sysItem(objKey, sysIndex);
        // subIndex is the unit's position in its system's list, in AddSubItem order; outside that
        // range nothing changes.
        if (sysItem == null || subIndex < 0 || subIndex >= sysItem.getSysSubItems().size()) {
            return;
        }
        CDispFrameBeanEvent.SysSubItem subItem = sysItem.getSysSubItems().get(subIndex);
        subItem.setState(state);
        subItem.setPromptText(strPrompt);
        // codes, states and descs are read together by index, so codes must not be null and states
        // and descs need at least codes.length entries.
        subItem.setCodeCount(codes.length);
        ArrayList<HaveRepairTroubleBean> troubles = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            HaveRepairTroubleBean trouble = new HaveRepairTroubleBean();
            trouble.setTroubleSystemName(subItem.getSubName());
            // The unit's position within its system is stored as the trouble system number, not
            // the system's index.
            trouble.setTroubleSystemNo(subIndex);
            trouble.setTroubleCode(codes[i]);
            trouble.setTroubleStatus(states[i]);
            trouble.setTroubleDesc(descs[i]);
            troubles.add(trouble);
        }
        subItem.setHaveRepairTroubleBeans(troubles);
        // The flag is only ever set to true here, so a unit with no codes leaves the flag set by
        // an earlier unit in place.
        if (codes.length > 0) {
            event.setHaveDTCS(true);
        }
    }

    /**
     * @param scanState 0 while scanning, 1 when done
     */
    public static void SetProgress(int objKey, float progress, int scanState) {
        CDispFrameBeanEvent event = get(objKey);
        if (event != null) {
            event.setProgress(progress);
            event.setScanState(scanState);
        }
    }

    private static CDispFrameBeanEvent.SysItem sysItem(int objKey, int sysIndex) {
        CDispFrameBeanEvent event = get(objKey);
        // sysIndex is bounds-checked, so AddSystem's -1 or an index from before InitData yields
        // null instead of an exception.
        if (event == null || sysIndex < 0 || sysIndex >= event.getSysItems().size()) {
            return null;
        }
        return event.getSysItems().get(sysIndex);
    }

    /**
     * Redraws the page without waiting for an answer, as during a scan.
     */
    public static void Refresh(int objKey) {
        CDispFrameBeanEvent event = get(objKey);
        // Nothing is posted once the diagnosis is ending, and unlike Show, Refresh sets no back
        // flag and records no path.
        if (event != null && !JNIConstant.IsThreadEnd()) {
            event.setObjKey(objKey);
            DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.FRAME);
        }
    }

    public static int Show(int objKey) {
        CDispFrameBeanEvent event = get(objKey);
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
        // Only Show sets needJump; Refresh only reposts the current state.
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.FRAME);
        // The back flag is read after the wait, so it is the value set by the screen or by
        // clearAllPage.
        event.lockAndWait();
        return event.getBackFlag();
    }
}
