/*
 * Wraps the single id_token string of a login answer; it stays null until set, and nothing here
 * checks or decodes it.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The token the login answers.
 */
public class Token implements Serializable {
    private String id_token;

    public Token() {
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }
}
