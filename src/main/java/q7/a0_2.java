/*
 * Resolves UTF-8 once at class load; every Java platform supports it.
 */
package q7;

import java.nio.charset.Charset;

/**
 * A crash report; its texts are stored in UTF-8 (a).
 */
public class a0_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
