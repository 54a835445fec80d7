/*
 * Carries three argument types and result type R; it declares no methods.
 */
package util.function;

public interface Function3<T1, T2, T3, R> {
}
