/*
 * Holds a trouble code screen's data: caption, the TroubleItem codes read, whether codes may be
 * cleared, and which of the code, description and state columns show. Items are plain public-field
 * records added through the live list from getTroubleItemList. The three column flags start true
 * and have no setters here, so every column shows. TroubleItemTitle carries the column titles as a
 * separate record.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Trouble code screen: caption, the codes read, which columns show, and whether codes may be
 * cleared.
 */
public class CDispTroubleBeanEvent extends BaseBeanEvent<CDispTroubleBeanEvent.TroubleItem> {

    private String caption;
    private List<TroubleItem> troubleItemList = new ArrayList<>();
    /**
     * Starts false, so clearing is not offered until setShowClear(true).
     */
    private boolean showClear;
    private boolean visibleCodeColumn = true;
    private boolean visibleDescColumn = true;
    private boolean visibleStateColumn = true;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public List<TroubleItem> getTroubleItemList() {
        return troubleItemList;
    }

    public boolean isShowClear() {
        return showClear;
    }

    public void setShowClear(boolean showClear) {
        this.showClear = showClear;
    }

    public boolean isVisibleCodeColumn() {
        return visibleCodeColumn;
    }

    public boolean isVisibleDescColumn() {
        return visibleDescColumn;
    }

    public boolean isVisibleStateColumn() {
        return visibleStateColumn;
    }

    /**
     * One trouble code.
     */
    public static class TroubleItem implements Serializable {
        /**
         * Public fields with no accessors; any may be null.
         */
        public String code_text;
        public String desc_text;
        public String states_text;
        public String help_text;
        public String systemName;
        /**
         * Back flag of the entry's free button.
         */
        public int freeBtnId;
        /**
         * Raw int stored as given; this class attaches no meaning to it.
         */
        public int iItemType;
        public boolean isDjzTrue;
        public boolean helpSwitch;
    }

    /**
     * Column titles.
     */
    public static class TroubleItemTitle implements Serializable {
        /**
         * A separate record of column titles; it is not held by the outer class.
         */
        public String code_text_title;
        public String desc_text_desc;
        public String states_text_title;
    }
}
