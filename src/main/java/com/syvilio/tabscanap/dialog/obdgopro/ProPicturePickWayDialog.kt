/*
 * Bottom sheet that offers the ways to pick a picture, as rows the user can tap. Its width depends
 * on the special mode, the camera row shows only when a camera exists, and flag b decides whether
 * the llFilter0 row appears. Each tapped row is handed to its own listener object, built with an
 * action code and this dialog; the album row's listener also gets the activity and b.
 */
package com.syvilio.tabscanap.dialog.obdgopro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.ClickActionListener
import com.syvilio.tabscanap.activity.disp.DispActionClickListener
import com.syvilio.tabscanap.activity.normal.ClickDispatcher
import com.syvilio.tabscanap.activity.obdgopro.ProSelectActivity
import com.syvilio.tabscanap.databinding.DialogA1PhotoFilterBinding
import com.syvilio.tabscanap.dialog.BaseBottomSheetDialog
import com.syvilio.tabscanap.util.CameraAvailability
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.DensityUtil
import picker.AlbumClickListener

class ProPicturePickWayDialog(act: ProSelectActivity, b: Boolean) : BaseBottomSheetDialog(act) {

    var onPickWaySelected: ((Int, Int, String) -> Unit)? = null



    init {
        val binding = DialogA1PhotoFilterBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // 设置弹窗宽度
        if (CommonHelper.isSpecialMode()) {
            // In special mode the width is 500 units passed through DensityUtil.toPixels;
            // otherwise it fills the screen width.
            window?.setLayout(
                DensityUtil.toPixels(context, 500f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The camera row is hidden when CameraAvailability reports no camera.
        if (!CameraAvailability.hasCamera()) {
            binding.llFilter1.visibility = View.GONE
        }else{
            binding.llFilter1.visibility = View.VISIBLE
        }

        // The same b also goes to AlbumClickListener below, so the album row gets the same flag.
        if (b) {
            binding.llFilter0.visibility = View.VISIBLE
        } else {
            binding.llFilter0.visibility = View.GONE
        }

        // Each listener takes an action number and this dialog; the numbers only need to differ as
        // the receiving classes expect.
        binding.dialogCancel.setOnClickListener(ClickActionListener(14, this))
        binding.llFilter1.setOnClickListener(ClickDispatcher(13, this))
        binding.llFilter0.setOnClickListener(DispActionClickListener(18, this))
        binding.llFilter2.setOnClickListener(AlbumClickListener(b, act, this))
    }

}
