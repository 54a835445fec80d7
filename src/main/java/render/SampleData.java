/*
 * Mutable holder a source fills with one sample; only bufferReplacementMode is fixed at
 * construction.
 */
package render;

import java.nio.ByteBuffer;

/**
 * One media sample: its bytes, their count, flags and presentation time (-1 while the holder is
 * free).
 */
public final class SampleData {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public int size;
    public int flags;
    public long timeUs = -1L;

    public SampleData(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void clear() {
        if (this.data != null) {
            // Resets position and limit; the bytes stay in place.
            this.data.clear();
        }
    }
}
