/*
 * Narrows RxJava's Function to Object in and Object out, and redeclares apply without its checked
 * throws.
 */
package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps one value to another, in a reactive chain (map, or flatMap when the value is an
 * ObservableSource) or called directly.
 */
public interface Mapper extends Function {
    @Override
    Object apply(Object value);
}
