/*
 * Wraps rxjava's LambdaObserver so it can be passed where the app's ItemObserver is expected.
 * Every observer call and both disposal calls go unchanged to one inner observer, which holds all
 * of the state. The four callbacks given to the constructor therefore behave exactly as they would
 * in a plain LambdaObserver.
 */
package io.reactivex.internal.observers;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import rxcore.ItemObserver;

/**
 * An observer made of callbacks: values go to onNext, the error to onError, the end to
 * onComplete and the subscription to onSubscribe (rxjava's LambdaObserver does the work).
 */
public final class p_2<T> implements ItemObserver<T>, Disposable {
    /**
     * Holds all of the state, so dispose and isDisposed act on and report the inner observer's
     * subscription.
     */
    private final LambdaObserver<T> observer;

    public p_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
               Consumer<? super Disposable> onSubscribe) {
        this.observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
