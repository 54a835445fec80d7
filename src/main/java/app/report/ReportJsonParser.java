/*
 * Report-specific layer over JsonParser: parseFrame reads the next value and insists that it is a
 * JSON object.
 */
package app.report;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;

import app.json.JsonParser;

/**
 * Reads the parts of a report written as JSON.
 */
public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    /**
     * One stack frame: its fields by name.
     */
    public static Map<String, Object> parseFrame(JsonReader reader) throws IOException {
        Object frame = JsonParser.parse(reader);
        // An array, string, number or null frame is rejected with IOException; reader failures
        // arrive wrapped as UncheckedIOException instead.
        if (!(frame instanceof Map)) {
            throw new IOException("Frame is not an object");
        }
        // The cast holds because JsonParser builds every object as a LinkedHashMap with String
        // keys.
        return (Map<String, Object>) frame;
    }

    /** Reads one object of a report. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
