/*
 * Both lookups go through c6_2's fields: a(UploadTinyData) gives 10001 and c("upload_tiny_data")
 * gives that constant.
 */
package com.xiaomi.push;

/**
 * Lookups of notification types for the perf reports.
 */
public final class c3_2 {

    private c3_2() {
    }

    /** The code the type is reported under, or -1 for no type. */
    public static int a(c6_2 type) {
        return type == null ? -1 : type.b;
    }

    /** The type with the name, or null when there is none. */
    public static c6_2 c(String name) {
        for (c6_2 type : c6_2.values()) {
            // Matching is exact and case-sensitive, so a null name matches nothing and gives null.
            if (type.a.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
