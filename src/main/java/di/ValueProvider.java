package di;

/**
 * Supplies a value of type T; a javax.inject Provider.
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
