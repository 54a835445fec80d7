/*
 * Mutable holder for one list entry with a group label, item text, a py string and the flags
 * isNoBean and isNotABC, all set and read through plain accessors.
 */
package com.syvilio.tabscanap.bean.normal;

public class SideBean {
    private String group;
    private String item;
    private String py;
    private boolean isNoBean;
    private boolean isNotABC;

    public String getGroup() {
        return group;
    }

    public String getItem() {
        return item;
    }

    public String getPy() {
        return py;
    }

    public boolean isNoBean() {
        return isNoBean;
    }

    public boolean isNotABC() {
        return isNotABC;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * Setter names drop the is prefix of their fields, while the getters keep it.
     */
    public void setNoBean(boolean noBean) {
        isNoBean = noBean;
    }

    public void setNotABC(boolean notABC) {
        isNotABC = notABC;
    }

    public void setPy(String py) {
        this.py = py;
    }
}
