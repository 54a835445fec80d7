package rxdisposables;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * The marker a disposed subscription holds.
 */
public final class DisposableState {
    public static final DisposableHelper DISPOSED = DisposableHelper.DISPOSED;

    private DisposableState() {
    }
}
