/*
 * Decodes Base64 from a byte stream one group at a time. Each read() that finds the buffered bytes
 * used up collects four alphabet or '=' characters, skipping CR and LF, and turns them into one to
 * three bytes in decodedBuffer, returned in order through position. finished is set at end of
 * input or after a padded group, after which read() returns -1. Any other character, a partial
 * trailing group, '=' followed by a letter, or data after padding raises IOException.
 */
package crypto.codec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** 以流方式解码 Base64 数据 */
public final class Base64InputStream extends InputStream {

    /**
     * position indexes the next unread value of decodedBuffer; a null buffer means no group is
     * pending.
     */
    public int position;
    public int[] decodedBuffer;
    public final InputStream input;
    public boolean finished;

    public Base64InputStream(ByteArrayInputStream in) {
        this.position = 0;
        this.finished = false;
        this.input = in;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public int read() throws IOException {
        // A new group is decoded only when the buffer is absent or fully consumed.
        if (this.decodedBuffer == null || this.position == this.decodedBuffer.length) {
            if (this.finished) {
                return -1;
            }
            final char[] buf = new char[4];
            int i = 0;
            while (true) {
                final int read = input.read();
                // End of input is valid only between groups; stopping after one to three
                // characters throws.
                if (read == -1) {
                    if (i != 0) {
                        throw new IOException("Bad base64 stream");
                    }
                    this.decodedBuffer = new int[0];
                    this.finished = true;
                    break;
                }
                final char ch2 = (char) read;
                if ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                        .indexOf(ch2) != -1 || ch2 == '=') {
                    buf[i++] = ch2;
                } else if (ch2 != '\r' && ch2 != '\n') {
                    throw new IOException("Bad base64 stream");
                }
                if (i < 4) {
                    continue;
                }
                // '=' 之后只能继续是 '='
                boolean bl2 = false;
                for (int j = 0; j < 4; ++j) {
                    if (buf[j] == '=') {
                        bl2 = true;
                    } else if (bl2) {
                        throw new IOException("Bad base64 stream");
                    }
                }
                final int len;
                // A trailing '=' ends the stream: the next input byte must be end of data, so even
                // a newline after padding throws.
                if (buf[3] == '=') {
                    if (input.read() != -1) {
                        throw new IOException("Bad base64 stream");
                    }
                    this.finished = true;
                    // A group ending in '==' gives one byte, one ending in a single '=' gives two,
                    // and a full group gives three.
                    if (buf[2] == '=') {
                        len = 1;
                    } else {
                        len = 2;
                    }
                } else {
                    len = 3;
                }
                // Each character's 6-bit index is packed into a 24-bit number, the first character
                // in bits 18 to 23; '=' contributes zero bits.
                int num = 0;
                char ch3 = '\0';
                for (int k = 0; k < 4; ++k) {
                    ch3 = buf[k];
                    if (ch3 != '=') {
                        num |= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                                .indexOf(ch3) << (3 - k) * 6;
                    }
                }
                this.decodedBuffer = new int[len];
                // Bytes are taken from the high end with shifts 16, 8 and 0 and masked to 0–255,
                // so read() returns a negative value only as -1.
                for (int k = 0; k < len; ++k) {
                    this.decodedBuffer[k] = (
                            num >>> (2 - k) * 8
                                    & 0xFF);
                }
                break;
            }

            // An empty buffer means clean end of input; it is reset to null so later calls reach
            // the finished check and return -1.
            if (this.decodedBuffer.length == 0) {
                this.decodedBuffer = null;
                return -1;
            }
            this.position = 0;
        }
        return this.decodedBuffer[this.position++];
    }
}
