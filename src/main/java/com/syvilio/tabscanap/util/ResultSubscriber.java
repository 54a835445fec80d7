package com.syvilio.tabscanap.util;

/**
 * Receives the result of a background query in onNext; a SimpleObserver.
 */
public abstract class ResultSubscriber<T> extends SimpleObserver<T> {
}
