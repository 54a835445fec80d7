/*
 * Turns a single View click into one of five actions, chosen by the integer type given at
 * construction; target and data are cast to the classes that action expects. Type 0 dismisses the
 * update dialog of a version listener's activity, stores the version code and schedules entry to
 * the main screen. Types 1 and 2 forward the item to an adapter's listener, type 3 saves a garage
 * for editing, and every other value opens the payment screen for an order. A type paired with a
 * target or data of another class throws ClassCastException at click time, not at construction.
 */
package com.syvilio.tabscanap.activity.tech

import android.content.Intent
import android.view.View
import app.core.GaragePresenter
import com.blankj.utilcode.util.SPUtils
import com.syvilio.tabscanap.activity.obdgopro.ProPayWayActivity
import com.syvilio.tabscanap.adapter.normal.LocalDiagAdapter
import com.syvilio.tabscanap.adapter.obdgopro.BrandSelectAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProGarageAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProOrdersConsumeAdapter
import com.syvilio.tabscanap.bean.net.GarageType
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.syvilio.tabscanap.bean.net.ProBrand
import com.syvilio.tabscanap.database.Garage
import com.syvilio.tabscanap.database.LocalCar
import com.syvilio.tabscanap.database.SoftwareProductVersion

class AdapterClickListener constructor(private val type: Int, private val target: Any, private val data: Any) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (type) {
            //版本
            0 -> {
                (target as SplashActivity.VersionClickListener).apply {
                    val versionData = this@AdapterClickListener.data as SoftwareProductVersion
                    activity.apply {
                        updateDialog.dismiss()
                        // The version code is written under the key "IgnoreVersion" through
                        // SPUtils, so it persists in SharedPreferences across launches.
                        SPUtils.getInstance().put("IgnoreVersion", versionData.versionCode)
                        delayEnterMain(1500)
                    }
                }


            }
            1 -> {
                (target as LocalDiagAdapter).apply {
                    val localCar = this@AdapterClickListener.data as LocalCar
                    // The adapter's current filterType is passed along with the car; a null
                    // listener makes the click do nothing.
                    listener?.onItemClick(filterType, localCar)
                }
            }


            2 -> {
                (target as BrandSelectAdapter).apply {
                    val brand = this@AdapterClickListener.data as ProBrand
                    listener?.onBrandSelected(brand)
                }
            }

            3 -> {
                (target as ProGarageAdapter).apply {
                    val garage = this@AdapterClickListener.data as Garage
                    menu?.dismiss()
                    // The popup menu is dismissed first, then the garage is handed to
                    // GaragePresenter with GarageType.EDIT.
                    GaragePresenter.INSTANCE.saveGarage(garage, GarageType.EDIT)
                }
            }


            else -> {
                (target as ProOrdersConsumeAdapter).apply {
                    // Any type outside 0 to 3, such as 4 or -1, lands here, so target must then be
                    // a ProOrdersConsumeAdapter.
                    val proGoodsOrder = this@AdapterClickListener.data as OrderGoods
                    val intent = Intent()
                    intent.setClass(context, ProPayWayActivity::class.java)
                    intent.putExtra("ProGoodsOrder", proGoodsOrder)
                    context.startActivity(intent)
                }
            }
        }
    }
}
