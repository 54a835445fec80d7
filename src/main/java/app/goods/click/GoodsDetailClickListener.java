/*
 * Opens the goods detail screen for one ProGoods item. The listener captures the goods, its old
 * and current price and a Context at construction. On click it packs them, with the brand selected
 * at that moment, into a GoodIntent extra for GoodDetailActivity.
 */
package app.goods.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.tech.GoodDetailActivity;
import com.syvilio.tabscanap.adapter.tech.GoodsAdapter;
import com.syvilio.tabscanap.bean.intent.tech.GoodIntent;
import com.syvilio.tabscanap.bean.net.ProGoods;

import app.brand.select.BrandSelectManager;

public final class GoodsDetailClickListener implements View.OnClickListener {
    public final ProGoods goods;
    public final double wasPrice;
    public final double currPrice;
    public final Context context;

    public GoodsDetailClickListener(
            ProGoods goods,
            double wasPrice,
            double currPrice,
            Context context
    ) {
        this.goods = goods;
        this.wasPrice = wasPrice;
        this.currPrice = currPrice;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        int position = GoodsAdapter.CodingHolder.viewType;
        GoodIntent intent = new GoodIntent();
        // The brand is read from BrandSelectManager at click time, not when the listener was
        // created.
        intent.setBrand(BrandSelectManager.INSTANCE.selectedBrand);
        intent.setGoods(goods);
        intent.setWasPrice(wasPrice);
        intent.setCurrPrice(currPrice);

        android.content.Intent goodsIntent = new Intent();
        goodsIntent.setClass(context, GoodDetailActivity.class);
        // The detail screen must read the extra under the same "GoodIntent" key.
        goodsIntent.putExtra("GoodIntent", intent);
        context.startActivity(goodsIntent);
    }
}
