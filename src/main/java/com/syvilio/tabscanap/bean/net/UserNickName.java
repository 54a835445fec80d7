/*
 * Carries the id and the new nickname for one change. The id is a string here while User keeps its
 * id as a long, so callers convert between them.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Body of the request that changes the user's nickname.
 */
public class UserNickName implements Serializable {
    private String id;
    private String nickName;

    public UserNickName() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
