/*
 * Serialises any object to a JSON string with fastjson2 and writes it to the writer, which is left
 * open and unflushed for the caller.
 */
package a8;

import com.alibaba.fastjson2.JSON;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes an object as JSON.
 */
public final class d_2 {

    public void a(Object value, Writer writer) throws IOException {
        writer.write(JSON.toJSONString(value));
    }
}
