/*
 * Wraps an IjkMediaPlayer around a SurfaceView child. setVideoPath releases any earlier player,
 * builds a new one, connects its prepared and completion callbacks to the listener and starts
 * preparing it asynchronously. The surface callback attaches the player's display when the surface
 * appears and detaches it when the surface goes, so the surface may come before or after the
 * player. start and pause keep the public playing and paused flags in step and refresh the
 * attached PlayerController, which reads those flags for its icon and toggle; setControll links
 * the two views both ways.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import media.VideoPlayerController;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import videoplayer.VideoPlayerListener;

/**
 * A video view: plays the video at the path given (setVideoPath) on its surface, telling the
 * listener when it is prepared and when it ends. playing and paused give its state; the
 * controller shown over it drives it.
 */
public class VideoPlayerIJK extends FrameLayout {
    public final SurfaceView surfaceView;
    /**
     * Wrapper for the current player; its release tears down the IjkMediaPlayer and clears player.
     */
    public VideoPlayerController mediaPlayer;
    public IjkMediaPlayer player;
    public VideoPlayerListener listener;
    public PlayerController controller;
    public String path;
    public boolean playing;
    public boolean paused;

    public VideoPlayerIJK(Context context) {
        this(context, null);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Covers the case where setVideoPath ran before the surface existed.
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    // Clears the display so the player no longer holds the holder of a destroyed
                    // surface.
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public void setControll(PlayerController controller) {
        this.controller = controller;
        // Two-way link: PlayerController reads player.playing and calls start and pause through
        // this reference.
        controller.player = this;
    }

    /**
     * Loads the video; the listener hears onPrepared once it can play.
     */
    public void setVideoPath(String path) {
        this.path = path;
        // Releases the earlier player first, so this view has at most one live IjkMediaPlayer.
        release();
        // Kept in a local so the wrapper's methods always act on this instance, even after player
        // points to a newer one.
        IjkMediaPlayer ijk = new IjkMediaPlayer();
        player = ijk;
        mediaPlayer = new VideoPlayerController() {
            @Override
            public void reset() {
                ijk.reset();
                playing = false;
            }

            @Override
            public void release() {
                ijk.release();
                playing = false;
                // Clears the field only if it still points to this instance, so releasing an old
                // wrapper cannot null out a newer player.
                if (player == ijk) {
                    player = null;
                }
            }
        };
        ijk.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
        ijk.setOnCompletionListener(mp -> {
            // Playback ended, so the flag drops; the controller then shows the play icon and its
            // next tap calls start.
            playing = false;
            if (controller != null) {
                controller.update();
            }
            if (listener != null) {
                listener.onCompletion(mp);
            }
        });
        // Attaches the surface now only if it already exists; otherwise surfaceCreated attaches it
        // later.
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            ijk.setDisplay(surfaceView.getHolder());
        }
        try {
            ijk.setDataSource(path);
            // Preparation is asynchronous, and the listener's onPrepared marks when playback can
            // start.
            ijk.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the display on while the video shows.
     */
    public void setScreenOn(boolean on) {
        setKeepScreenOn(on);
    }

    public void start() {
        if (player != null) {
            player.start();
            // The flags change only when a player exists, so calls before setVideoPath or after
            // release change nothing.
            playing = true;
            paused = false;
            if (controller != null) {
                controller.update();
            }
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
            playing = false;
            paused = true;
            if (controller != null) {
                controller.update();
            }
        }
    }

    /**
     * Tears down the current player through its wrapper and drops the wrapper, which leaves player
     * null, so start and pause do nothing afterwards.
     */
    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
