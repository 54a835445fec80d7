/*
 * Mutable holder of two strings, written through setters and read through getters; both stay null
 * until set, and nothing checks which one is filled.
 */
package license;

/**
 * The server's answer to a licence request: where the licence file can be fetched (a path under the
 * licence service, or a whole address in data).
 */
public final class AuthorizeResult {
    private String urlPath;
    private String data;

    public String getUrlPath() {
        return this.urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
