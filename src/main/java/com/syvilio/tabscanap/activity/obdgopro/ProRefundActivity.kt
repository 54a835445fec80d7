/*
 * Collects a refund request for one ordered item: the user picks one of four reasons, may type a
 * description, and may attach either images or a single video before submitting. initData reads
 * the OrderGoods from the intent and shows its image and name. The reason views and the text
 * watcher keep the submit button's enabled state in step with reasonType. Media from the inherited
 * picker arrives in handleMediaPath, which fills mediaList and switches the grid layout, while the
 * adapter listener handles adding, previewing and deleting. On commit a loading dialog is shown
 * and the request parameters are built, and the OrderManager.loadingState observer closes the
 * dialog and moves on once a pendingRefund exists.
 */
package com.syvilio.tabscanap.activity.obdgopro

import handler.ActionHandler
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.normal.VideoPlayActivity
import com.syvilio.tabscanap.activity.normal.ZoomViewActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProRefundMediaAdapter
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.syvilio.tabscanap.bean.net.OrderRefund
import com.syvilio.tabscanap.bean.normal.EMediaType
import com.syvilio.tabscanap.bean.normal.MediaProperty
import com.syvilio.tabscanap.databinding.ActObdgoProRefundBinding
import com.syvilio.tabscanap.util.MediaUtils
import com.xiaomi.push.e1_2
import app.order.OrderManager
import app.order.RefundCallback
import app.order.StringCallbackHolder

class ProRefundActivity : ProSelectActivity() {
    val binding: ActObdgoProRefundBinding by lazy { ActObdgoProRefundBinding.inflate(layoutInflater) }
    private val headerBinding by lazy { binding.headerObdgo }
    private lateinit var mOrderGoods: OrderGoods
    /**
     * Reason code sent as "reason"; 0 means nothing chosen yet, which keeps submit disabled. The
     * views reason1 to reason4 set 3, 2, 1 and 4 in that order.
     */
    var reasonType = 0
    private val reasonViews by lazy { listOf(binding.reason1, binding.reason2, binding.reason3, binding.reason4) }
    val mediaList: ArrayList<MediaProperty> = arrayListOf()
    val mediaAdapter: ProRefundMediaAdapter by lazy {
        val mediaAdapter = ProRefundMediaAdapter(mediaListener)
        mediaAdapter.submitList(mediaList)
        mediaAdapter
    }
    val pickerDialog by lazy {
        StringCallbackHolder().apply { onResult = ProRefundStringCallback(this@ProRefundActivity) }
    }

    // Actions: 0 = add media, 1 = preview media, 2 = delete media
    private val mediaListener = object : ProRefundMediaAdapter.ItemActionListener {
        override fun onItemAction(action: Int, index: Int) {
            when (action) {
                0 -> {
                    // A video is offered only while nothing is attached yet, because picking a
                    // video replaces the whole list in handleMediaPath.
                    allowVideo = mediaList.isEmpty()
                    pickWayDialog.show()
                }

                1 -> {
                    val property = mediaList[index]
                    // The adapter's mode, not the item's own type, decides the viewer; in video
                    // mode the list holds only the one video.
                    if (mediaAdapter.isVideoMode) {
                        val l = Intent(this@ProRefundActivity, VideoPlayActivity::class.java)
                        l.putExtra("LINK_VIDEO", property.path)
                        l.putExtra("LINK_VIDEO_W", property.width.toFloat())
                        l.putExtra("LINK_VIDEO_H", property.height.toFloat())
                        startActivity(l)
                    } else {
                        val l = Intent(this@ProRefundActivity, ZoomViewActivity::class.java)
                        l.putExtra("linkurl_extra", property.path)
                        startActivity(l)
                    }
                }

                2 -> {
                    mediaList.removeAt(index)
                    // Once the last item is gone, go back to the three-column image grid and leave
                    // video mode so that images can be added again.
                    if (mediaList.isEmpty()) {
                        binding.reasonMedia.layoutManager = GridLayoutManager(this@ProRefundActivity, 3)
                        mediaAdapter.isVideoMode = false
                    }
                    mediaAdapter.submitList(if (mediaList.isNotEmpty()) mediaList.toList() else mediaList)
                }
            }
        }
    }
    var mediaUrl: String? = ""
    override fun createContentView(): View {
        return binding.root
    }

    override fun initListeners() {
        headerBinding.setTitleAction(object : ActionHandler { override fun onAction() = onBackPressed() })
        binding.reasonEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

        })
        binding.reason1.setOnClickListener {
            reasonType = 3
            updateReasonSelection()
        }
        binding.reason2.setOnClickListener {
            reasonType = 2
            updateReasonSelection()
        }
        binding.reason3.setOnClickListener {
            reasonType = 1
            updateReasonSelection()
        }
        binding.reason4.setOnClickListener {
            reasonType = 4
            updateReasonSelection()
        }
        // The loading dialog stays up until the loadingState observer dismisses it.
        binding.commit.setOnClickListener {
            showLoadingDialog()
            submitRefund()
        }

        // Acts only on positive loadingState values: the loading dialog is closed in both
        // branches, and ProRefundApplyActivity is opened only when a pendingRefund is present.
        OrderManager.loadingState.observe(this) {
            if (it > 0) {
                if (OrderManager.pendingRefund != null) {
                    dismissLoadingDialog()
                    startActivityOptionalFinish(ProRefundApplyActivity::class.java, true)
                } else {
                    dismissLoadingDialog()
                }
            }
        }
    }

    override fun initData() {
        allowVideo = true
        // If the extra is missing or has the wrong type, the activity is finished but still gets
        // an empty OrderGoods, so the lateinit field is set and the binding code below does not
        // throw.
        mOrderGoods = intent.getSerializableExtra("ProGoodsOrder") as? OrderGoods ?: run {
            finish()
            OrderGoods()
        }
        binding.run {
            headerObdgo.titleText.setText(R.string.refund_appeal)
            commit.setText(R.string.request_refund)
            Glide.with(this@ProRefundActivity).load(mOrderGoods.image)
                .placeholder(R.drawable.bg_image_default).into(image)
            name.text = mOrderGoods.titleName
        }
        updateReasonSelection()
        binding.reasonMedia.layoutManager = GridLayoutManager(this, 3)
        binding.reasonMedia.adapter = mediaAdapter
    }

    override fun initTitleBar() {
        showViewDialog(headerBinding.divider)
    }

    override fun handleMediaPath(path: String) {
        var property = MediaUtils.parseMediaProperty(path)
        // When the path cannot be parsed, a bare property holding only the path is attached.
        if (property == null) {
            property = MediaProperty()
            property.path = path
        }

        // A video clears any attached media and switches to a one-column grid, while an image is
        // appended to a three-column grid.
        if (property.mineType == EMediaType.VIDEO) {
            mediaList.clear()
            mediaAdapter.isVideoMode = true
            binding.reasonMedia.layoutManager = GridLayoutManager(this, 1)
        } else {
            binding.reasonMedia.layoutManager = GridLayoutManager(this, 3)
        }
        mediaList.add(property)
        mediaAdapter.submitList(if (mediaList.isNotEmpty()) mediaList.toList() else mediaList)
    }

    fun updateSubmitButton() {
        // Reason 4 needs a typed description longer than five characters, so six characters enable
        // it. Any other reason only needs to be set, so 0 leaves the button disabled.
        binding.commit.isEnabled = if (reasonType != 4) reasonType > 0 else binding.reasonEdit.text!!.length > 5
    }

    fun submitRefund() {
        val reason = binding.reasonEdit.text.toString()
        val orderId = mOrderGoods.id
        val orderNumber = mOrderGoods.orderNumber
        val refundType = reasonType
        val mediaUrl = this.mediaUrl
        val isVideo = mediaAdapter.isVideoMode

        // Cleared before the request so that a value left from an earlier attempt cannot make the
        // loadingState observer navigate.
        OrderManager.pendingRefund = null
        val params: MutableMap<String, Any> = mutableMapOf("orderNumber" to orderNumber, "reason" to refundType)
        params["description"] = reason
        // Attached media is sent as videoUrl or image, depending on the adapter's current mode.
        if (mediaUrl != null) {
            if (isVideo) {
                params["videoUrl"] = mediaUrl
            } else {
                params["image"] = mediaUrl
            }
        }

        e1_2.t(
            "api/obdgo-pro-refund-applies",
            params,
            OrderRefund::class.java,
            RefundCallback(orderId, orderNumber)
        ).b()
    }

    fun updateReasonSelection() {
        // Reverses the click mapping: reasonType 3 gives index 0, so reason1 shows the check icon.
        // Any other value, including the initial 0, clears every icon.
        val activeIndex = when (reasonType) {
            3 -> 0
            2 -> 1
            1 -> 2
            4 -> 3
            else -> -1
        }
        reasonViews.forEachIndexed { index, view ->
            if (activeIndex == index) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_refund_reason_select, 0)
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            updateSubmitButton()
        }
    }
}
