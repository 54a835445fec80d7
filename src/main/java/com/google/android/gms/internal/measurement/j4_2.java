/*
 * Checks the argument counts of built-in functions and throws IllegalArgumentException naming the
 * function and the bound it broke.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Argument count checks of the script runtime's built-in functions.
 */
public final class j4_2 {

    private j4_2() {
    }

    /** Fails when the function got fewer than min arguments. */
    public static void i(String name, int min, List<?> args) {
        if (args.size() < min) {
            // With min 2 and one argument, the message reads "<name> requires at least 2
            // parameters".
            throw new IllegalArgumentException(name + " requires at least " + min + " parameters");
        }
    }

    /** Fails when the function got more than max arguments. */
    public static void j(String name, int max, List<?> args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(name + " requires at most " + max + " parameters");
        }
    }
}
