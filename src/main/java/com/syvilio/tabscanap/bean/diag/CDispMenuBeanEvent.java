/*
 * Holds a menu screen's data: a title, help text, search text, sort and show flags, and the list
 * of MenuItem entries. Each entry pairs its text with the back flag given at construction, and
 * records whether it has been clicked. The item list starts empty and can be filled through
 * getMenuItems or replaced through setmMenuItems.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu screen: title, help, search text and the menu items.
 */
public class CDispMenuBeanEvent extends BaseBeanEvent<CDispMenuBeanEvent.MenuItem> {

    private String title;
    private String helpStr;
    private String searchTxt;
    /**
     * Only stored here; this class does not reorder mMenuItems when sort is true.
     */
    private boolean sort;
    private boolean show;
    private List<MenuItem> mMenuItems = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHelpStr() {
        return helpStr;
    }

    public void setHelpStr(String helpStr) {
        this.helpStr = helpStr;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public boolean isSort() {
        return sort;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<MenuItem> getMenuItems() {
        return mMenuItems;
    }

    /**
     * Replaces the list getMenuItems returns; the new list is used as given, not copied.
     */
    public void setmMenuItems(List<MenuItem> mMenuItems) {
        this.mMenuItems = mMenuItems;
    }

    /**
     * One menu entry.
     */
    public static class MenuItem implements Serializable {
        /**
         * Public and settable directly, with no accessors, so text and flag can change after
         * construction.
         */
        public String menu_text;
        /**
         * Back flag the engine gave this entry.
         */
        public int DF_FreeBtn_ID;
        /**
         * Starts false until setClicked is called.
         */
        private boolean clicked;

        public MenuItem(String menu_text, int DF_FreeBtn_ID) {
            this.menu_text = menu_text;
            this.DF_FreeBtn_ID = DF_FreeBtn_ID;
        }

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }
    }
}
