/*
 * Single-method source of a value, typed as Object so that callers cast it.
 */
package app.measurement;

/** Supplies one value, boxed as an Object. */
public interface ValueSupplier {
    Object getValue();
}
