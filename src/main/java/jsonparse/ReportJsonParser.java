/*
 * Passes a JsonReader straight to JsonParser.parse, and declares ObjectReader, a function of the
 * same shape as parse.
 */
package jsonparse;

import android.util.JsonReader;

import app.json.JsonParser;

/**
 * Reads one JSON value of a report (see app.json.JsonParser).
 */
public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    public static Object parse(JsonReader reader) {
        return JsonParser.parse(reader);
    }

    /** Reads one value of a report. */
    public interface ObjectReader {
        Object read(JsonReader reader);
    }
}
