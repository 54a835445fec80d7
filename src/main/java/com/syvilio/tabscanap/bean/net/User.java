/*
 * Holds the account as plain mutable fields plus a nested Extra, with no logic. phone and nickName
 * appear both on User and on Extra, and nothing here keeps the two copies in step, so callers must
 * choose which one to read.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The user's account: login, contact, nickname and image, invite code, coupon code and the coupon
 * page, and extra data.
 */
public class User implements Serializable {
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String login;
    private String email;
    private String phone;
    private String nickName;
    private String imageUrl;
    /**
     * regCode and couponCode are separate strings, and nothing here derives one from the other.
     */
    private String regCode;
    private String createdDate;
    private String couponCode;
    private String couponUrl;
    /**
     * Null until set; the setter stores the given reference without copying it.
     */
    private Extra extra;

    public User() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Extra account data: phone and nickname, and the user with the image.
     */
    public static class Extra implements Serializable {
        /**
         * The nested class is static, so it holds no reference to an enclosing User. Its user
         * field can point at any User, including one whose own extra leads on further.
         */
        private String phone;
        private String nickName;
        /**
         * Java serialization writes shared references once, so a chain that loops back to an
         * earlier User serializes without endless recursion.
         */
        private User user;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }
}
