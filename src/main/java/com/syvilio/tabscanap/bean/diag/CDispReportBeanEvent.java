/*
 * Holds a report screen's caption and its lines, each line a list of column strings. The outer
 * list starts empty and is filled in place through getContentList.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Report screen: caption and report lines.
 */
public class CDispReportBeanEvent extends BaseBeanEvent<CDispReportBeanEvent.Item> {

    private String strCaption;
    /**
     * Has no setter, so lines are added to the list getContentList returns.
     */
    private List<Item> contentList = new ArrayList<>();

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public List<Item> getContentList() {
        return contentList;
    }

    /**
     * One report line.
     */
    public static class Item implements Serializable {
        /** The line's columns: system name, then code, status and description from column 2 on. */
        private List<String> content;

        /**
         * Returns null until setContent has been called, and the list passed to setContent is
         * kept, not copied.
         */
        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
