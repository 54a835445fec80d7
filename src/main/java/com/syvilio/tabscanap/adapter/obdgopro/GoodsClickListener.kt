/*
 * Opens the goods detail screen when a goods item is tapped. It packs the goods, its old and
 * current price and the session's car info into a ProGoodsIntent, which travels as an Intent
 * extra. The tap does nothing while the adapter reports no goods, or while
 * requireAppVersionSupported returns true.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.content.Intent
import android.view.View
import com.syvilio.tabscanap.activity.obdgopro.ProGoodsDetailActivity
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent
import com.syvilio.tabscanap.bean.net.ProGoods
import app.core.CarSession
import app.core.ProGoodsManager

class GoodsClickListener(
    val adapter: ProIndexCodingAdapter,
    val goods: ProGoods,
    val wasPrice: Double,
    val currPrice: Double,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.hasGoods) {
            // When the car data needs a newer app version an update prompt is shown instead
            if (!ProGoodsManager.requireAppVersionSupported(
                    adapter.context,
                    CarSession.instance.vehicleStore.carInfo?.newVersionId
                )
            ) {
                // Car info is read from the shared CarSession at tap time, not when the listener
                // is built, and may be null.
                val proGoodsIntent = ProGoodsIntent().apply {
                    setCarInfo(CarSession.instance.vehicleStore.carInfo)
                    setGoods(this@GoodsClickListener.goods)
                    setWasPrice(this@GoodsClickListener.wasPrice)
                    setCurrPrice(this@GoodsClickListener.currPrice)
                }
                val intent = Intent().apply {
                    setClass(adapter.context, ProGoodsDetailActivity::class.java)
                    putExtra("ProGoodsIntent", proGoodsIntent)
                }
                // No FLAG_ACTIVITY_NEW_TASK is set, so this relies on adapter.context being an
                // Activity context.
                adapter.context.startActivity(intent)
            }
        }
    }

}
