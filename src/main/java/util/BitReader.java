/*
 * Bit cursor over a byte array. The position is split into byteOffset and bitOffset, where
 * bitOffset stays between 0 and 7.
 */
package util;

/**
 * Reads bits from data, most significant bit first, from byteOffset and bitOffset on.
 */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public void skipBits(int numBits) {
        this.byteOffset += numBits / 8;
        this.bitOffset += numBits % 8;
        // Carry step. For example, skipBits(11) from bit 6 adds 1 byte and 3 bits, reaching bit 9,
        // which becomes one more byte and bit 1.
        if (this.bitOffset > 7) {
            this.byteOffset++;
            this.bitOffset -= 8;
        }
    }

    public boolean readBit() {
        return this.readBits(1) == 1;
    }

    /** Reads up to 32 bits as an unsigned value. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            // Takes bit bitOffset counted from the top. For example, reading three bits of
            // 0b10110000 from bit 0 gives 1, 0, 1, which is 5.
            int bit = (this.data[this.byteOffset] >> (7 - this.bitOffset)) & 1;
            value = (value << 1) | bit;
            this.skipBits(1);
        }
        return value;
    }
}
