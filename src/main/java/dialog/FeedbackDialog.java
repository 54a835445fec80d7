/*
 * Plain holder pairing an ApiService with the headers for its calls; kind is fixed at creation,
 * and the other fields are set later.
 */
package dialog;

import java.util.Map;

import service.ApiService;

/**
 * The server API with the headers to send on each call.
 */
public final class FeedbackDialog {
    public final int kind;
    public ApiService apiService;
    public Map<String, String> headers;

    public FeedbackDialog(int kind) {
        this.kind = kind;
    }
}
