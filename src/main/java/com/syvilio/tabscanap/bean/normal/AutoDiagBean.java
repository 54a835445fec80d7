/*
 * Holds a named list entry with a local flag, a position, a noBean flag that starts false, and a
 * pinyin string kept in step with the name.
 */
package com.syvilio.tabscanap.bean.normal;

import common.StringUtils;

public class AutoDiagBean {

    private String name;

    private boolean isLocal;

    private int position;

    private String pinyin;

    private boolean noBean = false;

    public boolean getLocal() {
        return this.isLocal;
    }

    public String getName() {
        return this.name;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isNoBean() {
        return noBean;
    }

    public void setLocal(boolean local) {
        this.isLocal = local;
    }

    /**
     * Also recomputes pinyin from the new name through StringUtils.toPinyin, replacing any value
     * set earlier with setPinyin.
     */
    public void setName(String value) {
        this.name = value;
        this.setPinyin(StringUtils.toPinyin(value));
    }

    public void setNoBean(boolean noBean) {
        this.noBean = noBean;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPosition(int value) {
        this.position = value;
    }

}
