/*
 * Keeps a static registry of expert-list screen states, keyed by an integer object key, which
 * callers create with setData and drop with resetData. Each mutator looks the state up through
 * get, changes its rows or buttons, and sets an item or button refresh flag so the view knows
 * which part changed. Show posts an EXP_LIST event to the DiagnosticViewModel, blocks on the
 * state's lock and then returns the state's back flag. The shared lastObjKey records the key
 * touched most recently, and switching to a different key flags that state for a full refresh.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispListExpertEvent;
import com.syvilio.tabscanap.bean.diag.ExpertFreeBtn;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.FileUtils2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CDispListExpert {
    /**
     * Holds one state per object key; entries exist only between setData and resetData for that
     * key.
     */
    private static final Map<Integer, CDispListExpertEvent> MAP_EVENT = new ConcurrentHashMap<>();
    /**
     * Starts at 0, and both put and get update it; getLastEvent reads it.
     */
    private static int lastObjKey = 0;

    /**
     * Appends a button with the given text and flags both the button and the state for refresh;
     * returns false when no state is registered for objKey.
     */
    public static boolean AddButtonFree(int objKey, String btnName) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {
            ExpertFreeBtn bean = new ExpertFreeBtn();
            bean.setStrButtonText(btnName);
            bean.setBtnRefresh(true);
            mEvent.addBtn(bean);
            mEvent.setBtnRefresh(true);
            return true;
        } else
            return false;
    }

    /**
     * Stores the unit text as the row's title. A non-empty dialogItems array turns the row into a
     * selection, which GetOneEditValue then reads through getSelectValue. Unlike AddButtonFree,
     * nothing is reported for an unknown key.
     */
    public static void AddItems(int objKey, String strNamer, String strValuer, String strUnitr, Object[] dialogItems) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {//更新数据
            CDispListExpertEvent.ListExpertItem bean = new CDispListExpertEvent.ListExpertItem();
            bean.setStrName(strNamer);
            bean.setStrValue(strValuer);
            bean.setStrTitle(strUnitr);
            bean.setDialogItems(FileUtils2.toStringArray(dialogItems));
            bean.setItemRefresh(true);
            mEvent.addItem(bean);
            mEvent.setItemRefresh(true);
        }
    }

    public static boolean ClearButton(int objKey) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {//更新数据
            mEvent.clearBtns();
            mEvent.setBtnRefresh(true);
            return true;
        } else
            return false;
    }

    public static boolean ClearList(int objKey) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {//更新数据
            mEvent.clearItems();
            mEvent.setItemRefresh(true);
            return true;
        } else
            return false;
    }

    public static boolean DeleteItems(int objKey, int nIndex) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {//删除一个
            mEvent.deleteItem(nIndex);
            mEvent.setItemRefresh(true);
            return true;
        } else
            return false;
    }

    /**
     * Returns "" when the state is missing, the index is too large or the row is null; with three
     * rows, nIndex 3 gives "".
     */
    public static String GetOneEditValue(int eveKey, int nIndex) {
        CDispListExpertEvent event = get(eveKey);
        if (event != null) {
            List<CDispListExpertEvent.ListExpertItem> items = event.getExpertItems();
            if (items.size() > nIndex) {
                CDispListExpertEvent.ListExpertItem cDispListExpertItem = items.get(nIndex);
                if (cDispListExpertItem != null) {
                    String[] dialogItems = cDispListExpertItem.getDialogItems();
                    if (dialogItems == null || dialogItems.length == 0) {
                        return cDispListExpertItem.getStrValue();
                    } else return cDispListExpertItem.getSelectValue();
                }
            }
        }
        return "";
    }

    /**
     * Returns -1 when no state is registered.
     */
    public static int GetOneSelectIndex(int eveKey) {
        CDispListExpertEvent event = get(eveKey);
        if (event != null) {
            return event.getSelectIndex();
        }
        return -1;
    }

    /**
     * Returns an empty array rather than null when no state is registered.
     */
    public static int[] GetUpdataItems(int eveKey) {
        CDispListExpertEvent event = get(eveKey);
        if (event != null) {
            return event.getUpdateItems();
        }
        return new int[]{};
    }

    public static void InitData(int objKey, String strCaption, int nDispType, boolean isSearchModel) {
        CDispListExpertEvent event = get(objKey);
        if (event != null) {
            event.setStrCaption(strCaption);
            event.setDispType(nDispType);
            event.setNeedFilter(isSearchModel);
        }
    }

    /**
     * Only the upper bound is checked, so an index at or past the button count returns false.
     */
    public static boolean SetButtonStatus(int objKey, int nBtnIdx, boolean bEnable) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {
            List<ExpertFreeBtn> btns = mEvent.getExpertBtns();
            if (btns.size() > nBtnIdx) {
                ExpertFreeBtn expertFreeBtn = btns.get(nBtnIdx);
                if (expertFreeBtn != null) {
                    expertFreeBtn.setBtnRefresh(true);
                    expertFreeBtn.setEnable(bEnable);
                    mEvent.setBtnRefresh(true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike SetButtonStatus, there is no size check here, so nIndex must be a valid button index
     * or List.get throws.
     */
    public static boolean SetButtonText(int objKey, int nBtnIdx, String strName) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {
            ExpertFreeBtn bean = mEvent.getExpertBtns().get(nBtnIdx);
            if (bean != null) {
                bean.setBtnRefresh(true);
                bean.setStrButtonText(strName);
                mEvent.setBtnRefresh(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Rows past the end of the list are ignored without any signal to the caller.
     */
    public static void SetItems(int objKey, int nIndex, String strValuer) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {
            List<CDispListExpertEvent.ListExpertItem> expertItems = mEvent.getExpertItems();
            if (expertItems.size() > nIndex) {
                CDispListExpertEvent.ListExpertItem ListExpertItem = expertItems.get(nIndex);
                if (ListExpertItem != null) {
                    ListExpertItem.setItemRefresh(true);
                    ListExpertItem.setStrValue(strValuer);
                    mEvent.setItemRefresh(true);
                }
            }
        }
    }

    public static int Show(int objKey) {
        CDispListExpertEvent mEvent = get(objKey);
        if (mEvent != null) {
            // Stores the key on the state before posting, so the event carries the same key as the
            // map entry.
            mEvent.setObjKey(objKey);
            JNIConstant.recordPath(mEvent.getStrCaption(), mEvent.getnDispType());
            // While the thread has not ended, the screen is handed to the view and this call
            // blocks. Otherwise the state gets a fixed back flag, any waiters are released and the
            // path recorded just above is removed, so the call returns at once.
            if (!JNIConstant.IsThreadEnd()) {
                if (!mEvent.isSearchModel()) {
                    // Outside search mode, the current rows are set as the copy list before
                    // display.
                    mEvent.setCopyList(mEvent.getExpertItems());
                }
                mEvent.setNeedJump(true);
                DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.EXP_LIST);
                // Runs after postEvent, so the view has already been asked to open before this
                // thread blocks.
                mEvent.lockAndWait();
            } else {
                mEvent.setBackFlag(50331903);
                mEvent.lockAndSignalAll();
                JNIConstant.removePath(mEvent.getnDispType());
            }
            return mEvent.getBackFlag();
        }
        // Fixed code returned when no state is registered for objKey.
        return 67108864;
    }

    /**
     * Besides the lookup, a change of key sets both refresh flags on the new state: with key 5
     * then 7, state 7 is flagged, while a second call with 7 leaves its flags unchanged.
     */
    public static CDispListExpertEvent get(int objKey) {
        CDispListExpertEvent cDispListExpert = MAP_EVENT.get(objKey);
        if (lastObjKey != objKey) {
            lastObjKey = objKey;
            if (cDispListExpert != null) {
                cDispListExpert.setItemRefresh(true);
                cDispListExpert.setBtnRefresh(true);
            }
        }
        return cDispListExpert;
    }

    /**
     * Returns null if the last key has no registered state.
     */
    public static CDispListExpertEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    /**
     * Returns the live registry, so callers' changes affect every method here.
     */
    public static Map<Integer, CDispListExpertEvent> getMapEvent() {
        return MAP_EVENT;
    }

    /**
     * Replaces any existing state for the key with a fresh empty one and makes it the last key.
     */
    private static void put(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispListExpertEvent());
    }

    private static void remove(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static void resetData(int objKey) {
        remove(objKey);
    }

    /**
     * Must run before the other methods for a key; until then they return false, "", -1 or do
     * nothing.
     */
    public static void setData(int objKey) {
        put(objKey);
    }
}
