/*
 * Reads any JSON value from an Android JsonReader into plain Java values, recursing into objects
 * and arrays so a whole document becomes nested maps and lists.
 */
package r7;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a8.d_2;

/**
 * JSON form of the crash reports: the encoder that writes them (a) and the reading of a JSON
 * value into maps, lists, texts, numbers and booleans.
 */
public final class a_2 {
    public static final d_2 a = new d_2();

    private a_2() {
    }

    /** Reads the next JSON value. */
    public static Object a(JsonReader reader) throws IOException {
        // Peeks without consuming; each branch consumes exactly one whole value, leaving the
        // reader just past it.
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated key keeps its first position in the LinkedHashMap but takes the
                    // later value.
                    map.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(a(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                // Text with a dot or an exponent becomes Double, anything else Long: 12 gives 12L,
                // while 1.5 and 1e3 give Double; an integer past the long range throws
                // NumberFormatException.
                return number.contains(".") || number.contains("e") || number.contains("E")
                        ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** Reads one kind of object from JSON. */
    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }
}
