/*
 * Carries four argument types and result type R; it declares no methods.
 */
package util.function;

public interface Function4<T1, T2, T3, T4, R> {
}
