/*
 * Two constants only, with no data or behavior of their own.
 */
package constant;

/**
 * How a refresh header or footer moves while the content is dragged: Translate moves it with the
 * content, FixedBehind keeps it in place behind the content.
 */
public enum SpinnerStyle {
    Translate,
    FixedBehind
}
