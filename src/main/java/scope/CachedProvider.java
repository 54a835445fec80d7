/*
 * Memoizes a javax.inject Provider with double-checked locking, so a successful delegate call
 * happens at most once across threads; if it throws, the next get tries again.
 */
package scope;

import javax.inject.Provider;

/**
 * Asks its delegate once and returns that same value from then on.
 */
public final class CachedProvider<T> implements Provider<T> {
    /** Marks that no value has been taken yet, so a null value is cached too. */
    public static final Object UNSET = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNSET;

    public CachedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                // The second read under the lock stops a thread that waited from calling the
                // delegate again.
                result = this.instance;
                if (result == UNSET) {
                    result = this.delegate.get();
                    this.instance = result;
                    // Drops the delegate after use so it can be collected.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
