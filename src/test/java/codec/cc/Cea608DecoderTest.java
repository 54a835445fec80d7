package codec.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How caption byte pairs become caption text. */
@RunWith(RobolectricTestRunner.class)
public class Cea608DecoderTest {

    private final AtomicInteger published = new AtomicInteger();
    /** The source has no samples of its own; the tests put theirs in the decoder's buffer. */
    private final Cea608Decoder decoder = new Cea608Decoder((positionUs, formatHolder, sample) -> -1,
            published::incrementAndGet, null);

    /** A sample in the layout the decoder reads: 67 header bits, a 5-bit count, 8 bits, then 24 bits a pair. */
    private static byte[] sample(int... pairs) {
        int count = pairs.length / 2;
        byte[] data = new byte[Math.max(10, (80 + 24 * count + 7) / 8)];
        int[] bit = {0};
        put(data, bit, 0, 67);
        put(data, bit, count, 5);
        put(data, bit, 0, 8);
        for (int i = 0; i < count; i++) {
            put(data, bit, 0, 5);
            put(data, bit, 1, 1);
            put(data, bit, 0, 2);
            put(data, bit, 0, 1);
            put(data, bit, pairs[2 * i], 7);
            put(data, bit, 0, 1);
            put(data, bit, pairs[2 * i + 1], 7);
        }
        return data;
    }

    private static void put(byte[] data, int[] bit, int value, int bits) {
        for (int i = bits - 1; i >= 0; i--) {
            if (((value >> i) & 1) != 0) {
                data[bit[0] / 8] |= (byte) (0x80 >> (bit[0] % 8));
            }
            bit[0]++;
        }
    }

    /** Feeds one sample at timeUs and renders up to that time. */
    private void feed(long timeUs, int... pairs) throws Exception {
        byte[] data = sample(pairs);
        decoder.inputBuffer.data = ByteBuffer.wrap(data);
        decoder.inputBuffer.size = data.length;
        decoder.inputBuffer.timeUs = timeUs;
        decoder.renderCues(timeUs, true, 0);
    }

    @Test
    public void popOnTextIsShownOnlyAtEndOfCaption() throws Exception {
        feed(1, 20, 32, 'H', 'I');
        assertNull(decoder.lastText);
        feed(2, 20, 47);
        assertEquals("HI", decoder.lastText);
        assertEquals(1, published.get());
    }

    @Test
    public void rollUpKeepsOnlyItsRows() throws Exception {
        feed(1, 20, 37, 'A', 'A', 20, 45, 'B', 'B', 20, 45, 'C', 'C');
        assertEquals("BB\nCC", decoder.lastText);
    }

    @Test
    public void aRepeatedControlPairIsDroppedOnce() throws Exception {
        feed(1, 20, 41);
        feed(2, 'A', 'B');
        feed(3, 'C', 'D');
        feed(4, 20, 33);
        assertEquals("ABC", decoder.lastText);
        feed(5, 20, 33);
        assertEquals("ABC", decoder.lastText);
        feed(6, 20, 33);
        assertEquals("AB", decoder.lastText);
    }

    @Test
    public void backspaceRemovesTheLastCharacter() throws Exception {
        feed(1, 20, 41, 'A', 'B', 20, 33);
        assertEquals("A", decoder.lastText);
    }

    @Test
    public void specialCharactersComeFromTheExtendedTable() throws Exception {
        feed(1, 20, 41, 17, 49);
        assertEquals("\u00B0", decoder.lastText);
    }

    @Test
    public void shortSamplesAreConsumedWithoutText() throws Exception {
        decoder.inputBuffer.data = ByteBuffer.wrap(new byte[9]);
        decoder.inputBuffer.size = 9;
        decoder.inputBuffer.timeUs = 1;
        decoder.renderCues(1, true, 0);
        assertEquals(-1L, decoder.inputBuffer.timeUs);
        assertEquals(0, published.get());
    }
}
