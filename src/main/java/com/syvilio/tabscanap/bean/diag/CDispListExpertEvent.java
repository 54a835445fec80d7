/*
 * Collects the contents of a list display event: an ordered set of ListExpertItem rows and
 * ExpertFreeBtn buttons, plus caption, display type, filter, selection and refresh settings.
 * addItem and addBtn stamp each entry with a running position and a running back flag taken from
 * separate counters. clearItems and clearBtns reset the matching counters to their start values.
 * deleteItem renumbers positions so they stay equal to list order. Getters hand out the internal
 * lists and array directly, so entries added through them skip the stamping.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CDispListExpertEvent extends BaseBeanEvent<CDispListExpertEvent.ListExpertItem> {
    private final List<ListExpertItem> expertItems=new ArrayList<ListExpertItem>();
    private final List<ExpertFreeBtn> expertBtns=new ArrayList<ExpertFreeBtn>();
    /**
     * These hold the next position and back flag to stamp; each pair advances by one per add and
     * is restored by the matching clear method.
     */
    private int tempItemIndex=0;
    private int tempBtnIndex=0;
    /**
     * These are the start values for the back flags; clearBtns and clearItems repeat the same
     * literals, so a change must be made in both places.
     */
    private int tempBackFlag= 50331904;
    private int tempItemBackFlag= 33554432;
    private int dispType;
    private String strCaption;
    private boolean needFilter;
    /**
     * Starts as an empty array rather than null; setUpdateItems stores the caller's array itself.
     */
    private int[] updateItems=new int[0];
    /**
     * Starts at -1, which is outside every valid list position.
     */
    private int selectIndex=-1;
    private boolean isItemRefresh=false;
    private boolean isBtnRefresh=false;
    /**
     * Overwrites whatever index and back flag the item already carried. Example: on a fresh event,
     * three adds give indexes 0, 1, 2 and flags 33554432, 33554433, 33554434.
     */
    public void addItem(ListExpertItem item) {
        item.setItemIndex(tempItemIndex);
        item.setItemBackFlag(tempItemBackFlag);
        expertItems.add(item);
        tempItemIndex++;
        tempItemBackFlag++;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list. Only positions are
     * renumbered and the counters are untouched. After deleting position 1 of the three items
     * above, the rest hold indexes 0, 1 and keep flags 33554432, 33554434.
     */
    public void deleteItem(int index) {
        expertItems.remove(index);
        for(int i = 0;i < expertItems.size();i++){
            expertItems.get(i).setItemIndex(i);
        }
    }

    public void clearItems() {
        expertItems.clear();
        tempItemIndex=0;
        tempItemBackFlag=33554432;
    }

    /**
     * Uses the same stamping as addItem, with the button counters; there is no method that removes
     * a single button.
     */
    public void addBtn(ExpertFreeBtn btn) {
        btn.setBtnIndex(tempBtnIndex);
        btn.setBtnBackFlag(tempBackFlag);
        expertBtns.add(btn);
        tempBtnIndex++;
        tempBackFlag++;
    }

    public void clearBtns() {
        expertBtns.clear();
        tempBtnIndex=0;
        tempBackFlag=50331904;
    }

    /**
     * Returns the live list, not a copy; items added to it directly keep whatever index and back
     * flag they already had.
     */
    public List<ListExpertItem> getExpertItems() {
        return expertItems;
    }

    public List<ExpertFreeBtn> getExpertBtns() {
        return expertBtns;
    }

    public int getDispType() {
        return dispType;
    }

    public void setDispType(int dispType) {
        this.dispType = dispType;
    }

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public boolean isNeedFilter() {
        return needFilter;
    }

    public void setNeedFilter(boolean needFilter) {
        this.needFilter = needFilter;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public boolean isItemRefresh() {
        return isItemRefresh;
    }

    public void setItemRefresh(boolean itemRefresh) {
        isItemRefresh = itemRefresh;
    }

    public boolean isBtnRefresh() {
        return isBtnRefresh;
    }

    public void setBtnRefresh(boolean btnRefresh) {
        isBtnRefresh = btnRefresh;
    }

    public int[] getUpdateItems() {
        return updateItems;
    }

    public void setUpdateItems(int[] updateItems) {
        this.updateItems = updateItems;
    }

    /**
     * A serializable row whose itemIndex and itemBackFlag are stamped by the enclosing event's
     * addItem and deleteItem.
     */
    public static class ListExpertItem implements Serializable {
        private String strName;
        private String strTitle;
        private String strValue;
        private int itemIndex; //实际index
        private int itemBackFlag;
        private String selectValue;
        private String[] dialogItems;
        /**
         * Per-row refresh flag, kept apart from the event-level flag of the same name.
         */
        private boolean isItemRefresh;

        public String getStrName() {
            return strName;
        }

        public void setStrName(String strName) {
            this.strName = strName;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public void setStrTitle(String strTitle) {
            this.strTitle = strTitle;
        }

        public String getStrValue() {
            return strValue;
        }

        public void setStrValue(String strValue) {
            this.strValue = strValue;
        }

        public int getItemIndex() {
            return itemIndex;
        }

        public void setItemIndex(int itemIndex) {
            this.itemIndex = itemIndex;
        }

        public int getItemBackFlag() {
            return itemBackFlag;
        }

        public void setItemBackFlag(int itemBackFlag) {
            this.itemBackFlag = itemBackFlag;
        }

        public String getSelectValue() {
            return selectValue;
        }

        public void setSelectValue(String selectValue) {
            this.selectValue = selectValue;
        }

        public String[] getDialogItems() {
            return dialogItems;
        }

        public void setDialogItems(String[] dialogItems) {
            this.dialogItems = dialogItems;
        }

        public boolean isItemRefresh() {
            return isItemRefresh;
        }

        public void setItemRefresh(boolean itemRefresh) {
            isItemRefresh = itemRefresh;
        }

    }

}
