package com.syvilio.tabscanap.util;

/**
 * An Observer for the values only, as ResultSubscriber is.
 */
public abstract class SimpleObserver<T> extends ResultSubscriber<T> {
}
