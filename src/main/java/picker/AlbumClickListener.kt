package picker

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.syvilio.tabscanap.activity.obdgopro.ProSelectActivity

/**
 * "Choose from the album" in the picture sheet: opens the picker for images, and for videos too
 * when the sheet offers video; the pick comes back to the select screen as request 992. The sheet
 * closes.
 */
class AlbumClickListener(
    @JvmField val withVideo: Boolean,
    @JvmField val activity: ProSelectActivity,
    @JvmField val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        if (withVideo) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        } else {
            intent.type = "image/*"
        }
        activity.startActivityForResult(intent, 992)
        dialog.dismiss()
    }
}
