/*
 * Switches the device torch on and off and tracks the state in torchOn. From Android M onward the
 * switching goes through the CameraManager by helper calls. On older versions it opens the legacy
 * camera, sets torch flash mode and starts a preview to turn the light on, then stops the preview
 * and releases the camera to turn it off. hasFlash scans the system feature list and keeps a
 * negative answer in preferences.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 手电筒帮助类
 */
public final class FlashlightHelper {
    public final CameraManager cameraManager;
    public Camera camera;
    /**
     * Flips on every toggleTorch call, even when the platform call throws or no flash is found, so
     * it tracks the requested state.
     */
    public boolean torchOn;

    public FlashlightHelper(Context context) {
        camera = null;
        torchOn = false;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static boolean hasFlash() {
        // A stored true answers at once without scanning, and the scan below only ever writes
        // true.
        if (SPUtils.getInstance().getBoolean("disFlash")) {
            return false;
        }
        boolean found = false;
        FeatureInfo[] featureList = Utils.getApp().getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo f : featureList) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                found = true;
                break;
            }
        }
        // Remember a missing flash so later checks return early
        if (!found) {
            SPUtils.getInstance().put("disFlash", true);
        }
        return found;
    }

    public void toggleTorch() {
        if (torchOn) {
            if (torchOn) {
                // API 23 and later take the CameraManager route; an exception is printed and
                // torchOn still turns false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        androidx.appcompat.widget.n_2.o(cameraManager);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On older devices only a camera this helper opened can be released; a null
                    // camera means nothing was lit.
                    if (camera != null) {
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                    }
                }
                torchOn = false;
            }
        } else {
            if (!torchOn) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        androidx.appcompat.widget.l_2.o(cameraManager);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a flash the camera is never opened, yet torchOn still becomes true.
                    if (hasFlash()) {
                        // An already open camera is reused, so open is not called twice.
                        if (camera == null) {
                            camera = Camera.open(); //打开后台camera
                        }
                        Camera.Parameters parameters = camera.getParameters(); //获取相机参数配置对象
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH); //设置相机的闪光模式为Torch（手电筒)
                        camera.setParameters(parameters); //添加之相机参数配置
                        camera.startPreview(); //打开闪光
                    }
                }
                torchOn = true;
            }
        }
    }
}
