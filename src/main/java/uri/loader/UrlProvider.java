/*
 * Immutable pairing of an image URL with Glide request headers. Only the URL has a getter; the
 * headers are read from the public field.
 */
package uri.loader;

import com.bumptech.glide.load.model.Headers;

/**
 * A remote image's address and the headers to send with its request.
 */
public final class UrlProvider {
    public final String url;
    public final Headers headers;

    public UrlProvider(String url, Headers headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return this.url;
    }
}
