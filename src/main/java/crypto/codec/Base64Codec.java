/*
 * Decodes a Base64 string into bytes by streaming the string's bytes through Base64InputStream in
 * 1024-byte reads and collecting the output in memory.
 */
package crypto.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 【Base64 解码工具】
 */
public final class Base64Codec {

    /**
     * 将 Base64 字符串解码为字节数组。
     */
    public static byte[] decodeBase64(final String string) throws Exception {
        // getBytes() uses the platform default charset, which is enough because valid Base64 text
        // is ASCII.
        final byte[] data = string.getBytes();
        final ByteArrayInputStream base64In = new ByteArrayInputStream(data);
        final ByteArrayOutputStream binaryOut = new ByteArrayOutputStream();
        try {
            final Base64InputStream decoder = new Base64InputStream(base64In);
            final byte[] buffer = new byte[1024];

            int cnt;
            // read(buffer) returns -1 only after the decoder reports end of data.
            while (-1 != (cnt = decoder.read(buffer))) {
                binaryOut.write(buffer, 0, cnt);
            }
        } catch (final IOException e) {
            // Malformed input raises IOException inside the decoder, which surfaces here as a
            // RuntimeException.
            throw new RuntimeException("Unexpected I/O error", e);
        } finally {
            try {
                base64In.close();
            } catch (final Throwable ignore) {
            }
            try {
                binaryOut.close();
            } catch (final Throwable ignore) {
            }
        }
        return binaryOut.toByteArray();
    }

}
