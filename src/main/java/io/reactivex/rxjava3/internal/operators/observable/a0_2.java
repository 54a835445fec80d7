/*
 * Adapts rxjava's ObservableEmitter to the app's o_2 interface, so code written against o_2 can
 * feed an rxjava Observable.
 */
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableEmitter;

import qb.o_2;

/**
 * Holder of the emitter the app's sources are given.
 */
public final class a0_2 {

    private a0_2() {
    }

    /**
     * Hands a source's values (c) and its end (a) on to rxjava's emitter.
     */
    public static final class a_2<T> implements o_2<T> {
        /**
         * Holds all of the state: each call goes straight to it, so ordering and threading follow
         * the emitter's own rules.
         */
        private final ObservableEmitter<T> emitter;

        public a_2(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void c(T value) {
            emitter.onNext(value);
        }

        @Override
        public void a() {
            emitter.onComplete();
        }
    }
}
