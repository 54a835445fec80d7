/*
 * Fieldless marker type; an instance carries no data beyond its class.
 */
package com.syvilio.tabscanap.bean.event;

public class MIPushEventBean {

    public MIPushEventBean() {
    }
}
