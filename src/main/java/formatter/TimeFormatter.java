/*
 * Single-method contract that turns a float axis value into its display text.
 */
package formatter;

import options.FormatOptions;

/**
 * Turns a chart value into the label shown on an axis.
 */
public interface TimeFormatter {
    String format(float value, FormatOptions axis);
}
