package license;

/**
 * The server's answer to a licence request: where the licence file can be fetched.
 */
public final class AuthorizeResult {
    private String urlPath;

    public String getUrlPath() {
        return this.urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
