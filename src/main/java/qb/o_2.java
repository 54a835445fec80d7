/*
 * Declares the two calls a source makes on its receiver, typed by T.
 */
package qb;

/**
 * Where a source sends its values (c) and its end (a).
 */
public interface o_2<T> {

    void c(T value);

    void a();
}
