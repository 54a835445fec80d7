/*
 * Carries one user string, set by the constructor.
 */
package com.syvilio.tabscanap.bean.event;

public class RegisterSuccessEventBean {
    public String user;

    public RegisterSuccessEventBean(String user) {
        this.user = user;
    }
}
