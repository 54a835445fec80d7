/*
 * Fieldless class; an instance carries no data beyond its type.
 */
package com.syvilio.tabscanap.bean.event;

// 关闭页面的EventBus
public class FinishBean {

    public FinishBean() {
    }
}
