/*
 * Subclass of IOException, so callers can tell the end of the input from other read errors by its
 * type.
 */
package mime;

import java.io.IOException;

/**
 * Thrown by MimeDecoder when its input has ended.
 */
public class DecodeException extends IOException {
    public DecodeException() {
        super();
    }

    public DecodeException(String message) {
        super(message);
    }
}
