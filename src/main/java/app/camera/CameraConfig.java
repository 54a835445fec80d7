/*
 * Holds the camera state that CameraManager.openDriver fills on the first open and
 * PreviewFrameCallback later reads, plus the shared comma pattern used to split camera parameter
 * lists.
 */
package app.camera;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;

import java.util.regex.Pattern;

public final class CameraConfig {
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");

    public final Context context;
    public Point screenResolution;
    public int previewFormat;
    public String previewFormatName;
    public Point cameraResolution;

    public CameraConfig(Application context) {
        this.context = context;
    }

}
