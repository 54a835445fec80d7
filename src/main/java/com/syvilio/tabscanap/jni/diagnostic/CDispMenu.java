/*
 * Keeps one menu page per objKey plus a record of chosen entries that outlives any single page.
 * InitData clears the entries, AddItem appends text with its back flag, and SetHelp attaches help
 * text. addClickMap records a chosen entry under a key built from the display type and a menu key.
 * Show calls markClicked to flag matching entries before copying them for the screen and posting a
 * MENU event. For marks to appear, the caller must build its menu and item keys the same way
 * markClicked does.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Menu page of the diagnosis engine: the engine fills one event per objKey and parks in Show
 * until the menu screen answers with the chosen entry's back flag.
 */
public class CDispMenu {
    private static final Map<Integer, CDispMenuBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    private static int lastObjKey = 0;
    /**
     * Entries already chosen, per menu (title + entry count) and side, so a menu shown again
     * marks them as visited.
     */
    private static final Map<String, Set<String>> CLICK_MAP = new HashMap<>();

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispMenuBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispMenuBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispMenuBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispMenuBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType, boolean isSort) {
        CDispMenuBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            event.getMenuItems().clear();
            event.setTitle(strCaption);
            event.setnDispType(nDispType);
            event.setSort(isSort);
        }
    }

    public static void SetHelp(int objKey, String strHelp) {
        CDispMenuBeanEvent event = get(objKey);
        if (event != null) {
            event.setHelpStr(strHelp);
        }
    }

    public static void AddItem(int objKey, String strText, int backFlag) {
        CDispMenuBeanEvent event = get(objKey);
        if (event != null) {
            event.getMenuItems().add(new CDispMenuBeanEvent.MenuItem(strText, backFlag));
        }
    }

    public static synchronized void addClickMap(String menuKey, int dispType, String itemKey) {
        // Display type first, then menuKey: dispType 3 with menuKey "Engine5" gives "3Engine5",
        // which matches markClicked only when menuKey is the title followed by the entry count.
        String key = dispType + menuKey;
        Set<String> clicked = CLICK_MAP.get(key);
        if (clicked == null) {
            clicked = new HashSet<>();
            CLICK_MAP.put(key, clicked);
        }
        // itemKey must be the entry text followed by its back flag to match markClicked: "Read
        // codes" with flag 2 gives "Read codes2".
        clicked.add(itemKey);
    }

    private static synchronized void markClicked(CDispMenuBeanEvent event) {
        // Built the same way as in addClickMap, so a menu whose entry count has changed no longer
        // finds the marks recorded for it before.
        Set<String> clicked = CLICK_MAP.get(event.getnDispType() + event.getTitle() + event.getMenuItems().size());
        // With no record for this menu, every entry's clicked flag is left as it was.
        if (clicked == null) return;
        for (CDispMenuBeanEvent.MenuItem item : event.getMenuItems()) {
            // Every entry is set to true or false, so an entry whose text or back flag changed
            // loses its mark.
            item.setClicked(clicked.contains(item.menu_text + item.DF_FreeBtn_ID));
        }
    }

    /**
     * Blocks the engine thread until the screen signals; returns the back flag it set. When the
     * diagnosis is ending it returns 0x030000FF at once; an unknown key gives 0x04000000.
     */
    public static int Show(int objKey) {
        CDispMenuBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        JNIConstant.recordPath(event.getTitle(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            event.setBackFlag(0x030000FF);
            event.lockAndSignalAll();
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        // Runs on every Show, so marks recorded by addClickMap since the last Show appear this
        // time.
        markClicked(event);
        // The search filter works on the copy; the shown list starts as the whole menu.
        event.setCopyList(new ArrayList<>(event.getMenuItems()));
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.MENU);
        event.lockAndWait();
        return event.getBackFlag();
    }
}
