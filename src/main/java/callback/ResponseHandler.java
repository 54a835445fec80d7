/*
 * Wraps the object that payment answers belong to; target never changes after construction.
 */
package callback;

/**
 * A registered receiver of payment service answers; target is what the answers are for.
 */
public final class ResponseHandler {
    public final Object target;

    public ResponseHandler(Object target) {
        this.target = target;
    }
}
