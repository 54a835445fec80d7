/*
 * Keeps one list page per objKey. InitData clears the rows, buttons, column titles and their
 * widths. SetTitle replaces the titles and percentages, and AddItems appends a row of cells under
 * a system name, also collecting that name in a title set. AddButton adds buttons that carry back
 * flags. Show snapshots the rows into a copy list for the screen, posts a LIST event and parks the
 * engine thread until a back flag is set.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * List page of the diagnosis engine: titled columns and rows of text, with buttons.
 */
public class CDispList {
    private static final Map<Integer, CDispListBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    /**
     * Starts at 0 and is updated by every get.
     */
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispListBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispListBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispListBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispListBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, int nDispType, int uiType) {
        CDispListBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            event.getContentList().clear();
            event.getButtonItemList().clear();
            event.getTitleList().clear();
            event.getTitlePercentList().clear();
            event.setStrCaption(strCaption);
            event.setnDispType(nDispType);
            event.setUIType(uiType);
        }
    }

    /**
     * Titles and percents are stored as given with no length check, so callers must pass one
     * percent per title.
     */
    public static void SetTitle(int objKey, String[] titles, int[] percents) {
        CDispListBeanEvent event = get(objKey);
        if (event != null) {
            event.getTitleList().clear();
            // Both lists are cleared and refilled, so a second call replaces the columns rather
            // than adding to them.
            event.getTitleList().addAll(Arrays.asList(titles));
            event.getTitlePercentList().clear();
            for (int percent : percents) {
                event.getTitlePercentList().add(percent);
            }
        }
    }

    public static void AddItems(int objKey, String strSystemName, String[] cells) {
        CDispListBeanEvent event = get(objKey);
        if (event != null) {
            CDispListBeanEvent.Item item = new CDispListBeanEvent.Item();
            item.setSystemName(strSystemName);
            // Cells go in as given, so a row may have more or fewer cells than there are titles.
            item.getSingleRowContentList().addAll(Arrays.asList(cells));
            event.getContentList().add(item);
            // A null name stays on the row but is left out of the title set.
            if (strSystemName != null) {
                event.getTitleSet().add(strSystemName);
            }
        }
    }

    public static void AddButton(int objKey, String strText, int backFlag) {
        CDispListBeanEvent event = get(objKey);
        if (event != null) {
            CDispListBeanEvent.ButtonItem button = new CDispListBeanEvent.ButtonItem();
            button.setText(strText);
            button.setReturnValue(backFlag);
            event.getButtonItemList().add(button);
        }
    }

    /**
     * Blocks the engine thread until the screen signals and returns the back flag it set;
     * 0x030000FF at once when the diagnosis is ending, 0x04000000 for an unknown key.
     */
    public static int Show(int objKey) {
        CDispListBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        JNIConstant.recordPath(event.getStrCaption(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            // The rows are not copied on this path, so the copy list keeps whatever it held
            // before.
            event.setBackFlag(0x030000FF);
            event.lockAndSignalAll();
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        // The search filter works on the copy; the shown list starts as the whole list.
        event.setCopyList(new ArrayList<>(event.getContentList()));
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.LIST);
        // The back flag is read after the wait, so it is the value set by the screen or by
        // clearAllPage.
        event.lockAndWait();
        return event.getBackFlag();
    }
}
