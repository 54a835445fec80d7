/*
 * Object with no fields whose toString always returns an empty text.
 */
package kotlinx.coroutines;

/**
 * An empty toast message. Showing it shows nothing; it only makes ToastUtils2 check that its
 * toast has been set up (it throws when not).
 */
public final class a0_2 {

    @Override
    public String toString() {
        return "";
    }
}
