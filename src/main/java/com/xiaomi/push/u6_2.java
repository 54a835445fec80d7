/*
 * A plain holder; a links to the e6_2 payload and stays null until set.
 */
package com.xiaomi.push;

/**
 * A push message sent to the app: payload (a), message id (b), topic (e), alias (f), category
 * (g) and user account (h).
 */
public final class u6_2 {
    public e6_2 a;
    public String b;
    public String e;
    public String f;
    public String g;
    public String h;
}
