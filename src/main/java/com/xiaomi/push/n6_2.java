/*
 * Carries the kind as a t5_2, whose a() gives the number it is sent as.
 */
package com.xiaomi.push;

/**
 * The envelope of an action exchanged with the push service; a_7 is the kind of action.
 */
public final class n6_2 extends b7_2 {
    public t5_2 a_7;
}
