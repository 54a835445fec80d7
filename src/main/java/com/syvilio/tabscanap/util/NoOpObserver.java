/*
 * Observer that discards every item passed to onNext.
 */
package com.syvilio.tabscanap.util;

public class NoOpObserver extends SimpleObserver {

    @Override
    public final void onNext(Object t) {
        // 什么也不做
    }
}
