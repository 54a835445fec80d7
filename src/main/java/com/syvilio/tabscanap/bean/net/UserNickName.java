package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Body of the request that changes the user's nickname.
 */
public class UserNickName implements Serializable {
    private long id;
    private String nickName;

    public UserNickName() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
