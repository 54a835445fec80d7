package rxcore;

import io.reactivex.rxjava3.core.Observer;

/**
 * Receives the items, the error or the completion of an ItemSource.
 */
public interface ItemObserver<T> extends Observer<T> {
}
