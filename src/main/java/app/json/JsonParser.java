/*
 * Turns the next JSON value from an android.util.JsonReader into plain Java objects by recursive
 * descent. readValue peeks at the token type, descends into objects and arrays, and converts
 * scalars. parse wraps checked I/O failures in UncheckedIOException, so callers need no throws
 * clause. JsonResultCallback is the hook for building a typed result from a reader.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads one JSON value: objects become maps, arrays lists, numbers Long or Double.
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static Object parse(JsonReader reader) {
        try {
            return readValue(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                // LinkedHashMap keeps members in document order; a repeated name keeps its last
                // value at the position where that name first appeared.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                // The number is read as text so that its type is chosen here: "42" becomes Long
                // 42, while "4.2", "1e3" or a value beyond the long range falls back to Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            // Strings are the remaining value token and are returned as read.
            default:
                return reader.nextString();
        }
    }

    /** Builds a result from the JSON it is given. */
    public interface JsonResultCallback {
        Object fromJson(JsonReader reader);
    }
}
