/*
 * Two constants, APPEND and ANSWER, with ordinals 0 and 1 in declaration order.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum FeedBackType {
    ERR, SUGGESTION, OTHER, ORDER, PROGRAM
}
