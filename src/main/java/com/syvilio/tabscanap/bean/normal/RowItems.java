/*
 * Groups the data stream rows of one system with the set of selected row positions. Rows keep
 * insertion order in a list, while positions live in a HashSet, so adding a position twice counts
 * once and getSelSize reports distinct positions.
 */
package com.syvilio.tabscanap.bean.normal;

import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RowItems {
    private String systemId;  // 系统id
    private String sysName;  //系统名
    //已选取动态数据流 item位置标识 selectSet
    private final Set<Integer> selectSet = new HashSet<>();

    private List<CDispDataStreamBeanEvent.RowItem> rowItems = new ArrayList<>();

    /**
     * 添加对应的数据流条目
     */
    public void addItem(CDispDataStreamBeanEvent.RowItem rowItem) {
        rowItems.add(rowItem);
    }
    /**
     * 添加选取数据流的position key
     */
    public void addPositon(int position) {
        selectSet.add(position);
    }
    public List<CDispDataStreamBeanEvent.RowItem> getRowItems() {
        return rowItems;
    }

    public int getSelSize() {
        return selectSet.size();
    }

    public String getSysName() {
        return sysName;
    }

    public String getSystemId() {
        return systemId;
    }
    /**
     * 删除选取数据流的position key
     */
    public void removePositon(int position) {
        // Set.remove takes an Object here, so the int is boxed and removed by value; a position
        // not in the set is ignored.
        selectSet.remove(position);
    }

    /**
     * Replaces the list reference only; selectSet is untouched, so positions selected earlier stay
     * counted.
     */
    public void setRowItems(List<CDispDataStreamBeanEvent.RowItem> rowItems) {
        this.rowItems = rowItems;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }
}
