/*
 * Base activity that captures a photo or video with the system camera into a timestamped file, or
 * takes a Uri returned by a picker, and hands the resulting file path to the subclass through
 * onFilePicked. A permission grant with request 0 or 2 creates the target file and launches the
 * camera. A successful result asks for storage permissions again with request 1, and that grant
 * turns imageUri into a path. imageUri is the state shared across these steps, and it survives
 * activity recreation through the instance-state bundle.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.FileUriUtils;

import app.config.DateFormats;
import app.config.LocalFilePaths;

import java.io.File;
import java.util.Date;

public abstract class A1SelectActivity extends A1BaseActivity {
    public static final int DEFAULT_CODE = 0;

    public static final int TYPE_IMAGE = 0;
    public final String mimeType = "image/*";
    public Uri imageUri;

    private static final String KEY_IMAGE_URI = "imageUri";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity can be destroyed while the camera app is in front; without it
        // imageUri would be lost before the result arrives.
        outState.putParcelable(KEY_IMAGE_URI, imageUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable(KEY_IMAGE_URI);
    }


    public abstract void onFilePicked(String filePath);

    @Override
    public final void onPermissionGranted(int request) {
        switch (request) {
            case TYPE_IMAGE:
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File(LocalFilePaths.cameraDir);
                    // mkdir creates only the last directory level, so the parent of cameraDir must
                    // already exist.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The file name is appended straight to cameraDir, for example cameraDir +
                    // "IMG_" + timestamp + ".jpg", so cameraDir must end with a separator.
                    String path = LocalFilePaths.cameraDir + "IMG_" + DateFormats.fileTimestampFormat.format(
                            new Date(System.currentTimeMillis())) + ".jpg";
                    // The empty file is created before launch so that a media Uri can be resolved
                    // for it and the file removed again on cancel.
                    FileUtils.createOrExistsFile(path);
                    imageUri = FileUriUtils.getMediaUriForPath(path);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 991);
                }
                break;
            case 1:
                onFilePicked(FileUriUtils.getPathFromUri(this, imageUri));
                break;
            case 2:
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File(LocalFilePaths.cameraDir);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String path = LocalFilePaths.cameraDir + "VIDEO_" + DateFormats.fileTimestampFormat.format(
                            new Date(System.currentTimeMillis())) + ".mp4";
                    FileUtils.createOrExistsFile(path);
                    imageUri = FileUriUtils.getMediaUriForPath(path);
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    // The duration limit is in seconds, which caps recordings at one minute.
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                    startActivityForResult(intent, 986);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 991: // 拍照
            case 986: // 录像
                // A cancelled capture deletes the placeholder file made before launch; other
                // result codes other than OK leave it in place.
                if (resultCode == Activity.RESULT_CANCELED) {
                    FileUtils.delete(imageUri.getPath());
                } else if (resultCode == Activity.RESULT_OK) {
                    // On success the flow re-enters onPermissionGranted with request 1, which
                    // passes the captured file's path to onFilePicked.
                    requestPermissionsAndRun(R.string.request_permission_msg, 1, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case 992:
                if (resultCode == Activity.RESULT_OK) {
                    // A null Uri is ignored and the previous imageUri is kept.
                    if (data.getData() != null) {
                        try {
                            imageUri = data.getData();
                            requestPermissionsAndRun(R.string.request_permission_msg, 1, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 997:
                // onLayoutReady runs again whatever the result code was.
                onLayoutReady();
                break;
        }
    }
}
