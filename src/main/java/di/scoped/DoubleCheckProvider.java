/*
 * Wraps a ScopedProvider and caches the first result of its get, using double-checked locking on
 * the volatile instance field. Once a value is stored, the delegate is released, and later calls
 * return the cached value without locking.
 */
package di.scoped;

import di.ValueProvider;

public final class DoubleCheckProvider<T> implements ValueProvider<T> {

    /**
     * This sentinel is distinct from any real value, so a null result is cached like any other
     * value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(ScopedProvider<T> delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider of(ScopedProvider delegate) {
        return (Object) delegate instanceof DoubleCheckProvider ? delegate : new DoubleCheckProvider<>(delegate);
    }

    @Override
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // The delegate's get may re-enter this provider on the same thread and store a
                    // value. A different result from the outer call is rejected; the same one is
                    // accepted.
                    Object currentInstance = this.instance;
                    boolean initialized = currentInstance != UNINITIALIZED;
                    if (initialized && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    } else {
                        this.instance = result;
                        // Once instance is set the delegate is never read again, so dropping the
                        // reference frees it.
                        this.delegate = null;
                    }
                }
            }
        }
        return (T) result;
    }
}
