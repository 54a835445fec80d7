package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Holds one FAQ group in public mutable fields. The two constructors fill different subsets of
 * those fields.
 */
public class FAQGroupBean implements Serializable {

    public String groupTitle;

    public String childBean;

    public int icon;

    /**
     * Starts as false. Neither constructor sets it.
     */
    public boolean isShow;


    public String typeName;

    public String type;

    /**
     * Leaves icon at 0 and isShow at false.
     */
    public FAQGroupBean(String type, String typeName, String groupTitle, String childBean) {
        this.type = type;
        this.typeName = typeName;
        this.groupTitle = groupTitle;
        this.childBean = childBean;
    }

    /**
     * Leaves type and typeName as null.
     */
    public FAQGroupBean(int icon, String groupTitle, String childBean) {
        this.icon = icon;
        this.groupTitle = groupTitle;
        this.childBean = childBean;
    }
}
