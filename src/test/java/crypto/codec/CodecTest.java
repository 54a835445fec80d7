package crypto.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mime.DecodeException;
import mime.MimeDecoder;
import mime.MimeEncoder;

import org.junit.Test;

/** The Base64 codecs the RSA helpers use. */
public class CodecTest {

    private static String encodeAtom(byte... data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new MimeEncoder().encodeLine(out, data, 0, data.length);
        return out.toString("US-ASCII");
    }

    @Test
    public void encoderPadsShortAtoms() throws Exception {
        assertEquals("TWFu", encodeAtom((byte) 'M', (byte) 'a', (byte) 'n'));
        assertEquals("TWE=", encodeAtom((byte) 'M', (byte) 'a'));
        assertEquals("TQ==", encodeAtom((byte) 'M'));
    }

    @Test
    public void encodeMimeBreaksLinesAfter57Bytes() throws Exception {
        byte[] data = new byte[58];
        Arrays.fill(data, (byte) 0xFF);
        String[] lines = RsaSigner.encodeMime(data).split(System.lineSeparator());
        assertEquals(2, lines.length);
        assertEquals(76, lines[0].length());
        assertEquals("/w==", lines[1]);
    }

    @Test
    public void decoderSkipsLineBreaksAndHonoursPadding() throws Exception {
        MimeDecoder decoder = new MimeDecoder();
        PushbackInputStream in = new PushbackInputStream(new ByteArrayInputStream("TWFu\r\nTWE=".getBytes(StandardCharsets.US_ASCII)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        decoder.decodeLine(in, out, 4);
        decoder.decodeLine(in, out, 4);
        assertEquals("ManMa", out.toString("US-ASCII"));
        try {
            decoder.decodeLine(in, out, 4);
            fail("the end of the input must be reported");
        } catch (DecodeException expected) {
            // the input is used up
        }
    }

    @Test
    public void encodeMimeAndTheDecoderRoundTrip() throws Exception {
        byte[] data = new byte[200];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        String text = RsaSigner.encodeMime(data);
        MimeDecoder decoder = new MimeDecoder();
        PushbackInputStream in = new PushbackInputStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (true) {
                decoder.decodeLine(in, out, 4);
            }
        } catch (DecodeException end) {
            assertArrayEquals(data, out.toByteArray());
        }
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
        params.put("c", "");
        params.put("d", Arrays.asList(1, 2));
        assertEquals("a=1&b=2&d=OBD-CDD", RsaSigner.buildSignString(params));
    }
}
