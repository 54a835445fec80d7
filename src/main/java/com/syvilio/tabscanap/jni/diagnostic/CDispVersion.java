/*
 * Builds the engine's version page: InitData clears it, AddGroup opens a group and returns its
 * index, and AddItem adds name/value lines to the group at that index. Show posts the page and
 * blocks the engine thread until the screen signals. Unlike the other pages, this one keeps no
 * last key, so only a direct key lookup finds its event.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispVersionBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Version information page of the diagnosis engine: groups of name/value lines, each under the
 * name of its system, shown until the screen answers (back).
 */
public class CDispVersion {
    private static final Map<Integer, CDispVersionBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();

    public static void setData(int objKey) {
        MAP_EVENT.put(objKey, new CDispVersionBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispVersionBeanEvent get(int objKey) {
        return MAP_EVENT.get(objKey);
    }

    public static Map<Integer, CDispVersionBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType) {
        CDispVersionBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            // Both the groups and the system name set are emptied, so indexes from AddGroup start
            // at 0 again.
            event.getItemList().clear();
            event.getTitleSet().clear();
            event.setStrCaption(strCaption);
            event.setnDispType(nDispType);
        }
    }

    /**
     * @return the index of the new group, for AddItem; -1 for an unknown key
     */
    public static int AddGroup(int objKey, String strSystemName, String strTitle) {
        CDispVersionBeanEvent event = get(objKey);
        if (event == null) {
            return -1;
        }
        CDispVersionBeanEvent.GroupItem group = new CDispVersionBeanEvent.GroupItem();
        group.setSystemName(strSystemName);
        group.setTitle(strTitle);
        event.getItemList().add(group);
        // The system name is kept in the title set as well as in its group.
        event.getTitleSet().add(strSystemName);
        // The index of the group just added. For example, the first group after InitData gets 0
        // and the second gets 1.
        return event.getItemList().size() - 1;
    }

    public static void AddItem(int objKey, int groupIndex, String strName, String strValue) {
        CDispVersionBeanEvent event = get(objKey);
        // An index outside 0..size-1, including the -1 that AddGroup returns for an unknown key,
        // adds nothing.
        if (event != null && groupIndex >= 0 && groupIndex < event.getItemList().size()) {
            CDispVersionBeanEvent.Item item = new CDispVersionBeanEvent.Item();
            item.setName(strName);
            item.setValue(strValue);
            event.getItemList().get(groupIndex).getItems().add(item);
        }
    }

    public static int Show(int objKey) {
        CDispVersionBeanEvent event = get(objKey);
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
        // CdispLive always opens the A1 version screen for this type.
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.VERSION);
        event.lockAndWait();
        return event.getBackFlag();
    }
}
