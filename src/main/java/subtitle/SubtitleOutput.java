/*
 * Callback interface with a single notification that carries no cue data.
 */
package subtitle;

/**
 * Told when the caption text on screen changes.
 */
public interface SubtitleOutput {
    void onCues();
}
