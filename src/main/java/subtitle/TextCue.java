/*
 * Immutable holder for one caption's text, stored as given.
 */
package subtitle;

/**
 * One caption's text.
 */
public final class TextCue {
    public final CharSequence text;

    public TextCue(CharSequence text) {
        this.text = text;
    }
}
