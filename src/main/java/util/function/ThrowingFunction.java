/*
 * Function whose apply may throw any Exception; having one method, it can be implemented by a
 * lambda.
 */
package util.function;

public interface ThrowingFunction<T, R> {
    R apply(T element) throws Exception;
}
