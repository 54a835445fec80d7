/*
 * Carries a list position, a name and a Beantype, either SETUSER or DELSQL, all set at
 * construction.
 */
package com.syvilio.tabscanap.bean.event;

public class LoginEventBean {
    public int position;
    public String name;
    public LoginEventBean.Beantype beanType;

    public LoginEventBean(int position, String name,
                          LoginEventBean.Beantype type) {
        this.position = position;
        this.name = name;
        this.beanType = type;
    }

    public static enum Beantype {
        SETUSER, DELSQL,
    }
}
