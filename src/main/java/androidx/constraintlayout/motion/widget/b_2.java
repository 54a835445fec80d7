/*
 * Creates a StringBuilder that already holds the start text, for callers that append more parts
 * and then call toString.
 */
package androidx.constraintlayout.motion.widget;

/**
 * Starts texts that are built up with appends.
 */
public final class b_2 {

    private b_2() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
