package config;

/**
 * Settings shared by the drawing styles.
 */
public final class StyleConfig {
    /** Width of stroked outlines, in pixels. */
    public float strokeWidth;
}
