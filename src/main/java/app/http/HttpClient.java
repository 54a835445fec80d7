/*
 * Copies a request's target, parameters, expected response type and callback onto the HttpRequest
 * itself; nothing is sent here.
 */
package app.http;

import callback.RequestCallback;
import http.HttpRequest;

/**
 * Fills a request with what it asks for and where its answer goes.
 */
public class HttpClient {
    /**
     * Any values already on the request are overwritten, nulls included.
     */
    public void prepare(HttpRequest request, String url, Object params, Class type, RequestCallback callback) {
        request.url = url;
        request.params = params;
        request.responseType = type;
        request.callback = callback;
    }
}
