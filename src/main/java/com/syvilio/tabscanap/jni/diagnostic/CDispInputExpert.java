/*
 * Keeps one expert-input dialog state per object key in a static concurrent map. The native side
 * creates the state with setData, fills it through InitDataOneEdit, AddItems and AddButtonFree,
 * then calls Show. Show posts an EXP_INPUT event to the diagnostic view model and blocks the
 * calling thread until the event is signalled, then returns the event's back flag. setData must
 * come first for a key, or every other call finds no event and does nothing or returns false, ""
 * or 0x4000000. resetData drops the key's entry.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispInputExpertEvent;
import com.syvilio.tabscanap.bean.diag.ExpertFreeBtn;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CDispInputExpert {
    private static final Map<Integer, CDispInputExpertEvent> MAP_EVENT = new ConcurrentHashMap<>();
    /**
     * Last key passed to get or put, starting at 0; it is a plain static field shared by all
     * callers and is not synchronized like the map.
     */
    private static int lastObjKey = 0;

    public static void resetData(int objKey) {
        remove(objKey);
    }

    public static void setData(int objKey) {
        put(objKey);
    }

    public static CDispInputExpertEvent get(int objKey) {
        CDispInputExpertEvent temp = MAP_EVENT.get(objKey);
        // Switching keys flags the stored event's items and buttons for refresh. For example,
        // calls with key 5 then key 7 flag key 7's event. The last key is updated even when no
        // event exists for the key.
        if (lastObjKey != objKey) {
            lastObjKey = objKey;
            if (temp != null) {
                temp.setItemRefresh(true);
                temp.setBtnRefresh(true);
            }
        }
        return temp;
    }

    public static CDispInputExpertEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispInputExpertEvent> getMapEvent() {
        return MAP_EVENT;
    }

    private static void put(int objKey) {
        lastObjKey = objKey;
        // Replaces any existing event for the key with an empty one, so earlier items and buttons
        // are discarded.
        MAP_EVENT.put(objKey, new CDispInputExpertEvent());
    }

    private static void remove(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static int Show(int objKey) {
        CDispInputExpertEvent event = get(objKey);
        if (event != null) {
            event.setObjKey(objKey);
            // The path is recorded before the thread-end check, and removePath is called only in
            // that early-exit branch.
            JNIConstant.recordPath(event.getStrCaption(), event.getnDispType());
            if (JNIConstant.IsThreadEnd()) {
                // When the thread has ended, nothing is posted to the view: waiters are woken and
                // the fixed flag is returned immediately.
                event.setBackFlag(0x30000FF);
                event.lockAndSignalAll();
                JNIConstant.removePath(event.getnDispType());
                return event.getBackFlag();
            }
            event.setNeedJump(true);
            DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.EXP_INPUT);
            // Blocks until another thread signals the event; the back flag set by then becomes the
            // return value.
            event.lockAndWait();
            return event.getBackFlag();
        }
        return 0x4000000;
    }

    public static void InitDataOneEdit(int objKey, String str, int dispType) {
        CDispInputExpertEvent event = get(objKey);
        if (event != null) {
            event.setStrCaption(str);
            event.setDispType(dispType);
        }
    }

    public static void AddItems(int objKey, String item, String value) {
        CDispInputExpertEvent event = get(objKey);
        if (event != null) {
            CDispInputExpertEvent.InputExpertItem inputExpertItem = new CDispInputExpertEvent.InputExpertItem();
            inputExpertItem.setStrName(item);
            inputExpertItem.setStrValue(value);
            // Both the item and the event are flagged so the view can pick up the new row.
            inputExpertItem.setItemRefresh(true);
            event.addItem(inputExpertItem);
            event.setItemRefresh(true);
        }
    }

    public static void SetIndexEditValue(int objKey, int index, String value) {
        CDispInputExpertEvent event = get(objKey);
        if (event != null) {
            List<CDispInputExpertEvent.InputExpertItem> expertItems = event.getExpertItems();
            // Indexes at or beyond the list size are ignored, and nothing changes.
            if (expertItems.size() > index) {
                CDispInputExpertEvent.InputExpertItem item = expertItems.get(index);
                if (item != null) {
                    item.setItemRefresh(true);
                    item.setStrValue(value);
                    event.setItemRefresh(true);
                }
            }
        }
    }

    public static String GetOneEditValue(int objKey, int index) {
        CDispInputExpertEvent mapEvent = get(objKey);
        if (mapEvent != null) {
            List<CDispInputExpertEvent.InputExpertItem> expertItems = mapEvent.getExpertItems();
            if (expertItems.size() > index) {
                CDispInputExpertEvent.InputExpertItem item = expertItems.get(index);
                if (item != null) {
                    return item.getStrValue();
                }
            }
        }
        // An empty string is returned when no event exists for the key or the index is past the
        // end.
        return "";
    }

    public static boolean AddButtonFree(int objKey, String text) {
        CDispInputExpertEvent event = get(objKey);
        if (event != null) {
            ExpertFreeBtn expertFreeBtn = new ExpertFreeBtn();
            expertFreeBtn.setBtnRefresh(true);
            expertFreeBtn.setStrButtonText(text);
            event.addBtn(expertFreeBtn);
            event.setBtnRefresh(true);
            return true;
        }
        return false;
    }

    public static boolean SetButtonStatus(int objKey, int index, boolean enable) {
        CDispInputExpertEvent event = get(objKey);
        if (event != null) {
            List<ExpertFreeBtn> expertBtns = event.getExpertBtns();
            if (expertBtns.size() > index) {
                ExpertFreeBtn expertFreeBtn = expertBtns.get(index);
                if (expertFreeBtn != null) {
                    expertFreeBtn.setEnable(enable);
                    expertFreeBtn.setBtnRefresh(true);
                    event.setBtnRefresh(true);
                    return true;
                }
            }
        }
        // Returns true only when a button exists at the index and was updated.
        return false;
    }
}
