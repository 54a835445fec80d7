/*
 * Turns an error string into display text. A trimmed string that starts with { is parsed as JSON
 * and searched for a message key in a fixed order. Anything else, including text that fails to
 * parse, comes back trimmed.
 */
package helpers;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

/**
 * Turns an error the server sent back into the text to show.
 */
public final class StringUtils {

    /**
     * The order sets priority: when both title and msg are present, title wins.
     */
    private static final String[] MESSAGE_KEYS = {"title", "message", "msg", "detail"};

    private StringUtils() {
    }

    /**
     * For a JSON error body, its first non-empty "title", "message", "msg" or "detail"; for plain
     * text, the trimmed text. Null or blank gives "".
     */
    public static String parseErrorMessage(String error) {
        if (error == null) {
            return "";
        }
        String text = error.trim();
        if (text.startsWith("{")) {
            try {
                JSONObject body = JSON.parseObject(text);
                for (String key : MESSAGE_KEYS) {
                    String value = body.getString(key);
                    if (!TextUtils.isEmpty(value)) {
                        return value.trim();
                    }
                }
                // Valid JSON that has none of the keys gives an empty string, not the raw body.
                return "";
            } catch (RuntimeException ignored) {
                // Not JSON after all: the text itself is the message.
            }
        }
        return text;
    }
}
