/*
 * Models a message box the engine asks the app to show: title and text, standard button flags, an
 * optional hourglass, progress counts, free buttons the engine adds, and pictures placed in the
 * text. Progress is kept as two raw counts and turned into a percentage only when read. To avoid
 * rebuilding the button row when nothing changed, setmMsgBoxFreeBtnListOld takes a copy of the
 * free buttons at layout time and isCompareBtnFree compares the live list against it. That check
 * needs the copy to be taken after each layout.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Message box: title and text, its buttons, a progress bar or hourglass, and the free buttons the
 * engine added.
 */
public class CDispMsgBoxBeanEvent extends BaseBeanEvent {

    /**
     * Several fields below, such as colorText, nFormat and the tip flags, have getters but no
     * setters in this class, so they keep their Java defaults here.
     */
    private String strTitle;
    private String strContext;
    private String colorText;
    private String msgSource;
    private int nFormat;
    private int showType;
    private boolean bState;
    private boolean bHaveHourglass;
    private int percent;
    private int allPercent;
    private boolean hasOkBtn;
    private boolean hasCancelBtn;
    private boolean hasOkCancelBtn;
    private boolean hasYesBtn;
    private boolean hasNoBtn;
    private boolean hasYesNoBtn;
    private boolean hasFreeBtn;
    private boolean hasWait;
    private boolean refreshButtonLayout;
    private boolean tipOk;
    private boolean tipWarn;
    private boolean tipErr;
    private boolean OBDCircle;
    private boolean OBDHome;
    /**
     * Free buttons in display order; the order matters to isCompareBtnFree, which compares
     * position by position.
     */
    private List<MsgBoxFreeBtn> msgBoxFreeBtnList = new ArrayList<>();
    private List<MsgBoxSpanPng> msgBoxSpanPngList = new ArrayList<>();

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public String getStrContext() {
        return strContext;
    }

    public void setStrContext(String strContext) {
        this.strContext = strContext;
    }

    public String getColorText() {
        return colorText;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public int getnFormat() {
        return nFormat;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean getbState() {
        return bState;
    }

    public void setbState(boolean bState) {
        this.bState = bState;
    }

    public boolean isbHaveHourglass() {
        return bHaveHourglass;
    }

    public int getPercent() {
        return percent;
    }

    public int getAllPercent() {
        return allPercent;
    }

    public boolean isHasOkBtn() {
        return hasOkBtn;
    }

    public void setHasOkBtn(boolean hasOkBtn) {
        this.hasOkBtn = hasOkBtn;
    }

    public boolean isHasCancelBtn() {
        return hasCancelBtn;
    }

    public boolean isHasOkCancelBtn() {
        return hasOkCancelBtn;
    }

    public boolean isHasYesBtn() {
        return hasYesBtn;
    }

    public boolean isHasNoBtn() {
        return hasNoBtn;
    }

    public boolean isHasYesNoBtn() {
        return hasYesNoBtn;
    }

    public boolean isHasFreeBtn() {
        return hasFreeBtn;
    }

    public boolean isHasWait() {
        return hasWait;
    }

    public void setHasWait(boolean hasWait) {
        this.hasWait = hasWait;
    }

    public boolean isRefreshButtonLayout() {
        return refreshButtonLayout;
    }

    public void setRefreshButtonLayout(boolean refreshButtonLayout) {
        this.refreshButtonLayout = refreshButtonLayout;
    }

    public boolean isTipOk() {
        return tipOk;
    }

    public boolean isTipWarn() {
        return tipWarn;
    }

    public boolean isTipErr() {
        return tipErr;
    }

    public boolean isOBDCircle() {
        return OBDCircle;
    }

    public void setOBDCircle(boolean OBDCircle) {
        this.OBDCircle = OBDCircle;
    }

    /**
     * Stores the raw counts; the percentage is worked out on each getProgress call.
     */
    public void setProgress(int percent, int allPercent) {
        this.percent = percent;
        this.allPercent = allPercent;
    }

    public boolean isOBDHome() {
        return OBDHome;
    }

    public List<MsgBoxFreeBtn> getMsgBoxFreeBtnList() {
        return msgBoxFreeBtnList;
    }

    public List<MsgBoxSpanPng> getMsgBoxSpanPngList() {
        return msgBoxSpanPngList;
    }

    /**
     * Free buttons as they were when the button row was last laid out.
     */
    private List<MsgBoxFreeBtn> mMsgBoxFreeBtnListOld = new ArrayList<>();

    /**
     * Leaves objKey at the value it gets from the inherited declaration.
     */
    public CDispMsgBoxBeanEvent() {
    }

    /**
     * @param objKey key of the engine's box; -1 for a box the app shows itself
     */
    public CDispMsgBoxBeanEvent(int objKey) {
        // objKey is inherited, not declared in this class.
        this.objKey = objKey;
    }

    /**
     * Progress in percent of allPercent, 0 while no total is set.
     */
    public int getProgress() {
        // Integer division truncates: percent 1 of allPercent 3 gives 100 / 3 = 33, and percent 3
        // of 4 gives 75. A total of 0 or below gives 0, which also avoids dividing by zero.
        // percent is not capped, so percent above allPercent gives more than 100.
        return allPercent > 0 ? percent * 100 / allPercent : 0;
    }

    public void setmMsgBoxFreeBtnListOld() {
        // Builds a new list rather than clearing the old one, so a snapshot handed out earlier is
        // never changed.
        mMsgBoxFreeBtnListOld = new ArrayList<>(msgBoxFreeBtnList.size());
        for (MsgBoxFreeBtn btn : msgBoxFreeBtnList) {
            // Copies each button field by field; keeping the live objects instead would let later
            // changes to text or enable show up in the snapshot and hide the change.
            MsgBoxFreeBtn copy = new MsgBoxFreeBtn(btn.btn_text, btn.btn_id);
            copy.enable = btn.enable;
            mMsgBoxFreeBtnListOld.add(copy);
        }
    }

    /**
     * True while the free buttons are the same, by text and state, as when last laid out.
     */
    public boolean isCompareBtnFree() {
        // The snapshot starts empty, so before the first call to setmMsgBoxFreeBtnListOld any
        // non-empty button list compares as changed and an empty one as unchanged.
        if (mMsgBoxFreeBtnListOld.size() != msgBoxFreeBtnList.size()) {
            return false;
        }
        for (int i = 0; i < msgBoxFreeBtnList.size(); i++) {
            // Compares by index, so the same buttons in another order count as a change.
            if (!msgBoxFreeBtnList.get(i).sameAs(mMsgBoxFreeBtnListOld.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A button the engine added to the box.
     */
    public static class MsgBoxFreeBtn implements Serializable {
        public String btn_text;
        public int btn_id;
        public boolean enable = true;

        public MsgBoxFreeBtn(String btn_text, int btn_id) {
            this.btn_text = btn_text;
            this.btn_id = btn_id;
        }

        /**
         * Equal when id, enable and text all match, with two null texts counted as equal; other
         * must not be null.
         */
        public boolean sameAs(MsgBoxFreeBtn other) {
            return btn_id == other.btn_id && enable == other.enable
                    && (btn_text == null ? other.btn_text == null : btn_text.equals(other.btn_text));
        }
    }

    /**
     * A picture placed in the text.
     */
    public static class MsgBoxSpanPng implements Serializable {
        /**
         * Path of the picture, stored as given.
         */
        public String strPngPath;
        /**
         * Start and end positions of the picture in the text; nothing here checks them against the
         * text's length or their order.
         */
        public int iStartPos;
        public int iEndPos;
    }
}
