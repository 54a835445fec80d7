/*
 * Singleton created eagerly when the class initializes; the private constructor prevents any other
 * instance.
 */
package app.notify;

/**
 * The app-wide notification defaults; reading {@link #instance} sets them up once.
 */
public final class AppDefaults {
    public static final AppDefaults instance = new AppDefaults();

    private AppDefaults() {
    }
}
