/*
 * Wraps the device camera for a screen that opens it, toggles the torch, sets a focus area from
 * screen coordinates and stops the preview. The previewing flag gates requestAutoFocus and
 * stopPreview, but this class only ever clears it, never sets it. Each method does nothing until
 * openCamera has stored a camera, except toggleTorch, which can still clear its flag without one.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;

import app.dispatch2.ScreenInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CameraManager2 {
    public final boolean sdkSupported;

    public static CameraManager2 instance;

    public Camera camera;

    public boolean previewing;

    public boolean torchOn = false;

    public CameraManager2() {

        int sdkInt = Integer.parseInt(Build.VERSION.SDK);
        sdkSupported = sdkInt > 3;

    }

    /**
     * Asks the camera hardware to perform an autofocus.
     *
     * @param cb The callback to notify when the operation is complete.
     */
    public void requestAutoFocus(Camera.AutoFocusCallback cb) {
        // Autofocus is requested only while a camera is open and previewing, and any exception
        // from the driver is printed rather than thrown.
        if (camera != null && previewing) {
            try {
                camera.autoFocus(cb);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开启 关闭 手电筒
     */
    public boolean toggleTorch() {
        // Returns the new torch state. Turning it off clears the flag even without a camera, while
        // turning it on needs both a camera and torch support.
        if (torchOn) {
            if (torchOn) {
                if (camera != null) {
                    Camera.Parameters param = camera.getParameters();
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(param);
                    torchOn = false;
                }
                torchOn = false;
            }
        } else {
            if (!torchOn) {
                if (camera != null) {
                    Camera.Parameters param = camera.getParameters();
                    List<String> modes = param.getSupportedFlashModes();
                    // If the device lists no flash modes or has no torch mode, the torch stays off
                    // and false is returned.
                    if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                        return torchOn;
                    }
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(param);
                    torchOn = true;
                }
            }
        }
        return torchOn;
    }

    /**
     * Opens the camera driver and attaches the preview surface.
     *
     * @param holder The surface object which the camera will draw preview frames into.
     * @throws IOException Indicates the camera driver failed to open.
     */
    public void openCamera(SurfaceHolder holder) throws IOException {
        if (camera == null) {

            camera = Camera.open();

            if (camera == null) {
                throw new IOException();
            }
            camera.setPreviewDisplay(holder);
            // configured is only ever set here, and openCamera applies no camera parameters.
            if (!configured) {
                configured = true;
            }

        }
    }


    public boolean configured = false;


    public void setFocusArea(Rect rect) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();

            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();

            // Screen pixels are shifted so the screen centre becomes 0. Example: with a 1080x1920
            // screen, rect (340, 760, 740, 1160) becomes (-200, -200, 200, 200).
            int left = -ScreenInfo.screenWidth / 2 + rect.left;
            int top = -ScreenInfo.screenHeight / 2 + rect.top;
            int right = -ScreenInfo.screenWidth / 2 + rect.right;
            int bottom = -ScreenInfo.screenHeight / 2 + rect.bottom;


            // Only the outward edges are clamped, to the camera's -1000..1000 area range: left and
            // top at -1000, right and bottom at 1000.
            left = left < -1000 ? -1000 : left;
            top = top < -1000 ? -1000 : top;
            right = right > 1000 ? 1000 : right;
            bottom = bottom > 1000 ? 1000 : bottom;

            focusAreas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
            params.setFocusAreas(focusAreas);
            camera.setParameters(params);
        }
    }

    /**
     * Tells the camera to stop drawing preview frames.
     */
    public void stopPreview() {
        if (camera != null && previewing) {
            // On API level 3 or lower, the preview callback is removed before the preview stops.
            if (!sdkSupported) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();

            previewing = false;
        }
    }


}
