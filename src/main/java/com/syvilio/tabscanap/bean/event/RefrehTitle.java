/*
 * Fieldless marker type whose instances signal by class alone, carrying no data.
 */
package com.syvilio.tabscanap.bean.event;

public class RefrehTitle {
    public RefrehTitle() {
    }
}
