/*
 * A plain holder with public fields and no checks; a_10 stays null until a caller sets it.
 */
package com.xiaomi.push;

import java.util.Map;

/**
 * How a push message is shown: message id (a_7), topic (b), title (c), description (d), notify
 * type (a_9), notify id (c_5), pass-through flag (b_4) and extra values (a_10).
 */
public final class g6_2 {
    public String a_7;
    public String b;
    public String c;
    public String d;
    public int a_9;
    public int c_5;
    public int b_4;
    public Map<String, String> a_10;
}
