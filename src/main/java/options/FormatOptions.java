package options;

/**
 * The axis a value is formatted for.
 */
public interface FormatOptions {
}
