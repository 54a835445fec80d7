/*
 * Adapts rxjava's Consumer so subscribers implement onResult; accept is final, so every value
 * reaches onResult unchanged.
 */
package results;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the result of a background query; subclasses handle it in onResult.
 */
public abstract class RequestCallback implements Consumer<Object> {

    @Override
    public final void accept(Object result) {
        onResult(result);
    }

    public abstract void onResult(Object result);
}
