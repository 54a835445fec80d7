/*
 * When tapped, opens ProGoodsDetailActivity for one goods item. It passes a ProGoodsIntent that
 * bundles the session's current car with the goods and the old and current prices captured when
 * this listener was created.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.obdgopro.ProGoodsDetailActivity;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.ProGoods;

import app.core.CarSession;

public final class GoodsDetailClickListener implements View.OnClickListener {

    public final ProGoods goods;
    public final double wasPrice;
    public final double currPrice;
    public final Context context;

    public GoodsDetailClickListener(ProGoods goods, double wasPrice, double currPrice, Context context) {
        this.goods = goods;
        this.wasPrice = wasPrice;
        this.currPrice = currPrice;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        ProGoodsIntent intent = new ProGoodsIntent();
        // The current car is read at tap time, not when the row was bound, so a car switched in
        // the meantime is the one that gets sent.
        intent.setCarInfo(CarSession.instance.vehicleStore.currentCar);
        intent.setGoods(goods);
        intent.setWasPrice(wasPrice);
        intent.setCurrPrice(currPrice);
        // 构建商品详情页
        Intent i = new Intent();
        i.setClass(context, ProGoodsDetailActivity.class);
        // The detail screen must read the extra under this same key. putExtra accepts the object
        // only because ProGoodsIntent is Serializable or Parcelable.
        i.putExtra("ProGoodsIntent", intent);
        context.startActivity(i);
    }
}
