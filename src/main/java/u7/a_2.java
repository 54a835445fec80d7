/*
 * Holds the single shared instance b; the private constructor allows no others.
 */
package u7;

/**
 * The transform of the crash report store; b is the one instance.
 */
public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
