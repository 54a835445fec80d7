/*
 * Mutable holder tying one system name and a state string to the list of TroubleBean entries for
 * it.
 */
package com.syvilio.tabscanap.bean.normal;

import java.util.List;

public class TroubleSystemBean {
    private String system;
    private String state;
    private List<TroubleBean> troubleBeanList;

    public String getState() {
        return state;
    }

    public String getSystem() {
        return system;
    }

    /**
     * Returns the stored list itself, which is null until setTroubleBeanList is called.
     */
    public List<TroubleBean> getTroubleBeanList() {
        return troubleBeanList;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTroubleBeanList(List<TroubleBean> troubleBeanList) {
        this.troubleBeanList = troubleBeanList;
    }
}
