/*
 * Declares an event type that adds nothing to BaseBeanEvent.
 */
package com.syvilio.tabscanap.bean.diag;

public class CDispBackupEvent extends BaseBeanEvent {
}
