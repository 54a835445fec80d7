/*
 * Single HttpClient instance created when the class is first used.
 */
package app.support;

import app.http.HttpClient;

/**
 * The client the app's requests are prepared with.
 */
public final class HttpHolder {
    public static final HttpClient client = new HttpClient();

    private HttpHolder() {
    }
}
