/*
 * Carries the content of a version information screen as nested mutable holders: groups of
 * name/value lines, plus an ordered set of group titles kept alongside them. Both collections
 * exist from construction and are returned live, so callers build them in place. The class does
 * not keep titleSet in step with the titles inside itemList.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Version information screen: groups of name/value lines, and the set of group titles.
 */
public class CDispVersionBeanEvent extends BaseBeanEvent<CDispVersionBeanEvent.GroupItem> {

    private String strCaption;
    private List<GroupItem> itemList = new ArrayList<>();
    /**
     * LinkedHashSet keeps first-insertion order and drops repeats: adding "ECU", "ABS", "ECU"
     * leaves [ECU, ABS].
     */
    private Set<String> titleSet = new LinkedHashSet<>();

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public List<GroupItem> getItemList() {
        return itemList;
    }

    public Set<String> getTitleSet() {
        // Live set with no setter, so it is never null; callers add titles to it directly.
        return titleSet;
    }

    /**
     * One group.
     */
    public static class GroupItem implements Serializable {
        private String title;
        private String systemName;
        /**
         * Starts as an empty list, so a new group reports no lines rather than null.
         */
        private List<Item> items = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            // Stores the caller's list itself, so the caller's later changes show up here. Passing
            // null makes getItems return null.
            this.items = items;
        }
    }

    /**
     * One line of a group.
     */
    public static class Item implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
