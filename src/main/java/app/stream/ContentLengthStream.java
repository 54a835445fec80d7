/*
 * Counts the bytes that actually come through both read overloads, so that available can be worked
 * out from the declared length.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A response body stream that knows how long the body is (-1 when unknown), so available()
 * reports what is left of it.
 */
public final class ContentLengthStream extends FilterInputStream {
    private final long contentLength;
    private long read;

    public ContentLengthStream(InputStream in, long contentLength) {
        super(in);
        this.contentLength = contentLength;
    }

    @Override
    public int available() throws IOException {
        if (contentLength < 0) {
            return super.available();
        }
        // Example: a length of 100 with 30 bytes read reports 70, unless the wrapped stream
        // reports more as available.
        return (int) Math.max(contentLength - read, super.available());
    }

    @Override
    public int read() throws IOException {
        int value = super.read();
        // -1 marks the end of the stream and is not counted.
        if (value >= 0) {
            read++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int n = super.read(buffer, offset, count);
        // A result of 0 or -1 adds nothing to the count.
        if (n > 0) {
            read += n;
        }
        return n;
    }
}
