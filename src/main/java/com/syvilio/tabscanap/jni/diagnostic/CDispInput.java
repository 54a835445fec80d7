/*
 * Keeps one input page per objKey. InitData clears its fields and buttons and sets the caption,
 * help document and display type. AddItem appends a field prefilled with its default text, and
 * AddButton appends a button carrying the back flag for it. Show posts an INPUT event and parks
 * the engine. Once Show returns, the engine reads each field through GetOneEditValue by the
 * position at which the field was added.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import com.syvilio.tabscanap.bean.diag.CDispInputBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Input page of the diagnosis engine: the fields to fill and the buttons under them.
 */
public class CDispInput {
    private static final Map<Integer, CDispInputBeanEvent> MAP_EVENT = new ConcurrentHashMap<>();
    /**
     * Starts at 0 and is updated by every get, including the ones in GetOneEditValue.
     */
    private static int lastObjKey = 0;

    public static void setData(int objKey) {
        lastObjKey = objKey;
        MAP_EVENT.put(objKey, new CDispInputBeanEvent());
    }

    public static void resetData(int objKey) {
        MAP_EVENT.remove(objKey);
    }

    public static CDispInputBeanEvent get(int objKey) {
        lastObjKey = objKey;
        return MAP_EVENT.get(objKey);
    }

    public static CDispInputBeanEvent getLastEvent() {
        return MAP_EVENT.get(lastObjKey);
    }

    public static Map<Integer, CDispInputBeanEvent> getMapEvent() {
        return MAP_EVENT;
    }

    public static void InitData(int objKey, String strCaption, String strHelpDoc, int nDispType) {
        CDispInputBeanEvent event = get(objKey);
        if (event != null) {
            event.reSetData();
            event.getInputItemList().clear();
            event.getButtonItemList().clear();
            event.setStrCaption(strCaption);
            event.setStrHelpDoc(strHelpDoc);
            event.setnDispType(nDispType);
        }
    }

    public static void AddItem(int objKey, String strPrompt, String strDefault, String strMask,
                               String strMinValue, String strMaxValue) {
        CDispInputBeanEvent event = get(objKey);
        if (event != null) {
            CDispInputBeanEvent.InputItem item = new CDispInputBeanEvent.InputItem();
            item.setStrPrompt(strPrompt);
            item.setStrDefault(strDefault);
            item.setStrMask(strMask);
            item.setStrMinValue(strMinValue);
            item.setStrMaxValue(strMaxValue);
            // The editable text starts as the default, so GetOneEditValue returns the default for
            // a field the user never edits.
            item.setText(strDefault);
            event.getInputItemList().add(item);
        }
    }

    public static void AddButton(int objKey, String strText, int backFlag) {
        CDispInputBeanEvent event = get(objKey);
        if (event != null) {
            // setDF_FreeBtn_ID is chained on the new item, so the value it returns is what ends up
            // in the button list.
            event.getButtonItemList().add(new CDispInputBeanEvent.ButtonItem(strText).setDF_FreeBtn_ID(backFlag));
        }
    }

    /**
     * Text typed into the field at index; empty for an unknown key or index.
     */
    public static String GetOneEditValue(int objKey, int index) {
        CDispInputBeanEvent event = get(objKey);
        // index is the field's AddItem position: the second field added after InitData is index 1.
        if (event != null && index >= 0 && index < event.getInputItemList().size()) {
            String text = event.getInputItemList().get(index).getText();
            // A null text is turned into an empty string, so the caller never receives null.
            return text == null ? "" : text;
        }
        return "";
    }

    /**
     * Blocks the engine thread until the screen signals and returns the back flag it set;
     * 0x030000FF at once when the diagnosis is ending, 0x04000000 for an unknown key.
     */
    public static int Show(int objKey) {
        CDispInputBeanEvent event = get(objKey);
        if (event == null) {
            return 0x04000000;
        }
        event.setObjKey(objKey);
        JNIConstant.recordPath(event.getStrCaption(), event.getnDispType());
        if (JNIConstant.IsThreadEnd()) {
            // The page is not posted in this case, and any thread already waiting on it is woken
            // with the same flag.
            event.setBackFlag(0x030000FF);
            event.lockAndSignalAll();
            JNIConstant.removePath(event.getnDispType());
            return event.getBackFlag();
        }
        event.setNeedJump(true);
        DiagnosticViewModel.getInstance().postEvent(objKey, CdispType.INPUT);
        event.lockAndWait();
        return event.getBackFlag();
    }
}
