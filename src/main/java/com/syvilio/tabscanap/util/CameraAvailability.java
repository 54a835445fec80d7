/*
 * Reports whether the device has any camera through the legacy Camera API. It looks for a
 * back-facing camera first, then accepts a front-facing one, and any exception while querying
 * makes the answer false.
 */
package com.syvilio.tabscanap.util;

import android.hardware.Camera;

public final class CameraAvailability {

    public static boolean hasCamera() {
        boolean has = false;
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

            // Search for the back facing camera
            int i = 0;
            // Stops at the first camera whose info reports back-facing; with zero cameras the loop
            // never runs and has stays false.
            for (; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    has = true;
                    break;
                }
            }

            if (!has) {
                numberOfCameras = Camera.getNumberOfCameras();
                cameraInfo = new Camera.CameraInfo();

                // Fall back to a front facing camera
                i = 0;
                for (; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (1 == cameraInfo.facing) {
                        has = true;
                        break;
                    }
                }


            }
        } catch (Exception e) {
            // Any exception from the camera queries is printed and reported as no camera.
            has = false;
            e.printStackTrace();

        }

        return has;
    }
}
