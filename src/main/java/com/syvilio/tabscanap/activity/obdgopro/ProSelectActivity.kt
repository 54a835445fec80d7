/*
 * Hands subclasses a file path through handleMediaPath, from a photo capture, a video capture or a
 * gallery pick. onPermissionGranted with PHOTO_WAY or VIDEO_WAY creates a timestamped file in the
 * camera directory, stores its path and URI, and starts the camera with request code 991 or 986.
 * onActivityResult deletes that file when the capture is cancelled. On success it asks for storage
 * permissions with CAMERA_WAY, and that grant calls handleMediaPath with mediaPath. Gallery
 * results under 992 store the picked URI and path, then go through the same permission step.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.config.DateFormats
import app.config.LocalFilePaths
import com.blankj.utilcode.util.FileUtils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.dialog.obdgopro.ProPicturePickWayDialog
import com.syvilio.tabscanap.util.FileUriUtils
import java.io.File
import java.util.Date

abstract class ProSelectActivity : BaseWithLayoutActivity() {
    companion object {
        const val PHOTO_WAY = 0
    }

    /**
     * CAMERA_WAY opens no camera. It is the code requested after a capture or gallery pick, and
     * its grant passes mediaPath to handleMediaPath.
     */
    private val CAMERA_WAY = 1
    private val VIDEO_WAY = 2
    var allowVideo: Boolean = false
    /**
     * Stays empty until a photo or video capture starts or the 992 gallery branch resolves the
     * picked URI to a file path.
     */
    private var mediaPath: String = ""
    /**
     * Set together with mediaPath. For captures it is the EXTRA_OUTPUT target; for gallery picks
     * it is the returned URI.
     */
    private var mediaUri: Uri? = null
    /**
     * Built on first access, so allowVideo is read once at that moment. Changing it afterwards
     * does not reach an existing dialog.
     */
    val pickWayDialog by lazy {
        ProPicturePickWayDialog(this@ProSelectActivity, allowVideo).apply {
            onPickWaySelected = ProPermissionCallback(this@ProSelectActivity)
        }
    }

    /**
     * way is the code the permission request was made with. Codes other than the three constants
     * do nothing.
     */
    override fun onPermissionGranted(way: Int) {
        when (way) {
            PHOTO_WAY -> {
                // With no mounted external storage, no file is created and no camera is started.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val dirPath = LocalFilePaths.cameraDir
                    val file = File(dirPath)
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    // For example, cameraDir followed by IMG_, the formatted current time and
                    // .jpg. The directory is appended as it is, so it has to end with a separator.
                    val fileName = StringBuilder()
                        .apply {
                            append(dirPath)
                            val date = Date(System.currentTimeMillis())
                            append("IMG_").append(DateFormats.fileTimestampFormat.format(date))
                            append(".jpg")
                        }
                        .toString()
                    mediaPath = fileName
                    // The empty file exists before capture, so a cancelled capture leaves a file
                    // to delete.
                    FileUtils.createOrExistsFile(fileName)
                    mediaUri = FileUriUtils.getMediaUriForPath(fileName)
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri)
                    startActivityForResult(intent, 991)
                }
            }

            VIDEO_WAY -> {
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val dirPath = LocalFilePaths.cameraDir
                    val file = File(dirPath)
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    val fileName = StringBuilder()
                        .apply {
                            append(dirPath)
                            val date = Date(System.currentTimeMillis())
                            append("VIDEO_").append(DateFormats.fileTimestampFormat.format(date))
                            append(".mp4")
                        }
                        .toString()
                    FileUtils.createOrExistsFile(fileName)
                    mediaPath = fileName
                    mediaUri = FileUriUtils.getMediaUriForPath(fileName)
                    val intent =
                        Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
                    // Quality 1 asks for high quality, and recording stops at 60 seconds.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
                    startActivityForResult(intent, 986);
                }
            }

            CAMERA_WAY -> {
                // mediaPath holds whatever the last capture or gallery pick stored. It is empty
                // when getPathFromUri returned null.
                handleMediaPath(mediaPath)
            }
        }
    }

    abstract fun handleMediaPath(path: String)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Gallery pick. The returned URI and its file path are kept before the permission request.
            992 -> {
                //相册
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.data != null) {
                        try {
                            val uri = data.data
                            mediaUri = uri
                            mediaPath = FileUriUtils.getPathFromUri(this, uri) ?: ""
                            requestPermissionsAndRun(
                                R.string.request_permission_msg,
                                CAMERA_WAY,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        } catch (e: Exception) {
                            // A failure here is only printed, so handleMediaPath is not reached
                            // for this pick.
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Both capture codes share one branch, since each stored its file path in mediaPath
            // before starting.
            991,
            986 -> {
                // 拍照或者录制视频
                if (resultCode == Activity.RESULT_CANCELED) {
                    // 删除预设文件
                    FileUtils.delete(mediaPath)
                } else if (resultCode == Activity.RESULT_OK) {
                    requestPermissionsAndRun(
                        R.string.request_permission_msg,
                        CAMERA_WAY,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }

            // This result is not part of the media flow; it only calls onLayoutReady.
            997 -> {
                onLayoutReady()
            }
        }
    }
}
