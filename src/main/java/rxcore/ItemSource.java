package rxcore;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * A source of items an observer subscribes to.
 */
public interface ItemSource<T> extends ObservableSource<T> {
}
