/*
 * Only the command name, set by callers; it is a b7_2 like k6_2 and m6_2.
 */
package com.xiaomi.push;

/**
 * The answer to a command from the push service; c is the command.
 */
public final class l6_2 extends b7_2 {
    public String c;
}
