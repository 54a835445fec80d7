/*
 * Carries six argument types and result type R; it declares no methods.
 */
package util.function;

public interface Function6<T1, T2, T3, T4, T5, T6, R> {
}
