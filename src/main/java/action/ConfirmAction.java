/*
 * When the user confirms, this copies stored coding selections back into the coding screen's
 * pending select event, refreshes the screen and wakes the thread waiting on that event. The
 * target must be a ProCodingProgramFragment and the data a CodingData, and both are cast without
 * checks. The set data is JSON for an array of integer arrays, with one row for each select item.
 */
package action;

import com.alibaba.fastjson2.JSON;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingProgramFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.FileUtils2;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.BaseDialog;

/**
 * Confirm button of a dialog; kind 1: the coding screen takes back the selections saved in the
 * coding data and hands them to the waiting diagnosis as a coding operation.
 */
public final class ConfirmAction implements BaseDialog.ConfirmCallback {
    public final int kind;
    public final Object target;
    public final Object data;

    public ConfirmAction(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onOk() {
        ProCodingProgramFragment fragment = (ProCodingProgramFragment) this.target;
        CodingData codingData = (CodingData) this.data;
        // With no pending select event there is nothing to answer, so nothing changes and no
        // thread is woken.
        CDispSelectBeanEvent event = fragment.selectEvent;
        if (event == null) {
            return;
        }
        event.setRecordSecretCode(codingData.getEcuInfo());
        // Row i holds the selections of select item i; an empty array clears every item.
        Integer[][] selects = JSON.parseObject(codingData.getSetData(), Integer[][].class);
        List<CDispSelectBeanEvent.SelectItem> items = event.getSelectItems();
        if (selects.length > 0) {
            // Rows beyond the item count are skipped, and items beyond the row count keep their
            // selections. With rows [[1],[0,2]] and three items, item 0 gets [1], item 1 gets
            // [0,2] and item 2 is untouched.
            for (int i = 0; i < selects.length; i++) {
                if (items != null && items.size() > i) {
                    items.get(i).setDefSelects(FileUtils2.toIntegerList(selects[i]));
                    items.get(i).setCurrSelects(FileUtils2.toIntegerList(selects[i]));
                }
            }
        } else if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Each item gets two fresh empty lists, so its default and current selections
                // never share one list.
                items.get(i).setDefSelects(new ArrayList<Integer>());
                items.get(i).setCurrSelects(new ArrayList<Integer>());
            }
        }
        // The view is refreshed, and the coding flag and back flag are set, before the signal, so
        // the woken thread sees all of them.
        fragment.updateView();
        JNIConstant.isCodingOp = true;
        event.setBackFlag(50331667);
        event.lockAndSignalAll();
    }
}
