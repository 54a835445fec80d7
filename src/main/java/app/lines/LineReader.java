/*
 * Reads text lines from a file stream through an 8 KB buffer, splitting on '\n', dropping a '\r'
 * just before it and decoding each line with the given charset. The unread bytes are those from
 * pos up to end. readLine refills the buffer when it is empty, then scans it, and if no newline is
 * found it gathers bytes across further refills. Both methods lock on the stream. After close,
 * readLine throws IOException. Running out of input before a newline throws EOFException, so the
 * bytes of an unterminated last line are never returned.
 */
package app.lines;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    /**
     * A null buffer means the reader is closed.
     */
    public byte[] buffer;
    public int end;
    public int pos;
    public final InputStream in;


    /**
     * A null charset causes a NullPointerException, and only a charset equal to Charsets.SUPPORTED
     * is accepted.
     */
    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(Charsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        in = inputStream;
        this.charset = charset;
        buffer = new byte[8192];
    }


    public String readLine() throws IOException {

        synchronized (in) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                int bufLen = buffer.length;
                int read = in.read(buffer, 0, bufLen);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // For the bytes "ab\r\n" with pos 0, the newline is at index 3 and byte 2 is
                    // '\r', so the line is "ab". The i != pos check keeps the look-back from
                    // reaching before pos.
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos,
                            charset.name());
                    pos = i + 1;
                    return res;
                }
            }


            // The '\r' is stripped here because a CRLF can be split across two refills, with the
            // '\r' at the end of one buffer and the '\n' at the start of the next.
            ByteArrayOutputStream out =
                    new ByteArrayOutputStream(end - pos + 80) {
                        @Override
                        public String toString() {
                            int length = (count > 0 && buf[count - 1] == '\r')
                                    ? count - 1
                                    : count;
                            try {
                                return new String(buf, 0, length, charset.name());
                            } catch (UnsupportedEncodingException e) {
                                throw new AssertionError(e);
                            }
                        }
                    };

            loop:
            while (true) {
                out.write(buffer, pos, end - pos);

                // Setting end to -1 before reading means that, if read throws, the next readLine
                // sees pos >= end and refills instead of copying the bytes already written to out
                // a second time.
                end = -1;
                int bufLen = buffer.length;
                int read = in.read(buffer, 0, bufLen);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // A newline at the start of the new buffer adds no bytes.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        break loop;
                    }
                }
            }

            return out.toString();
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (in) {
            if (buffer != null) {
                buffer = null;
                in.close();
            }
        }
    }

}
