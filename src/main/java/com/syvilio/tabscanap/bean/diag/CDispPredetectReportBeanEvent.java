/*
 * Carries a report as plain data: a caption plus a list of groups, each holding a name, a note,
 * column width shares, a header row and rows of cell strings with an int flag. The sending side
 * fills it through the setters and the reading side takes the same objects back through the
 * getters. Nothing is copied or checked, so lists and arrays are shared between both sides.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.List;

public class CDispPredetectReportBeanEvent extends BaseBeanEvent {

    /**
     * StrCaption标题
     */
    private String StrCaption;

    /**
     * vecLstGroupReportItem 数据
     */
    private List<GroupItem> items;

    /**
     * Returns the stored list itself, so changes made through it show in this event; it is null
     * until setItems is called.
     */
    public List<GroupItem> getItems() {
        return items;
    }

    public String getStrCaption() {
        return StrCaption;
    }

    @Override
    public void reSetData() {
    }

    public void setItems(List<GroupItem> items) {
        this.items = items;
    }

    public void setStrCaption(String strCaption) {
        this.StrCaption = strCaption;
    }

    /**
     * One report group; the headers, widths and rows are kept as separate fields and never tied
     * together here.
     */
    public static class GroupItem implements Serializable {
        /**
         * 组名
         */
        private String strGroupName;
        /**
         * 备注
         */
        private String strDescription;

        /**
         * 每列占比
         */
        private int[] vecColWidthPercent;

        /**
         * itemList内容头部
         */
        private List<String> headList;

        /**
         * 内容
         */
        private List<ChildItem> itemList;


        public List<String> getHeadList() {
            return headList;
        }

        public List<ChildItem> getItemList() {
            return itemList;
        }

        public String getStrDescription() {
            return strDescription;
        }

        public String getStrGroupName() {
            return strGroupName;
        }

        /**
         * Returns the array itself; its length is never compared with headList or with the cells
         * of any row.
         */
        public int[] getVecColWidthPercent() {
            return vecColWidthPercent;
        }

        public void setHeadList(List<String> headList) {
            this.headList = headList;
        }

        public void setItemList(List<ChildItem> itemList) {
            this.itemList = itemList;
        }

        public void setStrDescription(String strDescription) {
            this.strDescription = strDescription;
        }

        public void setStrGroupName(String strGroupName) {
            this.strGroupName = strGroupName;
        }

        public void setVecColWidthPercent(int[] vecColWidthPercent) {
            this.vecColWidthPercent = vecColWidthPercent;
        }
    }

    /**
     * One row of a group; vecStr holds its cell texts and iQualify stays 0 until set.
     */
    public static class ChildItem implements Serializable {

        private List<String> vecStr;
        private int iQualify;

        public List<String> getVecStr() {
            return vecStr;
        }

        public int getiQualify() {
            return iQualify;
        }

        public void setVecStr(List<String> vecStr) {
            this.vecStr = vecStr;
        }

        /**
         * Any int is accepted, since no range is enforced.
         */
        public void setiQualify(int iQualify) {
            this.iQualify = iQualify;
        }
    }
}
