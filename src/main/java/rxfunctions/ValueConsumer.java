package rxfunctions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes each value (or error) a source hands out.
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
