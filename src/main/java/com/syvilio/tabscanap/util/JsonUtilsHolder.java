/*
 * Forwards JSON list parsing to JsonUtils.parseList and adds no handling of its own.
 */
package com.syvilio.tabscanap.util;

import java.util.List;

/**
 * JSON lists, as JsonUtils parses them.
 */
public final class JsonUtilsHolder {

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        return JsonUtils.parseList(json, cls);
    }
}
