/*
 * A ScopedProvider that returns the instance given at construction on every get, including null.
 */
package di.scoped;

public final class InstanceProvider<T> implements ScopedProvider<T> {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return instance;
    }
}
