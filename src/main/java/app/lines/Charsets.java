/*
 * A constant holder with no instances, so the line reader's charset choice is made in one place.
 */
package app.lines;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The one charset LineReader reads: US-ASCII, where '\r' and '\n' are single bytes.
 */
final class Charsets {
    static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
