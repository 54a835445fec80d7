/*
 * Static pass-through to RxJavaPlugins.onError for errors no subscriber can receive; the class
 * cannot be instantiated.
 */
package rxplugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Hands errors that have nowhere to go to RxJava's global error handler.
 */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
