/*
 * Builds an overlay of two image buttons on top of a VideoPlayerIJK: the centred one switches
 * between the player's start and pause, and the corner one passes a full-screen request to the
 * player's listener. The player field is set from outside (VideoPlayerIJK.setControll assigns it),
 * and until then both buttons do nothing. The player calls update after each change of state, so
 * the centre icon follows its playing flag. delayHide schedules the hide runnable on this view's
 * own message queue.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The controls over a video: play/pause in the middle and the full-screen button in the corner,
 * which asks the player's listener to open full screen.
 */
public class PlayerController extends FrameLayout {
    public final ImageView playButton;
    public final ImageView fullScreenButton;
    /**
     * Back-reference filled in by VideoPlayerIJK.setControll; while it is null the buttons do
     * nothing and update shows the play icon.
     */
    public VideoPlayerIJK player;

    public PlayerController(Context context) {
        this(context, null);
    }

    public PlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new ImageView(context);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullScreenButton = new ImageView(context);
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        // Reads the player's playing flag at the moment of the tap, so the toggle is right only
        // while VideoPlayerIJK keeps that flag in step through start, pause and completion.
        playButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.playing) {
                player.pause();
            } else {
                player.start();
            }
        });
        fullScreenButton.setOnClickListener(v -> {
            if (player != null && player.listener != null) {
                player.listener.onOpenFullScreen();
            }
        });
        // Runs before any player is attached, so the first icon is always the play icon.
        update();
    }

    /** Whether the controls show; a tap on the video switches them. */
    public boolean isShowing = true;
    /**
     * Posted by delayHide; it takes the controls out of layout (GONE, not INVISIBLE) and records
     * that in isShowing.
     */
    private final Runnable hideRunnable = () -> {
        setVisibility(GONE);
        isShowing = false;
    };

    /** Hides the controls again a few seconds after they were shown. */
    public void delayHide() {
        // Dropping a pending hide first means repeated calls restart the 3000 ms countdown rather
        // than stacking several hides.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 3000);
    }

    public void setFullScreenIcon(int resId) {
        fullScreenButton.setImageResource(resId);
    }

    /**
     * Shows the play button while the video stands still, the pause button while it plays.
     */
    public void update() {
        boolean playing = player != null && player.playing;
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
