/*
 * Gives empty bodies to the Observer callbacks other than onNext, which stays abstract; an error
 * reaching a subclass that doesn't override onError is dropped.
 */
package com.syvilio.tabscanap.util;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An Observer for the values only: subclasses override onNext; errors and completion are ignored
 * unless overridden.
 */
public abstract class ResultSubscriber<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this class alone can't cancel the subscription.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
