/*
 * Immutable event carrying the outcome of a licence check; all four fields are set once in the
 * constructor.
 */
package license;

/**
 * Result of a brand licence check for the software in path: success, or a code and a message to
 * show.
 */
public final class LicenseEvent {
    public final String path;
    /**
     * LicenseDownloadListener posts -2 on success and 0 with a retry message otherwise.
     */
    public final int code;
    public final String message;
    public final boolean success;

    public LicenseEvent(String path, int code, String message, boolean success) {
        this.path = path;
        this.code = code;
        this.message = message;
        this.success = success;
    }
}
