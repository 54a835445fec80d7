/*
 * The callbacks a video player view sends to its host; onPrepared and onCompletion must be
 * implemented, while the other two may be left out.
 */
package videoplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Events of the video player view: the media is ready, playback reached the end, the player was
 * closed, full screen was asked for.
 */
public interface VideoPlayerListener {

    void onPrepared(IMediaPlayer mp);

    void onCompletion(IMediaPlayer mp);

    /**
     * Empty by default, so a listener that has no close button or full screen needs no override.
     */
    default void onClose() {
    }

    default void onOpenFullScreen() {
    }
}
