/*
 * Static holder for shared rxjava function objects, each fetched once at class initialization; the
 * private constructor blocks instances.
 */
package rxfunctionhelpers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Shared function instances.
 */
public final class FunctionHelpers {
    /** A consumer that ignores what it gets. */
    public static final Consumer<Object> emptyConsumer = Functions.emptyConsumer();

    private FunctionHelpers() {
    }
}
