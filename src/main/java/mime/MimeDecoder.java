/*
 * Turns one group of up to four Base64 characters back into one to three bytes per call to
 * decodeLine. The caller calls it repeatedly and stops when DecodeException is thrown. The atom
 * buffer is reused on every call, so one decoder must not be shared between threads.
 */
package mime;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * Decodes Base64 text one atom at a time; line breaks between atoms are skipped.
 */
public final class MimeDecoder {
    private final byte[] atom = new byte[4];

    /**
     * Reads rem characters (2..4, fewer where '=' pads the atom) and writes the bytes they hold.
     * Throws DecodeException once the input is used up.
     */
    public void decodeLine(PushbackInputStream inStream, OutputStream outStream, int rem) throws IOException {
        if (rem < 2) {
            throw new IOException("Not enough bytes for an atom.");
        }
        int c;
        // Line breaks are skipped only before the first character; a break inside the group is
        // read as data and rejected by value.
        do {
            c = inStream.read();
            if (c == -1) {
                throw new DecodeException();
            }
        } while (c == '\n' || c == '\r');
        this.atom[0] = (byte) c;
        for (int i = 1; i < rem; i++) {
            c = inStream.read();
            if (c == -1) {
                throw new DecodeException();
            }
            this.atom[i] = (byte) c;
        }
        // Padding shortens the group: "QQ==" ends with rem 2 and decodes to the single byte (16 <<
        // 2) | (16 >>> 4) = 65.
        if (rem > 3 && this.atom[3] == '=') {
            rem = 3;
        }
        if (rem > 2 && this.atom[2] == '=') {
            rem = 2;
        }
        int a = value(this.atom[0]);
        int b = value(this.atom[1]);
        // Each output byte joins bits from two characters: "TWFu" gives T=19, W=22, F=5, u=46,
        // which decode to 77, 97 and 110.
        outStream.write((a << 2) | (b >>> 4));
        if (rem > 2) {
            int d3 = value(this.atom[2]);
            outStream.write(((b << 4) & 0xF0) | (d3 >>> 2));
            if (rem > 3) {
                outStream.write(((d3 << 6) & 0xC0) | value(this.atom[3]));
            }
        }
    }

    private static int value(byte c) throws IOException {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            return c - '0' + 52;
        } else if (c == '+') {
            return 62;
        } else if (c == '/') {
            return 63;
        }
        // Any character outside the alphabet ends up here, including '=' anywhere other than the
        // padding places and any whitespace inside a group.
        throw new IOException("Not a Base64 character: " + (char) c);
    }
}
