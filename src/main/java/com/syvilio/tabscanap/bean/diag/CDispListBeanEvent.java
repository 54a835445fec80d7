/*
 * Describes a list screen for the view: a caption, a UIType code, column titles with their widths,
 * rows of cell text, buttons, and the selected row. Titles appear both as an ordered list and as
 * an insertion-ordered set, and rows are Item objects whose cells are filled through a live list.
 * Most collections are created empty and filled through their getters, and only contentList can be
 * replaced. The class itself checks nothing, so keeping titles, widths and cell counts in step is
 * up to the code that fills it.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * List screen: caption, column titles and widths, rows and buttons; UIType picks how the rows are
 * drawn.
 */
public class CDispListBeanEvent extends BaseBeanEvent<CDispListBeanEvent.Item> {

    private String strCaption;
    private int UIType;
    private List<String> titleList = new ArrayList<>();
    /**
     * Held apart from titleList, and nothing here keeps the two the same length, so code that
     * pairs a title with its width by index must fill both lists.
     */
    private List<Integer> titlePercentList = new ArrayList<>();
    /**
     * A LinkedHashSet keeps titles in the order first added and drops repeats, so unlike titleList
     * a title added twice appears once here.
     */
    private Set<String> titleSet = new LinkedHashSet<>();
    private List<Item> contentList = new ArrayList<>();
    private List<ButtonItem> buttonItemList = new ArrayList<>();
    /**
     * Starts at -1, below every valid index, so a fresh event has no row selected.
     */
    private int selectedPosi = -1;

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public int getUIType() {
        return UIType;
    }

    public void setUIType(int UIType) {
        this.UIType = UIType;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public List<Integer> getTitlePercentList() {
        return titlePercentList;
    }

    public Set<String> getTitleSet() {
        return titleSet;
    }

    public List<Item> getContentList() {
        return contentList;
    }

    /**
     * Replaces the row list outright; a null passed here makes getContentList return null.
     */
    public void setContentList(List<Item> contentList) {
        this.contentList = contentList;
    }

    public List<ButtonItem> getButtonItemList() {
        return buttonItemList;
    }

    public int getSelectedPosi() {
        return selectedPosi;
    }

    public void setSelectedPosi(int selectedPosi) {
        this.selectedPosi = selectedPosi;
    }

    /**
     * One row: its cells, the system it belongs to, and whether it stays locked.
     */
    public static class Item implements Serializable {
        /**
         * Cells of the row, filled in place through getSingleRowContentList.
         */
        private List<String> singleRowContentList = new ArrayList<>();
        private String systemName;
        /**
         * Has no setter in this class, so it reads false as built.
         */
        private boolean rowLockFlag;

        public List<String> getSingleRowContentList() {
            return singleRowContentList;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public boolean isRowLockFlag() {
            return rowLockFlag;
        }
    }

    /**
     * One button.
     */
    public static class ButtonItem implements Serializable {
        private String text;
        /**
         * Starts true and has no setter in this class.
         */
        private boolean available = true;
        /**
         * Back flag the button answers the engine with.
         */
        private int returnValue;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isAvailable() {
            return available;
        }

        public int getReturnValue() {
            return returnValue;
        }

        public void setReturnValue(int returnValue) {
            this.returnValue = returnValue;
        }
    }
}
