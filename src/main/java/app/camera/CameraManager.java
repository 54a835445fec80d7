/*
 * Opens the device camera and configures it for a portrait preview, sharing one CameraConfig with
 * the preview callback it creates. The first openDriver call measures the screen, picks the listed
 * preview size nearest to it and caches that in the config. Every open then applies the preview
 * size, flash settings, a capped zoom and a 90-degree display rotation. getFramingRect uses the
 * static width, height and framePosition to place a rectangle horizontally centred on the screen,
 * so it needs openDriver to have run first.
 */
package app.camera;

import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

public final class CameraManager {

    public static CameraManager instance;

    public final CameraConfig config;
    public final PreviewFrameCallback previewCallback;
    public final AutoFocusCallbackHandler autoFocusCallback;

    public final boolean sdkSupported;

    /**
     * If Build.VERSION.SDK is not numeric, this stays 10000, so the SDK-3 device check in
     * openDriver never matches.
     */
    public static final int sdkVersion;

    static {
        int ver = 10000;
        try {
            ver = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException nfe) {
            // Just to be safe
        }
        sdkVersion = ver;
    }

    public Camera camera;
    public Rect framingRect;
    public boolean initialized;
    public boolean previewing;

    /**
     * Static frame size and vertical offset for getFramingRect; a framePosition of -1 centres the
     * frame vertically instead.
     */
    public static int width = -1;
    public static int height = -1;
    public static int framePosition = -1;


    public CameraManager(Application context) {
        this.config = new CameraConfig(context);


        // Unlike the static block, this parse has no fallback, so a non-numeric SDK string makes
        // the constructor throw NumberFormatException.
        int sdkInt = Integer.parseInt(Build.VERSION.SDK);
        sdkSupported = sdkInt > 3;

        // sdkSupported (API level above 3) becomes the callback's oneShot flag, which decides
        // whether it unregisters itself after each frame.
        previewCallback = new PreviewFrameCallback(config, sdkSupported);
        autoFocusCallback = new AutoFocusCallbackHandler();
    }

    /**
     * 获取相机预览矩形框
     *
     * @return 预览框
     */
    public Rect getFramingRect() {
        try {
            Point screenResolution = config.screenResolution;
            // Returns null until openDriver has set the camera.
            if (camera == null) {
                return null;
            }


            // Example: on a screen 1080 wide with width 600, leftOffset = (1080 - 600) / 2 = 240.
            // With height 600, a screen 1920 high and framePosition -1, topOffset = (1920 - 600) /
            // 2 = 660, giving Rect(240, 660, 840, 1260).
            int leftOffset = (screenResolution.x - width) / 2;
            int topOffset = (framePosition != -1) ? framePosition : (screenResolution.y - height) / 2;

            int x = leftOffset;
            int y = topOffset;

            return new Rect(x, y, x + width, y + height);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 申请 相机
     *
     * @param holder 显示相机画面
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // A call while a camera is already held does nothing, not even reattaching the holder.
        if (camera == null) {
            camera = Camera.open();

            if (camera == null) {
                // Camera.open can return null when no back-facing camera exists, and this is
                // reported as an IOException.
                throw new IOException();
            }
            camera.setPreviewDisplay(holder);

            // Size detection runs once per manager, so a later reopen reuses the cached
            // cameraResolution even if the display has changed.
            if (!initialized) {
                initialized = true;
                // read the default preview format, the screen size and the closest preview size once
                Camera.Parameters parameters = camera.getParameters();
                config.previewFormat = parameters.getPreviewFormat();
                config.previewFormatName = parameters.get("preview-format");
                Log.d("b", "Default preview format: " + config.previewFormat + "/" + config.previewFormatName);
                Display display = ((WindowManager) config.context.getSystemService("window")).getDefaultDisplay();
                config.screenResolution = new Point(display.getWidth(), display.getHeight());
                Log.d("b", "Screen resolution: " + config.screenResolution);

                // compare preview sizes with the screen size in landscape orientation
                Point screenPoint = new Point();
                screenPoint.x = config.screenResolution.x;
                screenPoint.y = config.screenResolution.y;
                // Preview sizes are listed landscape (wider than tall), so a portrait screen is
                // swapped, e.g. 1080x1920 is compared as 1920x1080.
                if (config.screenResolution.x < config.screenResolution.y) {
                    screenPoint.x = config.screenResolution.y;
                    screenPoint.y = config.screenResolution.x;
                }
                Log.i("#########", "screenX:" + screenPoint.x + "   screenY:" + screenPoint.y);

                String previewSizeValues = parameters.get("preview-size-values");
                // Some devices use the singular key; if both are absent, the fallback size below
                // is used.
                if (previewSizeValues == null) {
                    previewSizeValues = parameters.get("preview-size-value");
                }
                Point bestPreviewSize = null;
                if (previewSizeValues != null) {
                    Log.d("b", "preview-size-values parameter: ".concat(previewSizeValues));
                    int bestX = 0;
                    int bestY = 0;
                    int diff = Integer.MAX_VALUE;
                    for (String previewSize : CameraConfig.COMMA_PATTERN.split(previewSizeValues)) {
                        previewSize = previewSize.trim();
                        // Each entry must look like "WxH"; an entry with no 'x' or with
                        // non-numeric parts is logged and skipped.
                        int dimPosition = previewSize.indexOf('x');
                        if (dimPosition < 0) {
                            Log.w("b", "Bad preview-size: ".concat(previewSize));
                            continue;
                        }
                        int newX;
                        int newY;
                        try {
                            newX = Integer.parseInt(previewSize.substring(0, dimPosition));
                            newY = Integer.parseInt(previewSize.substring(dimPosition + 1));
                        } catch (NumberFormatException nfe) {
                            Log.w("b", "Bad preview-size: ".concat(previewSize));
                            continue;
                        }
                        // The score is the sum of width and height gaps. For screen 1920x1080,
                        // "1280x720" scores 640 + 360 = 1000, while "1920x1080" scores 0 and ends
                        // the search at once.
                        int newDiff = Math.abs(newX - screenPoint.x) + Math.abs(newY - screenPoint.y);
                        if (newDiff == 0) {
                            bestX = newX;
                            bestY = newY;
                            break;
                        }
                        if (newDiff < diff) {
                            bestX = newX;
                            bestY = newY;
                            diff = newDiff;
                        }
                    }
                    // bestX and bestY stay 0 when no entry parsed, which triggers the fallback.
                    // Example: a 1794x1080 screen becomes 1792x1080, since 1794 >> 3 << 3 = 1792.
                    if (bestX > 0 && bestY > 0) {
                        bestPreviewSize = new Point(bestX, bestY);
                    }
                }
                // without a usable preview size, round the screen size down to a multiple of 8
                config.cameraResolution = bestPreviewSize == null
                        ? new Point(screenPoint.x >> 3 << 3, screenPoint.y >> 3 << 3)
                        : bestPreviewSize;
                Log.d("b", "Camera resolution: " + config.cameraResolution);
            }

            // Parameters are read fresh on every open, so the settings below are reapplied each
            // time the camera is reopened.
            Camera.Parameters parameters = camera.getParameters();
            Log.d("b", "Setting preview size: " + config.cameraResolution);
            parameters.setPreviewSize(config.cameraResolution.x, config.cameraResolution.y);
            // One specific device model on SDK 3 gets flash-value 1; every other device gets 2.
            if (Build.MODEL.contains("Behold II") && sdkVersion == 3) {
                parameters.set("flash-value", 1);
            } else {
                parameters.set("flash-value", 2);
            }
            parameters.set("flash-mode", "off");

            // zoom values are handled in tenths
            String zoomSupported = parameters.get("zoom-supported");
            // A missing zoom-supported key is treated as supported.
            if (zoomSupported == null || Boolean.parseBoolean(zoomSupported)) {
                String maxZoom = parameters.get("max-zoom");
                // Desired zoom is 2.7x, held as 27 tenths.
                int tenDesiredZoom = 27;
                if (maxZoom != null) {
                    try {
                        // Example: max-zoom "2.0" gives 20 tenths, which lowers the desired zoom
                        // from 27 to 20.
                        int tenMaxZoom = (int) (Double.parseDouble(maxZoom) * 10.0);
                        if (tenDesiredZoom > tenMaxZoom) {
                            tenDesiredZoom = tenMaxZoom;
                        }
                    } catch (NumberFormatException nfe) {
                        Log.w("b", "Bad max-zoom: ".concat(maxZoom));
                    }
                }
                String takingPictureZoomMax = parameters.get("taking-picture-zoom-max");
                if (takingPictureZoomMax != null) {
                    try {
                        // This value is compared as an integer with no scaling by ten.
                        int tenMaxZoom = Integer.parseInt(takingPictureZoomMax);
                        if (tenDesiredZoom > tenMaxZoom) {
                            tenDesiredZoom = tenMaxZoom;
                        }
                    } catch (NumberFormatException nfe) {
                        Log.w("b", "Bad taking-picture-zoom-max: ".concat(takingPictureZoomMax));
                    }
                }
                String motZoomValues = parameters.get("mot-zoom-values");
                if (motZoomValues != null) {
                    int tenBestValue = 0;
                    boolean valid = true;
                    for (String stringValue : CameraConfig.COMMA_PATTERN.split(motZoomValues)) {
                        double value;
                        try {
                            value = Double.parseDouble(stringValue.trim());
                        } catch (NumberFormatException nfe) {
                            valid = false;
                            break;
                        }
                        int tenValue = (int) (value * 10.0);
                        if (Math.abs(tenDesiredZoom - value) < Math.abs(tenDesiredZoom - tenBestValue)) {
                            tenBestValue = tenValue;
                        }
                    }
                    // an unparsable value keeps the zoom found so far
                    if (valid) {
                        tenDesiredZoom = tenBestValue;
                    }
                }
                String motZoomStep = parameters.get("mot-zoom-step");
                if (motZoomStep != null) {
                    try {
                        int tenZoomStep = (int) (Double.parseDouble(motZoomStep.trim()) * 10.0);
                        // Example: mot-zoom-step "0.5" gives 5 tenths, so 27 is rounded down to 27
                        // - 27 % 5 = 25. A step of 0.1 or less is ignored, which also avoids
                        // dividing by zero.
                        if (tenZoomStep > 1) {
                            tenDesiredZoom -= tenDesiredZoom % tenZoomStep;
                        }
                    } catch (NumberFormatException nfe) {
                        // keep the zoom unchanged
                    }
                }
                // The zoom key is written only when the camera reported max-zoom or
                // mot-zoom-values, so other cameras keep their default zoom.
                if (maxZoom != null || motZoomValues != null) {
                    parameters.set("zoom", String.valueOf(tenDesiredZoom / 10.0));
                }
                if (takingPictureZoomMax != null) {
                    parameters.set("taking-picture-zoom", tenDesiredZoom);
                }
            }
            // The preview is rotated 90 degrees for portrait display, and only setParameters
            // applies everything collected above.
            camera.setDisplayOrientation(90);
            camera.setParameters(parameters);

            // switch the flash off through the reflected call
            Object flashTarget = ReflectHelper.flashTarget;
            // When no flash target is set, the reflected call is skipped.
            if (flashTarget != null) {
                ReflectHelper.invoke(flashTarget, ReflectHelper.flashMethod, new Object[]{Boolean.FALSE});
            }
        }
    }

}
