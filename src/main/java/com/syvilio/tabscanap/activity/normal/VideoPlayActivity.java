/*
 * Plays one video sized to fill either the screen's width or height while keeping its aspect
 * ratio, and restarts it each time it completes. The link and the video's width and height come
 * from the launching intent. The view is resized on creation and on every configuration change,
 * and the source is played through the URL returned by VideoCacheHelper. PlayerListener starts
 * playback when prepared and finishes the activity on close. The ScheduledTaskManager registration
 * made in onCreateInit is undone in onDestroy, which also resets and releases the media player.
 */
package com.syvilio.tabscanap.activity.normal;

import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ScheduledTaskManager;
import com.syvilio.tabscanap.widget.hardcustom.PlayerController;
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK;

import app.dispatch2.ScreenInfo;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import media.VideoPlayerController;

import video.VideoCacheHelper;

import videoplayer.VideoPlayerListener;

public class VideoPlayActivity extends BaseActivity implements ScheduledTaskManager.SlowTickListener {
    @BindView(R.id.vp_ijk)
    VideoPlayerIJK vp_ijk;
    @BindView(R.id.playController)
    PlayerController playController;

    public String videoLink;
    /**
     * 视频宽高
     */
    public float videoWidth, videoHeight;
    public final PlayerListener playerListener = new PlayerListener();

    @Override
    public int getLayoutId() {
        return R.layout.act_video_play;
    }

    @Override
    public void onCreateInit() {
        ScheduledTaskManager.getInstance().addSlowTickListener(this);
        videoLink = getIntent().getStringExtra("LINK_VIDEO");
        // Missing extras fall back to width 0 and height 1.
        videoWidth = getIntent().getFloatExtra("LINK_VIDEO_W", 0);
        videoHeight = getIntent().getFloatExtra("LINK_VIDEO_H", 1);

        // 根据当前屏幕适应调整
        adjustVideoSize();

        playController.setFullScreenIcon(R.drawable.ic_menu_back);
        vp_ijk.setOnClickListener(new ClickDispatcher(0, this));

        vp_ijk.setListener(playerListener);
        vp_ijk.setScreenOn(true);
        vp_ijk.setControll(playController);
        // Playback uses the proxy URL from VideoCacheHelper instead of the raw link.
        vp_ijk.setVideoPath(VideoCacheHelper.Holder.INSTANCE.getProxyUrl(videoLink));
    }

    @Override
    public void adjustOrientation() {

    }

    @Override
    public void onSlowTick() {
        // Each tick is handled on the UI thread through UiActionRunnable with code 0.
        runOnUiThread(new UiActionRunnable(0, this));
    }

    public final void adjustVideoSize() {
        // 根据屏幕方向调整
        if (CommonHelper.isSpecialMode()) {
            // Special mode fills the screen height and scales the width, for example 1080 × 1920 /
            // 1080 = 1920 for a 1920×1080 video.
            int newWidth = (int) (ScreenInfo.screenHeight * videoWidth / videoHeight);
            ViewGroup.LayoutParams params = vp_ijk.getLayoutParams();
            params.height = ScreenInfo.screenHeight;
            params.width = newWidth;
            vp_ijk.setLayoutParams(params);
        } else {
            // Otherwise the width fills the screen, for example 1280 × 1080 / 1920 = 720 on a
            // 1280-wide screen.
            int newHeight = (int) (ScreenInfo.screenWidth * videoHeight / videoWidth);
            ViewGroup.LayoutParams params = vp_ijk.getLayoutParams();
            params.height = newHeight;
            params.width = ScreenInfo.screenWidth;
            vp_ijk.setLayoutParams(params);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 监听屏幕方向 发生变化
        adjustVideoSize();
    }

    final class PlayerListener implements VideoPlayerListener {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // Restarting on completion makes the video loop.
            vp_ijk.start();
        }

        @Override
        public void onPrepared(IMediaPlayer mp) {
            vp_ijk.start();
        }

        @Override
        public void onClose() {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered first so slow ticks stop posting work for this activity.
        ScheduledTaskManager.getInstance().removeSlowTickListener(this);
        VideoPlayerIJK vp_ijk = this.vp_ijk;
        VideoPlayerController player = vp_ijk.mediaPlayer;
        // The player is reset and released, then the field is cleared so nothing uses the released
        // instance.
        if (player != null) {
            player.reset();
            vp_ijk.mediaPlayer.release();
            vp_ijk.mediaPlayer = null;
        }
    }
}
