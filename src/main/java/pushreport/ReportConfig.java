package pushreport;

/**
 * The push client's report settings, handed to ReportManager when reporting starts.
 */
public final class ReportConfig {
}
