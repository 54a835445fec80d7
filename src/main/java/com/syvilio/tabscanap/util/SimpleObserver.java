package com.syvilio.tabscanap.util;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import reactive.RxDisposable;

/**
 * An Observer for the values only: subclasses override onNext; errors and completion are ignored
 * unless overridden.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onSubscribe(RxDisposable.wrap(d));
    }

    /** The subscription's handle; subclasses keep it to cancel the work. */
    public void onSubscribe(RxDisposable d) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
