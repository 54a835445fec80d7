/*
 * Holds the state of a system scan screen in one event object: the list of systems found, scan
 * progress, a scan state code, and the display and enabled flags for each button. Systems are
 * SysItem rows, and each owns a list of SysSubItem entries that point back to their SysItem, so
 * callers walk the tree in both directions. Nearly all members are plain accessors, so the class
 * keeps no rules between its fields. Every visible or enabled flag is set on its own, with
 * defaults chosen at declaration.
 */
package com.syvilio.tabscanap.bean.diag;

import com.syvilio.tabscanap.database.HaveRepairTroubleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * System scan frame: the systems found, scan progress and state, and the state of each button of
 * the frame.
 */
public class CDispFrameBeanEvent extends BaseBeanEvent<CDispFrameBeanEvent.SysItem> {

    private String strCaption;
    /**
     * Starts as an empty list, not null; getSysItems hands out this same list, so callers add
     * systems to it in place, while setSysItems swaps in another list, which may be null.
     */
    private List<SysItem> sysItems = new ArrayList<>();
    private float progress;
    private int scanState;
    private boolean haveDTCS;
    private boolean pauseScan;
    private boolean clearCoding;
    private boolean bResetInitdata;
    private boolean sysFunDisplay;
    /**
     * buttonBarVisible and rightVisible start false, while the enabled and display flags below
     * start true, so a new event shows every button enabled but hides these two areas until they
     * are set.
     */
    private boolean buttonBarVisible;
    private boolean rightVisible;
    /**
     * The defaults here mean a caller only needs to switch off what a given scan does not allow;
     * anything not touched stays enabled or displayed.
     */
    private boolean cancelEnabled = true;
    private boolean clearEnabled = true;
    private boolean helpEnabled = true;
    private boolean helpDisplayEnabled = true;
    private boolean pauseScanDisplay = true;
    private boolean pauseScanEnabled = true;
    private boolean reportEnabled = true;
    private boolean scanDisplay = true;
    private boolean scanEnabled = true;
    private boolean showActDisplay = true;
    private boolean showActEnabled = true;
    private boolean showAllDisplay = true;
    private boolean showAllEnabled = true;
    /**
     * The fun* flags start false and are set one at a time; nothing in this class ties them to
     * sysFunDisplay or to the SysItem list.
     */
    private boolean funRdtc;
    private boolean funCdtc;
    private boolean funRds;
    private boolean funActtest;
    private boolean funRver;
    private boolean funSpecfun;

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public List<SysItem> getSysItems() {
        return sysItems;
    }

    public void setSysItems(List<SysItem> sysItems) {
        this.sysItems = sysItems;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getScanState() {
        return scanState;
    }

    public void setScanState(int scanState) {
        this.scanState = scanState;
    }

    public boolean isHaveDTCS() {
        return haveDTCS;
    }

    public void setHaveDTCS(boolean haveDTCS) {
        this.haveDTCS = haveDTCS;
    }

    public boolean isPauseScan() {
        return pauseScan;
    }

    public void setPauseScan(boolean pauseScan) {
        this.pauseScan = pauseScan;
    }

    public boolean isClearCoding() {
        return clearCoding;
    }

    public void setClearCoding(boolean clearCoding) {
        this.clearCoding = clearCoding;
    }

    public boolean isbResetInitdata() {
        return bResetInitdata;
    }

    public void setbResetInitdata(boolean bResetInitdata) {
        this.bResetInitdata = bResetInitdata;
    }

    public boolean isSysFunDisplay() {
        return sysFunDisplay;
    }

    public void setSysFunDisplay(boolean sysFunDisplay) {
        this.sysFunDisplay = sysFunDisplay;
    }

    public boolean isButtonBarVisible() {
        return buttonBarVisible;
    }

    public void setButtonBarVisible(boolean buttonBarVisible) {
        this.buttonBarVisible = buttonBarVisible;
    }

    public boolean isRightVisible() {
        return rightVisible;
    }

    public void setRightVisible(boolean rightVisible) {
        this.rightVisible = rightVisible;
    }

    public boolean getCancelEnabled() {
        return cancelEnabled;
    }

    public void setCancelEnabled(boolean cancelEnabled) {
        this.cancelEnabled = cancelEnabled;
    }

    public boolean getClearEnabled() {
        return clearEnabled;
    }

    public void setClearEnabled(boolean clearEnabled) {
        this.clearEnabled = clearEnabled;
    }

    /**
     * Unlike the other button flags, helpEnabled has no setter in this class, so it holds its
     * initial true.
     */
    public boolean getHelpEnabled() {
        return helpEnabled;
    }

    public boolean getHelpDisplayEnabled() {
        return helpDisplayEnabled;
    }

    public void setHelpDisplayEnabled(boolean helpDisplayEnabled) {
        this.helpDisplayEnabled = helpDisplayEnabled;
    }

    public boolean getPauseScanDisplay() {
        return pauseScanDisplay;
    }

    public void setPauseScanDisplay(boolean pauseScanDisplay) {
        this.pauseScanDisplay = pauseScanDisplay;
    }

    public boolean getPauseScanEnabled() {
        return pauseScanEnabled;
    }

    public void setPauseScanEnabled(boolean pauseScanEnabled) {
        this.pauseScanEnabled = pauseScanEnabled;
    }

    public boolean getReportEnabled() {
        return reportEnabled;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public boolean getScanDisplay() {
        return scanDisplay;
    }

    public void setScanDisplay(boolean scanDisplay) {
        this.scanDisplay = scanDisplay;
    }

    public boolean getScanEnabled() {
        return scanEnabled;
    }

    public void setScanEnabled(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }

    public boolean getShowActDisplay() {
        return showActDisplay;
    }

    public void setShowActDisplay(boolean showActDisplay) {
        this.showActDisplay = showActDisplay;
    }

    public boolean getShowActEnabled() {
        return showActEnabled;
    }

    public void setShowActEnabled(boolean showActEnabled) {
        this.showActEnabled = showActEnabled;
    }

    public boolean getShowAllDisplay() {
        return showAllDisplay;
    }

    public void setShowAllDisplay(boolean showAllDisplay) {
        this.showAllDisplay = showAllDisplay;
    }

    public boolean getShowAllEnabled() {
        return showAllEnabled;
    }

    public void setShowAllEnabled(boolean showAllEnabled) {
        this.showAllEnabled = showAllEnabled;
    }

    public boolean isFunRdtc() {
        return funRdtc;
    }

    public void setFunRdtc(boolean funRdtc) {
        this.funRdtc = funRdtc;
    }

    public boolean isFunCdtc() {
        return funCdtc;
    }

    public void setFunCdtc(boolean funCdtc) {
        this.funCdtc = funCdtc;
    }

    public boolean isFunRds() {
        return funRds;
    }

    public void setFunRds(boolean funRds) {
        this.funRds = funRds;
    }

    public boolean isFunActtest() {
        return funActtest;
    }

    public void setFunActtest(boolean funActtest) {
        this.funActtest = funActtest;
    }

    public boolean isFunRver() {
        return funRver;
    }

    public void setFunRver(boolean funRver) {
        this.funRver = funRver;
    }

    public boolean isFunSpecfun() {
        return funSpecfun;
    }

    public void setFunSpecfun(boolean funSpecfun) {
        this.funSpecfun = funSpecfun;
    }

    /**
     * Forgets the trouble codes found so far, on every system.
     */
    public void clearHaveDTCS() {
        haveDTCS = false;
    }

    /**
     * Resets progress to 0 only; scanState, the system list and the button flags are left as they
     * are.
     */
    public void clearProgress() {
        progress = 0;
    }

    /**
     * A row of the frame list: a system or one of its entries.
     */
    public static class Item implements Serializable {
    }

    /**
     * One system of the scan.
     */
    public static class SysItem extends Item {
        private String sysName;
        /**
         * Has no setter: entries are added through getSysSubItems, which returns this live list.
         */
        private List<SysSubItem> sysSubItems = new ArrayList<>();
        /**
         * Starts true, so a newly built system reads as extended until setExtend(false) is called.
         */
        private boolean extend = true;

        public String getSysName() {
            return sysName;
        }

        public void setSysName(String sysName) {
            this.sysName = sysName;
        }

        public List<SysSubItem> getSysSubItems() {
            return sysSubItems;
        }

        public boolean isExtend() {
            return extend;
        }

        public void setExtend(boolean extend) {
            this.extend = extend;
        }
    }

    /**
     * One control unit found under a system.
     */
    public static class SysSubItem extends Item {
        private String subName;
        private String promptText;
        /**
         * Raw int stored as given; the class attaches no meaning or range to it.
         */
        private int state;
        private int dfId;
        private int codeCount;
        /**
         * Unlike the other lists in this file, this starts null and stays null until
         * setHaveRepairTroubleBeans is called, so readers must check for null; its elements must
         * be serializable for the row to serialize.
         */
        private List<HaveRepairTroubleBean> haveRepairTroubleBeans;
        /**
         * Stored as given; nothing here checks it against the row's position in its system's list.
         */
        private int showNO;
        /**
         * Back-reference to the owning system; it is not set when the entry is added to SysItem's
         * list, so a caller must set both sides or getSysItem returns null.
         */
        private SysItem sysItem;

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getPromptText() {
            return promptText;
        }

        public void setPromptText(String promptText) {
            this.promptText = promptText;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getDfId() {
            return dfId;
        }

        public void setDfId(int dfId) {
            this.dfId = dfId;
        }

        public int getCodeCount() {
            return codeCount;
        }

        public void setCodeCount(int codeCount) {
            this.codeCount = codeCount;
        }

        public List<HaveRepairTroubleBean> getHaveRepairTroubleBeans() {
            return haveRepairTroubleBeans;
        }

        public void setHaveRepairTroubleBeans(List<HaveRepairTroubleBean> haveRepairTroubleBeans) {
            this.haveRepairTroubleBeans = haveRepairTroubleBeans;
        }

        public int getShowNO() {
            return showNO;
        }

        public void setShowNO(int showNO) {
            this.showNO = showNO;
        }

        public SysItem getSysItem() {
            return sysItem;
        }

        public void setSysItem(SysItem sysItem) {
            this.sysItem = sysItem;
        }
    }
}
