/*
 * Bridges RxJava's Disposable to RxDisposable: the inherited onSubscribe wraps the Disposable and
 * hands it to an overload that subclasses can override.
 */
package com.syvilio.tabscanap.util;

import io.reactivex.rxjava3.disposables.Disposable;
import reactive.RxDisposable;

/**
 * An Observer for the values only, as ResultSubscriber is.
 */
public abstract class SimpleObserver<T> extends ResultSubscriber<T> {

    @Override
    public void onSubscribe(Disposable d) {
        // Every Disposable is wrapped before it is passed on; the overload does nothing by
        // default.
        onSubscribe(RxDisposable.wrap(d));
    }

    /** The subscription's handle, for observers that keep it to cancel. */
    public void onSubscribe(RxDisposable d) {
    }
}
