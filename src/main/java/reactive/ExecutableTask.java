/*
 * Routes an rxjava subscription through default methods that each call the next, so a task
 * overrides only the step it uses; overriding an earlier step skips all later ones.
 */
package reactive;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.internal.operators.observable.a0_2;
import qb.p_2;

/**
 * The work behind an observable: it runs when the observable is subscribed and emits through the
 * emitter it is given. Tasks name that method differently; each name hands on to the next, so a
 * task overrides the one it uses: subscribe(ObservableEmitter), emit, h, subscribe(a_2), execute,
 * loadDataInBackground, onGarageDeleted, onResult.
 */
public interface ExecutableTask extends p_2 {

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        emit(emitter);
    }

    default void emit(ObservableEmitter<Object> emitter) {
        // Wraps the emitter once; every later step passes that same wrapper on.
        h(new a0_2.a_2<>(emitter));
    }

    @Override
    default void h(a0_2.a_2<Object> emitter) {
        // Overload resolution picks the a0_2.a_2 version, so the chain moves on rather than back
        // to emit.
        subscribe(emitter);
    }

    default void subscribe(a0_2.a_2<Object> emitter) {
        execute(emitter);
    }

    default void execute(a0_2.a_2<Object> emitter) {
        loadDataInBackground(emitter);
    }

    default void loadDataInBackground(a0_2.a_2<Object> emitter) {
        onGarageDeleted(emitter);
    }

    default void onGarageDeleted(a0_2.a_2<Object> emitter) {
        onResult(emitter);
    }

    /**
     * Last step; a task that overrides nothing emits nothing.
     */
    default void onResult(a0_2.a_2<Object> emitter) {
    }
}
