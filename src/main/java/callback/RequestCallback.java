package callback;

import java.util.List;

/**
 * What an HttpRequest reports back: one outcome per request, then onFinish, on the main thread.
 */
public interface RequestCallback<T> {

    /** The answer held one object (or, for a String response type, the raw body). */
    void onSuccess(T data, String msg);

    /** The answer held a non-empty JSON array. */
    void onListSuccess(String msg, List<T> list);

    /** The request succeeded without data (empty body or empty array). */
    void onEmpty();

    /** The server answered with an error status; msg is its title or message. */
    void onFailure(int code, String msg, String body);

    /** The request never got an answer (no connection, timeout, unreadable body). */
    void onFailure(String msg);

    /** Called after each of the outcomes above. */
    void onFinish();
}
