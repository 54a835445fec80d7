/*
 * A marker subtype of ValueProvider that adds no methods; DoubleCheckProvider.of takes this type.
 */
package di.scoped;

import di.ValueProvider;

public interface ScopedProvider<T> extends ValueProvider<T> {

}
