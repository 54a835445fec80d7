/*
 * Holds the outcome of some work in two public, independent fields; setting one leaves the other
 * as it was, so both may be set at once.
 */
package app.async;

/**
 * Keeps the outcome handed to it: a result, or the exception that stood in its way.
 */
public class ResultSource {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
