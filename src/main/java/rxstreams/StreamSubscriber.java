package rxstreams;

import org.reactivestreams.Subscriber;

/**
 * A subscriber of a reactive stream.
 */
public interface StreamSubscriber<T> extends Subscriber<T> {
}
