/*
 * Holds one user name string, which LoginMoreDao stores as the text primary key of LOGIN_MORE, so
 * a null name cannot be stored.
 */
package com.syvilio.tabscanap.database;

/**
 * A user name remembered on the login screen; the name is the key, so it is kept once.
 */
public class LoginMore {
    private String userName;

    public LoginMore() {
    }

    public LoginMore(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
