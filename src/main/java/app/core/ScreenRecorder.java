/*
 * Records the screen to an MP4 file in the app's external Movies directory. start turns the stored
 * permission resultCode and resultData into a MediaProjection and sets up a MediaRecorder at the
 * screen size from ScreenInfo. It then mirrors the screen onto the recorder's input surface
 * through a virtual display and starts recording. stop halts the recorder and releases the
 * display, projection and recorder. resultCode and resultData must be set from the screen-capture
 * permission result before start is called.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.view.Surface;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.DateFormats;
import app.dispatch2.ScreenInfo;
import app.ui.callback.DiagnosticPage;

public final class ScreenRecorder extends BasePresenter<DiagnosticPage> {

    /**
     * Read once at construction from ScreenInfo, so the singleton keeps the size it saw first.
     */
    public final int width;
    public final int height;
    public MediaRecorder recorder;
    public boolean recording;
    public MediaProjection projection;
    public VirtualDisplay display;

    public int resultCode;
    public Intent resultData;

    /**
     * INSTANCE is created the first time Holder is accessed, and JVM class initialisation ensures
     * that happens only once.
     */
    public static final class Holder {
        public static final ScreenRecorder INSTANCE =
                new ScreenRecorder();
    }

    public ScreenRecorder() {
        width = ScreenInfo.width;
        height = ScreenInfo.height;
        recording = false;
    }

    public void stop() {
        // recorder.stop runs only while recording, because MediaRecorder throws when it is stopped
        // without having been started.
        if (recording && recorder != null) {
            recording = false;
            recorder.stop();
        }
        if (display != null) {
            display.release();
        }
        if (projection != null) {
            projection.stop();
            // projection is set to null so the next start gets a new one from the stored
            // permission result.
            projection = null;
        }
        if (recorder != null) {
            recorder.release();
        }
    }

    public void start() {
        // Builds a projection from the stored permission result when none exists yet
        if (projection == null) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) Utils.getApp().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = mediaProjectionManager.getMediaProjection(resultCode, resultData);
        }
        if (projection != null) {
            int w = width;
            int h = height;
            int dpi = ScreenInfo.screenDensity;
            Date nowTime = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = DateFormats.fileTimestampFormat;
            // Spaces are removed from the timestamp so the file name HD<timestamp>.mp4 contains
            // none.
            String timeStr = sdf.format(nowTime).replace(" ", "");
            recorder = new MediaRecorder();
            // MediaRecorder needs the source set first, then the output format, and only then the
            // encoder and size, all before prepare.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            String fileName = (Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                    + "/HD" + timeStr + ".mp4");
            recorder.setOutputFile(fileName);
            int factor = 5;
            recorder.setVideoSize(w, h);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // The bit rate is five bits per pixel: for example, 1080 × 2400 × 5 gives 12,960,000
            // bits per second.
            recorder.setVideoEncodingBitRate(w*factor*h);
            recorder.setVideoFrameRate(60);
            try {
                recorder.prepare();
            } catch (IllegalStateException | IOException e) {
                e.printStackTrace();
                // After a failed prepare the recorder is released and set to null, so the start at
                // the end is skipped and recording stays false.
                recorder.release();
                recorder = null;
                return;
            }
            Surface surface = recorder.getSurface();
            // The virtual display draws the mirrored screen into the recorder's surface, and those
            // frames become the video in the file.
            display = projection.createVirtualDisplay("ACC_OBD", w, h, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface, null, null);
        }
        if (recorder != null) {
            // recording is set before start so that a later stop knows to call recorder.stop.
            recording = true;
            recorder.start();
        }
    }
}
