package media;

/**
 * The media player behind a video view.
 */
public interface VideoPlayerController {
    /** Stops playback and returns to the idle state. */
    void reset();

    /** Frees the player; it cannot be used afterwards. */
    void release();
}
