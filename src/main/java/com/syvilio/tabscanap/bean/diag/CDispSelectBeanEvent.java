/*
 * Collects a select screen's data: caption, help text, a screen-wide multi-select flag, the
 * SelectItem choices, and a per-button state map. A single choice is answered by setSelectedMask,
 * which stores the choice as a bit mask through the inherited setBackFlag. Button states default
 * to enabled (1) for any index never given a state, so callers only record changes. Each
 * SelectItem keeps its default and current selections as two separate index lists.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Select screen: caption, help, the items to choose from and the state of its buttons.
 */
public class CDispSelectBeanEvent extends BaseBeanEvent<CDispSelectBeanEvent.SelectItem> {

    private String strCaption;
    /**
     * helpTitle and helpText have getters but no setters in this class.
     */
    private String helpTitle;
    private String helpText;
    /**
     * Screen-wide flag, held apart from the multiSelect flag on each SelectItem; nothing here
     * keeps the two in step.
     */
    private boolean mutiSelect;
    private List<SelectItem> selectItems = new ArrayList<>();
    /**
     * Written only here; this class has no getter for it.
     */
    private String recordSecretCode;

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public String getHelpText() {
        return helpText;
    }

    public boolean getMutiSelect() {
        return mutiSelect;
    }

    public void setMutiSelect(boolean mutiSelect) {
        this.mutiSelect = mutiSelect;
    }

    /**
     * Answers a single choice: the chosen index's bit (index 3 gives 0x08) is the back flag the
     * engine gets from Show.
     */
    public void setSelectedMask(int mask) {
        setBackFlag(mask);
    }

    public List<SelectItem> getSelectItems() {
        return selectItems;
    }

    public void setRecordSecretCode(String recordSecretCode) {
        this.recordSecretCode = recordSecretCode;
    }

    /**
     * Keyed by button index; a button with no recorded state reads as 1 (enabled).
     */
    private final Map<Integer, Integer> buttonStateMap = new HashMap<>();

    public Integer getButtonState(int btnId) {
        Integer state = buttonStateMap.get(btnId);
        // For example, after setButtonState(2, 0), getButtonState(2) gives 0 while
        // getButtonState(5), never set, gives 1.
        return state == null ? 1 : state;
    }

    public void setButtonState(int btnId, int state) {
        // A later call for the same btnId replaces the earlier state.
        buttonStateMap.put(btnId, state);
    }

    /**
     * One choice: prompt, value, and the indexes selected by default and now.
     */
    public static class SelectItem implements Serializable {
        private String strPrompt;
        /**
         * Null until setStrValue is called, unlike the two selection lists below, which start
         * empty.
         */
        private List<String> strValue;
        private boolean hide;
        private boolean multiSelect;
        private boolean selectAll;
        /**
         * Kept apart from currSelects; nothing here copies the defaults into the current
         * selection.
         */
        private List<Integer> defSelects = new ArrayList<>();
        private List<Integer> currSelects = new ArrayList<>();

        public String getStrPrompt() {
            return strPrompt;
        }

        public void setStrPrompt(String strPrompt) {
            this.strPrompt = strPrompt;
        }

        public List<String> getStrValue() {
            return strValue;
        }

        public void setStrValue(List<String> strValue) {
            this.strValue = strValue;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public boolean isMultiSelect() {
            return multiSelect;
        }

        public void setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
        }

        public boolean isSelectAll() {
            return selectAll;
        }

        public void setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
        }

        public List<Integer> getDefSelects() {
            return defSelects;
        }

        public void setDefSelects(List<Integer> defSelects) {
            this.defSelects = defSelects;
        }

        public List<Integer> getCurrSelects() {
            return currSelects;
        }

        public void setCurrSelects(List<Integer> currSelects) {
            this.currSelects = currSelects;
        }
    }
}
