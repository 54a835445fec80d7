package player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Told when a video is ready to play and when it has played to the end, and asked to open it in
 * full screen.
 */
public interface VideoActionListener {
    void onPrepared(IMediaPlayer player);

    void onCompletion(IMediaPlayer player);

    void openFullVideo();
}
