/*
 * Holds just the command name in c, as l6_2 does for answers.
 */
package com.xiaomi.push;

/**
 * A command sent to the push service; c is the command.
 */
public final class m6_2 extends b7_2 {
    public String c;
}
