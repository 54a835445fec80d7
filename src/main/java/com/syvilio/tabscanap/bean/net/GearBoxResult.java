/*
 * Six string fields with plain getters and setters and no logic. The snake_case field and accessor
 * names are kept exactly as spelled, so anything that binds values by name depends on that
 * spelling.
 */
package com.syvilio.tabscanap.bean.net;

public class GearBoxResult {
    /**
     * All six values are stored as the raw strings given, and nothing here checks or parses them.
     */
    private String atf_replace_url;
    private String box_oli_img;
    private String front_lock_oil_img;
    private String last_lock_oil_img;
    private String xunhj_zd_file;
    private String machine_xunhuan_jiekou;

    public String getAtf_replace_url() {
        return atf_replace_url;
    }

    public String getBox_oli_img() {
        return box_oli_img;
    }

    public String getFront_lock_oil_img() {
        return front_lock_oil_img;
    }

    public String getLast_lock_oil_img() {
        return last_lock_oil_img;
    }

    public String getXunhj_zd_file() {
        return xunhj_zd_file;
    }

    public String getMachine_xunhuan_jiekou() {
        return machine_xunhuan_jiekou;
    }

    public void setAtf_replace_url(String atf_replace_url) {
        this.atf_replace_url = atf_replace_url;
    }

    public void setBox_oli_img(String box_oli_img) {
        this.box_oli_img = box_oli_img;
    }

    public void setFront_lock_oil_img(String front_lock_oil_img) {
        this.front_lock_oil_img = front_lock_oil_img;
    }

    public void setLast_lock_oil_img(String last_lock_oil_img) {
        this.last_lock_oil_img = last_lock_oil_img;
    }

    public void setXunhj_zd_file(String xunhj_zd_file) {
        this.xunhj_zd_file = xunhj_zd_file;
    }

    public void setMachine_xunhuan_jiekou(String machine_xunhuan_jiekou) {
        this.machine_xunhuan_jiekou = machine_xunhuan_jiekou;
    }
}
