/*
 * Holds one ResponseHandler whose target receives finished request results.
 */
package app.dispatch2;

import callback.ResponseHandler;

public final class Registration {
    public final ResponseHandler callback;

    public Registration(final ResponseHandler callback) {
        this.callback = callback;
    }
}
