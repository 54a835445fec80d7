/*
 * Carries no fields; the event's type alone signals exit.
 */
package com.syvilio.tabscanap.bean.diag;

/**
 * 退出
 */
public class CDispExitBeanEvent {

    public CDispExitBeanEvent () {
    }
}
