/*
 * Holds the data for a diagnostic display event: a caption, a centre system name, a progress
 * value, a display mode, a list of diagnostic items and per-button states. Each item added through
 * addDiagItem gets a sequential id from a counter starting at 0x02000000. resetConstruct returns
 * every field, the counter and both collections to their starting values so one instance can be
 * reused.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CDispDiagBeanEvent extends BaseBeanEvent<CDispDiagBeanEvent.DiagItem> {

    /**
     * One diagnostic entry with a system name and an integer state; freeBtnId is not set here but
     * assigned by addDiagItem.
     */
    public static class DiagItem implements Serializable {
        public DiagItem(String name, int state) {
            this.systemName = name;
            this.state = state;
        }

        public String systemName;
  
        public int state;

        
        //内部自己用
        public int freeBtnId;
    }

    /**
     * 底部标题
     */
    private String caption;

    /**
     * 中央标题
     */
    private String systemName;
    /**
     * 转动条比例
     */
    private int progress;

    //显示状态 0 动画+标题 1 listview
    private int showState;

    /**
     * Maps a button id to its state; ids never stored here read as 1 through getButtonState.
     */
    private final Map<Integer, Integer> buttonStateMap = new HashMap<>();

    private List<DiagItem> diagItemList;

    /**=====flag========*/
    private boolean isDiagRuning = true;

    private boolean isClearRuning = false;

    /**
     * Next id to hand out; after two adds the items hold 0x02000000 and 0x02000001, and this holds
     * 0x02000002.
     */
    private int freeBtnIndex = 0x02000000;

    public void addDiagItem (DiagItem item) {
        // The list is created lazily, so getDiagItemList returns null until the first add or a
        // setDiagItemList call.
        if (diagItemList == null) {
            diagItemList = new ArrayList<>();
        }
        item.freeBtnId = freeBtnIndex++;
        diagItemList.add(item);
    }

    /**
     * 获取按钮状态
     */
    public Integer getButtonState(int btnId) {
        // Unset ids report 1, the same as a stored 1, so callers cannot tell the two apart.
        if (buttonStateMap.containsKey(btnId)) {
            return buttonStateMap.get(btnId);
        }
        return 1;
    }

    /**
     * =============================setter getter=============================
     */
    public String getCaption() {
        return caption;
    }

    public List<DiagItem> getDiagItemList() {
        return diagItemList;
    }

    public int getProgress() {
        return progress;
    }

    public int getShowState() {
        return showState;
    }

    public String getSystemName() {
        return systemName;
    }

    public boolean isClearRuning() {
        return isClearRuning;
    }

    public boolean isDiagRuning() {
        return isDiagRuning;
    }

    public void resetConstruct () {
        caption = "";
        systemName = "";
        progress = 0;
        showState = 0;
        backFlag = 0x04000000;
        // Restarting the counter means items added after a reset get the same ids as the first
        // items before it.
        freeBtnIndex = 0x02000000;
        isDiagRuning = true;
        isClearRuning = false;
        // The existing list is emptied in place, so a list passed to setDiagItemList or held from
        // getDiagItemList is emptied too.
        if (diagItemList != null) {
            diagItemList.clear();
        }
        buttonStateMap.clear();
    }

    /**
     * 设置按钮状态
     */
    public void setButtonState(int btnId, int isOk) {
        buttonStateMap.put(btnId, isOk);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setClearRuning(boolean clearRuning) {
        isClearRuning = clearRuning;
    }

    /**
     * Items in the given list keep whatever freeBtnId they already had, and the counter is left
     * unchanged.
     */
    public void setDiagItemList(List<DiagItem> diagItemList) {
        this.diagItemList = diagItemList;
    }

    public void setDiagRuning(boolean diagRuning) {
        isDiagRuning = diagRuning;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

}
