/*
 * Carries the fields of a login request as public fields with no accessors.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Body of the login request: user name and password, and the device serial and check code when stored.
 */
public class LoginBodyBean implements Serializable {
    /**
     * Public and mutable, so callers assign snCode and testCode directly after construction.
     */
    public String username;
    public String password;
    public String snCode;
    public String testCode;

    public LoginBodyBean() {
    }

    /**
     * Sets only the credentials; snCode and testCode stay null until assigned.
     */
    public LoginBodyBean(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
