/*
 * Holds the build's distribution channel name in one public static field that other code sets and
 * reads.
 */
package appconfig;

/**
 * Name of the channel this build is distributed through.
 */
public final class BuildChannel {
    public static String name;

    private BuildChannel() {
    }
}
