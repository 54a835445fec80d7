/*
 * Fail-fast null check that returns its argument, so it can be used inline in an assignment.
 */
package checks;

/**
 * Argument checks.
 */
public final class Guard {
    private Guard() {
    }

    /** Returns reference; throws NullPointerException when it is null. */
    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
