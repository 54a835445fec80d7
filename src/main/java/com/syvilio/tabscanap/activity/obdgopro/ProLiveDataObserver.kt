/*
 * Observes LiveData for three cases chosen by kind. Kinds 0 and 1 pass the value to a function
 * held as target. Any other kind rebuilds the banner of a ProIndexMain2Fragment from
 * ActivityDataStore.activities, ignoring the observed value and reading the store directly.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.ToxicBakery.viewpager.transforms.AccordionTransformer
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment
import com.syvilio.tabscanap.util.CommonHelper
import com.xiaomi.push.e1_2
import app.dispatch2.ScreenInfo
import helper.BannerViewHolderFactory
import app.order.ActivityDataStore

class ProLiveDataObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 act the same; the cast to a function type is unchecked, so a wrong
            // target fails only when invoked.
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                val fragment = target as ProIndexMain2Fragment
                val list = ActivityDataStore.activities
                // The banner is filled only when e1_2.s(list) is false; otherwise it is hidden.
                if (!e1_2.s(list)) {
                    val images = ArrayList<Any?>()
                    // Images are added in list order, so page order follows the store.
                    list.forEach { images.add(it.activityImage) }
                    // Size the banner to the first image's aspect ratio
                    if (list[0].length != 0 && list[0].width != 0) {
                        // The banner width is the screen width less two dp_15 margins.
                        val width: Int = (ScreenInfo.width - CommonHelper.getDimensionPx(R.dimen.dp_15)
                                - CommonHelper.getDimensionPx(R.dimen.dp_15))
                        // Height keeps the first image's ratio of length to width. For example, a
                        // 1080 px screen with dp_15 at 45 px gives width 990, and an image with
                        // length 300 and width 600 gives 300 * 990 / 600 = 495. Multiplying first
                        // keeps integer precision, and the width check above prevents division by
                        // zero.
                        val sh: Int = list[0].length * width / list[0].width
                        val params: LinearLayout.LayoutParams =
                            fragment.binding.banner.getLayoutParams() as LinearLayout.LayoutParams
                        params.width = width
                        params.height = sh
                        fragment.binding.banner.setLayoutParams(params)
                    }
                    fragment.binding.banner.setVisibility(View.VISIBLE)
                    val banner = fragment.binding.banner
                    banner.setPages(BannerViewHolderFactory(), images)
                    banner.d()
                    val transformer = AccordionTransformer()
                    banner.e.setPageTransformer(true, transformer)
                    // Pages turn every 4000 ms, with a scroll duration of 1500 for each change.
                    banner.startTurning(4000L)
                    banner.setScrollDuration(1500)
                    fragment.binding.banner.b()
                } else {
                    fragment.binding.banner.setVisibility(View.GONE)
                }
            }
        }
    }
}
