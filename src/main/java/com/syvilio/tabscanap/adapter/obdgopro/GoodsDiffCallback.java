/*
 * Compares ProGoods entries for DiffUtil. The same id means the same item. Contents are equal only
 * when name, image, the purchased and discount flags, activity price, price and recommend all
 * match.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.syvilio.tabscanap.bean.net.ProGoods;

public class GoodsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return ((ProGoods) oldItem).getId() == ((ProGoods) newItem).getId();
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        ProGoods oldGoods = (ProGoods) oldItem;
        ProGoods newGoods = (ProGoods) newItem;
        // A difference in any one of these fields makes DiffUtil rebind the row. No payload is
        // overridden, so the whole row is rebound rather than a partial update.
        return TextUtils.equals(oldGoods.getGoodsName(), newGoods.getGoodsName())
                && oldGoods.isPurchased() == newGoods.isPurchased()
                && oldGoods.hasDiscount() == newGoods.hasDiscount()
                && TextUtils.equals(oldGoods.getImage(), newGoods.getImage())
                && oldGoods.getActivityPrice() == newGoods.getActivityPrice()
                && oldGoods.getPrice() == newGoods.getPrice()
                && oldGoods.getRecommend() == newGoods.getRecommend();
    }
}
