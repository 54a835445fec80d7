/*
 * Captures the fuel report's scroll view as a PNG in the public DCIM folder and, if saving
 * succeeds, opens a share chooser for the image. A loading indicator is shown before the capture
 * starts.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.content.Intent
import android.os.Environment
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.FileUriUtils
import com.syvilio.tabscanap.util.ViewCapture
import java.io.File

suspend fun shareFuelReport(self: ProFuelReportActivity) {
    self.showLoading()
    // The file name is the current time in milliseconds, so each share writes a new file.
    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path +
            File.separator + System.currentTimeMillis() + ".png"
    val saved: Boolean = ViewCapture.saveScrollViewImage(self.binding.scrollReport, path)
    if (saved) {
        val uri = FileUriUtils.getMediaUriForPath(path)
        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        intent.putExtra("android.intent.extra.STREAM", uri)
        intent.type = "image/*"
        self.startActivity(Intent.createChooser(intent, CommonHelper.getString2(R.string.share_to)))
    }
    // This runs whether or not the save succeeded, so the loading dialog is dismissed in both
    // cases.
    self.dismissLoadingDialog()
}
