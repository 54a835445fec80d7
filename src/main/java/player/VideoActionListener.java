/*
 * Lets implementers handle the player's full-screen request by writing openFullVideo alone; the
 * default onOpenFullScreen forwards to it.
 */
package player;

import videoplayer.VideoPlayerListener;

/**
 * The player view's listener (ready, played to the end) that is asked for full screen as
 * openFullVideo.
 */
public interface VideoActionListener extends VideoPlayerListener {

    void openFullVideo();

    @Override
    default void onOpenFullScreen() {
        openFullVideo();
    }
}
