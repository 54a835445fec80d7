/*
 * Base for screens that obtain an image from the camera or from a returned uri and hand its file
 * path to the subclass through onImagePicked. Both routes go through imageUri. The camera route
 * creates an empty file and passes its uri as the capture output, while the pick route stores the
 * uri it receives. On success either route asks for storage permissions with code 1, and the grant
 * turns imageUri into a path. imageUri is saved and restored with the instance state, so it
 * survives recreation while the other app is in front.
 */
package com.syvilio.tabscanap.activity.normal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.FileUriUtils;

import app.config.DateFormats;
import app.config.LocalFilePaths;

import java.io.File;
import java.util.Date;

public abstract class SelectActivity extends BaseActivity {

    /**
     * Permission request code that starts the camera once granted.
     */
    public static final int TAKE_PHOTO_PERMISSION = 0;

    /**
     * Request codes matched in onActivityResult; the camera code is the one case 0 of
     * onPermissionGranted starts the capture with.
     */
    static final int TAKE_PHOTO_REQUEST = 991;
    static final int GET_PHOTO_REQUEST = 992;

    /**
     * Uri used for photos or selection.
     */
    public Uri imageUri;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    /**
     * Code 0 (TAKE_PHOTO_PERMISSION) launches the camera and code 1 delivers the image; any other
     * code does nothing.
     */
    @Override
    public final void onPermissionGranted(int arg) {
        switch (arg) {
            // When storage is not mounted this case does nothing: no file, no camera and no
            // callback.
            case 0:
                // First, verify whether the current SD card exists.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    String photoDir = LocalFilePaths.cameraDir;

                    File folder = new File(photoDir);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    Date now = new Date(System.currentTimeMillis());
                    String fileName = DateFormats.fileTimestampFormat.format(now);
                    // The directory is joined to the name with no separator, so cameraDir must
                    // already end with one; the result is cameraDir + "IMG_" + timestamp + ".jpg".
                    String path = new StringBuilder().append(photoDir)
                            .append("IMG_").append(fileName).append(".jpg").toString();
                    // The empty file exists before the camera starts, so a uri can be made for it
                    // and a cancelled capture has something to delete.
                    FileUtils.createOrExistsFile(path);

                    // The uri is kept in the field and read back in onActivityResult and in case
                    // 1.
                    imageUri = FileUriUtils.getMediaUriForPath(path);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    startActivityForResult(intent, TAKE_PHOTO_REQUEST);
                }
                break;
            case 1:
                // Reached after storage permission is granted for either route; imageUri holds the
                // captured file's uri or the returned one.
                String path = FileUriUtils.getPathFromUri(this, imageUri);
                onImagePicked(path);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case TAKE_PHOTO_REQUEST:
                // A cancelled capture would leave the empty file made in case 0, so it is deleted
                // through the uri's path.
                if (resultCode == Activity.RESULT_CANCELED) {
                    FileUtils.delete(imageUri.getPath());
                } else if (resultCode == Activity.RESULT_OK) {
                    // Success asks for storage permissions with code 1, so the path lookup and
                    // onImagePicked run only after they are granted.
                    requestPermissionsAndRun(R.string.request_permission_msg, 1,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case GET_PHOTO_REQUEST:
                // A result without a data uri is dropped and onImagePicked is not called.
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        imageUri = data.getData();
                        requestPermissionsAndRun(R.string.request_permission_msg, 1,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Request code 997 re-runs the subclass's onCreateInit.
            case 997:
                onCreateInit();
                break;
        }
    }

    /**
     * Callback method once the selected image is ready.
     *
     * @param fullPath The full path of the selected or captured image.
     */
    public abstract void onImagePicked(String fullPath);

}
