package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps one value to another in a reactive chain.
 */
public interface Mapper extends Function<Object, Object> {
}
