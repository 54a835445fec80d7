/*
 * Checks RsaSigner's MIME Base64 line wrapping, Base64Codec's decoding of input split over lines,
 * and how RsaSigner.buildSignString orders and filters a parameter map.
 */
package crypto.codec;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The Base64 codecs the RSA helpers use. */
public class CodecTest {

    @Test
    public void encodeMimeBreaksLinesAfter57Bytes() throws Exception {
        byte[] data = new byte[58];
        Arrays.fill(data, (byte) 0xFF);
        // 57 bytes fill one 76-character line, so the 58th byte goes onto a second line as a
        // single padded four-character group.
        String[] lines = RsaSigner.encodeMime(data).split(System.lineSeparator());
        assertEquals(2, lines.length);
        assertEquals(76, lines[0].length());
        assertEquals("/w==", lines[1]);
    }

    @Test
    public void base64CodecDecodesAcrossLines() throws Exception {
        assertEquals("Many hands", new String(Base64Codec.decodeBase64("TWFueSBo\nYW5kcw=="), StandardCharsets.US_ASCII));
    }

    @Test
    public void signStringSortsKeysAndSkipsEmptyValues() {
        Map<String, Object> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        // A key with an empty value is left out, and the keys come out sorted even though a
        // HashMap keeps no order.
        params.put("c", "");
        params.put("d", Arrays.asList(1, 2));
        assertEquals("a=1&b=2&d=OBD-CDD", RsaSigner.buildSignString(params));
    }
}
