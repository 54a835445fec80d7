/*
 * Builds its view in code: a full-size SurfaceView with an optional layout on top, inflated from
 * the "layout_id" argument. When the surface is created it opens the default camera, stores it in
 * CaptureUtils.camera so the torch helper can reach it, and starts a preview that calls
 * onPreviewFrame for every frame. Each frame is decoded with ZXing; the first success sets done
 * and passes the text to the callback, and later frames are ignored. The camera is released when
 * the surface is destroyed, when the view is destroyed, or when opening it fails.
 */
package com.syvilio.tabscanap.widget.lib_zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scans a barcode or QR code with the back camera: the preview fills the fragment (under the
 * layout given as "layout_id"), each preview frame is decoded until one gives a text, which goes
 * to the callback once.
 */
@SuppressWarnings("deprecation")
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public CaptureUtils.CaptureCallback callback;
    public final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set after the first decoded frame; later frames return at once, so the callback hears one
     * result.
     */
    public boolean done;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SurfaceView preview = new SurfaceView(inflater.getContext());
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Bundle arguments = getArguments();
        // 0 means no overlay layout, and the preview alone fills the fragment.
        int layoutId = arguments == null ? 0 : arguments.getInt("layout_id", 0);
        if (layoutId != 0) {
            // Inflated after the preview, so it is drawn on top of it.
            inflater.inflate(layoutId, root, true);
        }
        preview.getHolder().addCallback(this);
        return root;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            // Camera.open() without an id opens the first back-facing camera.
            Camera camera = Camera.open();
            // Stored before setup, so releaseCamera can free it if a later step throws.
            CaptureUtils.camera = camera;
            camera.setPreviewDisplay(holder);
            // Turns the displayed preview by 90 degrees; the frame bytes passed to onPreviewFrame
            // are not rotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure opening or setting up the camera ends the scan as cancelled.
            releaseCamera();
            if (callback != null) {
                callback.onScanCancelled();
            }
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (done || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Reads the luminance plane at the start of the preview buffer, using the whole frame with
        // no crop and no mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // Throws ReaderException when the frame holds no readable code.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            done = true;
            if (callback != null) {
                callback.onScanResult(result.getText());
            }
        } catch (ReaderException ignored) {
            // No code in this frame; the next one is tried.
        } finally {
            // Resets the reader after every attempt, success or not, before the next frame is
            // decoded.
            reader.reset();
        }
    }

    void releaseCamera() {
        Camera camera = CaptureUtils.camera;
        if (camera != null) {
            // The preview callback is cleared before release, so no frame arrives for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Clears the shared field, so setFlashEnabled stops acting and a second call here does
            // nothing.
            CaptureUtils.camera = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseCamera();
    }
}
