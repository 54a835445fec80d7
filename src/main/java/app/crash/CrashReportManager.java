package app.crash;

/**
 * Sends the crash reports; told when each one has been queued.
 */
public final class CrashReportManager {
}
