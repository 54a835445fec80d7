/*
 * Carries eight argument types and result type R; it declares no methods.
 */
package util.function;

public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
}
