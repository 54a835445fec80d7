/*
 * One-shot result cell: setResult or setError completes it. All state sits behind one private
 * lock, so threads read a consistent flag, value and error.
 */
package tasks;

import androidx.annotation.Nullable;

/**
 * A task that is completed once, with a value or an error; later completions are ignored.
 */
public final class AsyncOperation<T> implements Task<T>, AsyncResult<T> {
    private final Object lock = new Object();
    private boolean complete;
    private T value;
    private Exception error;

    public void setResult(T value) {
        synchronized (this.lock) {
            // The first completion wins. For example, setResult(1) followed by setError(e) leaves
            // value 1 and error null.
            if (!this.complete) {
                this.complete = true;
                this.value = value;
            }
        }
    }

    public void setError(Exception error) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.error = error;
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public boolean isSuccess() {
        synchronized (this.lock) {
            // Success means no error was stored, so setError(null) also reads as success; before
            // completion this is false.
            return this.complete && this.error == null;
        }
    }

    @Nullable
    @Override
    public T getValue() {
        synchronized (this.lock) {
            // Null until a result is set, and it stays null after an error.
            return this.value;
        }
    }

    @Nullable
    @Override
    public Exception getError() {
        synchronized (this.lock) {
            return this.error;
        }
    }

    @Override
    public T value() {
        return getValue();
    }
}
