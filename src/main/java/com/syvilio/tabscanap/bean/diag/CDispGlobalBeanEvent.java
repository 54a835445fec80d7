package com.syvilio.tabscanap.bean.diag;

/**
 * 全局消息
 */
public class CDispGlobalBeanEvent extends BaseBeanEvent {
}
