/*
 * Adapts any rxjava Disposable to this type, returning the same instance when it already is one.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The handle of a running subscription, kept to cancel it.
 */
public interface RxDisposable extends Disposable {

    /** The given handle as an RxDisposable. */
    static RxDisposable wrap(Disposable disposable) {
        if (disposable instanceof RxDisposable) {
            return (RxDisposable) disposable;
        }
        // Forwards both calls, so the wrapper and the wrapped handle always report the same
        // disposal state.
        return new RxDisposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
