package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Report screen: caption and report lines.
 */
public class CDispReportBeanEvent extends BaseBeanEvent<CDispReportBeanEvent.Item> {

    private String strCaption;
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
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
