/*
 * Encodes one group of up to three bytes into four Base64 characters per call; the caller moves
 * offset on by three each time.
 */
package mime;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Encodes bytes as Base64, three at a time; the caller breaks lines through printStream.
 */
public final class MimeEncoder {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public PrintStream printStream;

    /** Writes the 4 characters for len (1..3) bytes of data from offset, padded with '='. */
    public void encodeLine(OutputStream outStream, byte[] data, int offset, int len) throws IOException {
        int a = data[offset] & 0xFF;
        // Missing bytes count as zero so the shifts below still work, and the characters that
        // stand only for them become '='.
        int b = len > 1 ? data[offset + 1] & 0xFF : 0;
        int c = len > 2 ? data[offset + 2] & 0xFF : 0;
        outStream.write(ALPHABET[a >>> 2]);
        outStream.write(ALPHABET[((a << 4) & 0x30) | (b >>> 4)]);
        // A single byte 'M' (77) gives 77 >>> 2 = 19 ('T'), then (77 << 4) & 0x30 = 16 ('Q'), then
        // '=' and '=', so "TQ==".
        outStream.write(len > 1 ? ALPHABET[((b << 2) & 0x3C) | (c >>> 6)] : '=');
        outStream.write(len > 2 ? ALPHABET[c & 0x3F] : '=');
    }
}
