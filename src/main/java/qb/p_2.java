/*
 * Fixes ObservableOnSubscribe to Object values and leaves h as the only method to write; each
 * subscription builds a fresh wrapper, so wrappers are never shared between subscriptions.
 */
package qb;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.operators.observable.a0_2;

/**
 * The source of an observable as the app writes it: h gets the emitter, wrapped as a0_2.a_2, when
 * the observable is subscribed.
 */
public interface p_2 extends ObservableOnSubscribe<Object> {

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        h(new a0_2.a_2<>(emitter));
    }

    void h(a0_2.a_2<Object> emitter);
}
