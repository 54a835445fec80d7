/*
 * Wraps an rxjava Observable so callers build it from a source or an iterable, set threads with
 * subscribeOn and observeOn, then subscribe; each step returns a new wrapper and leaves the old
 * one unchanged.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An rxjava Observable as the app builds it: a source (an ExecutableTask, a p_2 or a lambda
 * taking the emitter) or a list, moved between schedulers, then subscribed. The factories return
 * the raw type, so any observer fits the values a source emits.
 */
public final class RxObservable<T> implements ObservableSource<T> {

    private final Observable<T> observable;

    private RxObservable(Observable<T> observable) {
        this.observable = observable;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RxObservable create(ObservableOnSubscribe source) {
        return new RxObservable(Observable.create(source));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RxObservable fromIterable(Iterable source) {
        return new RxObservable(Observable.fromIterable(source));
    }

    public RxObservable<T> observeOn(Scheduler scheduler) {
        // observeOn moves delivery to observers onto the scheduler; subscribeOn below picks where
        // the source itself runs, wherever it sits in the chain.
        return new RxObservable<>(observable.observeOn(scheduler));
    }

    public RxObservable<T> subscribeOn(Scheduler scheduler) {
        return new RxObservable<>(observable.subscribeOn(scheduler));
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    /**
     * Subscribes with no callbacks: values are dropped and an error goes to RxJavaPlugins' error
     * handler.
     */
    public Disposable subscribe() {
        return observable.subscribe();
    }
}
