/*
 * Wraps fastjson2 parsing and serialising so that callers never see an exception. Null, blank or
 * unparseable input gives an empty list or null, and input is trimmed before parsing. A failed
 * serialisation gives an empty string. fromJson and fromJsonList only delegate to parseObject and
 * parseList.
 */
package com.syvilio.tabscanap.util;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.TypeReference;

import java.util.ArrayList;
import java.util.List;

public final class JsonUtils {
    /**
     * Gives a new empty ArrayList rather than null for null, blank or malformed input, so callers
     * can iterate without a null check.
     */
    public static <T> List<T> parseList(String str, Class<T> cls) {
        try {
            if (str != null) {
                return !"".equals(str.trim()) ? JSONArray.parseArray(str.trim()).toJavaList(cls) : new ArrayList();
            }
            return new ArrayList();
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList();
        }
    }

    public static <T> T parseObject(String str, Class<T> cls) {
        try {
            if (str != null) {
                if (!"".equals(str.trim())) {
                    return JSONObject.parseObject(str.trim(), cls);
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * For generic targets such as lists of a type, where a Class cannot carry type arguments; the
     * cast to T is unchecked, so a wrong T fails only at the caller.
     */
    public static <T> T parseWithReference(String str, TypeReference<?> typeReference) {
        try {
            if (str != null) {
                if (!"".equals(str.trim())) {
                    return (T) JSONObject.parseObject(str.trim(), typeReference);
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns an empty string, not null, if serialisation throws.
     */
    public static <T> String toJson(T obj) {
        try {
            return JSONObject.toJSONString(obj);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        return parseObject(str, cls);
    }

    public static <T> List<T> fromJsonList(String str, Class<T> cls) {
        return parseList(str, cls);
    }

    /**
     * The text of a list row: its cells joined by spaces, for searching the list.
     */
    public static String getItemText(com.syvilio.tabscanap.bean.diag.CDispListBeanEvent.Item item) {
        List<String> cells = item.getSingleRowContentList();
        return cells == null ? "" : android.text.TextUtils.join(" ", cells);
    }
}
