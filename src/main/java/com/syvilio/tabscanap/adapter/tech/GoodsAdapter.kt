/*
 * Shows ProGoods items as rows of one layout, diffed through CodingDiff whenever a new list is
 * submitted. Each bind resets the row's styling and loads the image with Glide. It then sets the
 * name, hides the open, price and free views, and shows the recommend and test badges from their
 * flags. Last, it attaches a GoodsDetailClickListener that gets the list price and the price to
 * display.
 */
package com.syvilio.tabscanap.adapter.tech

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.goods.click.GoodsDetailClickListener
import com.bumptech.glide.Glide
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.net.ProGoods
import com.syvilio.tabscanap.databinding.ItemObdgoProIndexCoding2Binding
import com.syvilio.tabscanap.util.inflater

class GoodsAdapter : ListAdapter<ProGoods, GoodsAdapter.CodingHolder>(CodingDiff()) {

    class CodingHolder(val itemIndexCoding: ItemObdgoProIndexCoding2Binding) :
        RecyclerView.ViewHolder(itemIndexCoding.root) {
        companion object {
            /** The list's one view type, read by GoodsDetailClickListener. */
            @JvmField
            val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodingHolder {
        return CodingHolder(
            ItemObdgoProIndexCoding2Binding.inflate(parent.inflater(), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CodingHolder, position: Int) {
        val goods = getItem(position)
        val binding = holder.itemIndexCoding
        val context = binding.root.context
        // Holders are recycled, so the image background, the image and the name colour are reset
        // before the new item's picture arrives.
        binding.image.setBackgroundResource(R.drawable.bg_black9_radiusa5)
        binding.image.setImageResource(0)
        binding.name.setBackgroundColor(0)
        val wasPrice = goods.getPrice()
        val currPrice = goods.getActivityPrice()
        // For example, with a discount, price 100 and activity price 80, the listener gets 100 and
        // 80; without one it gets 100 twice.
        val price = if (goods.hasDiscount()) currPrice else wasPrice
        // Only a value of exactly 1 shows the badge; any other value hides it.
        val has_recommend = goods.getRecommend() == 1
        binding.recommend.visibility = if (has_recommend) View.VISIBLE else View.GONE
        Glide.with(context).load(goods.getImage())
            .placeholder(R.drawable.bg_black9_radiusa5).error(R.drawable.bg_black9_radiusa5)
            .into(binding.image)
        binding.name.text = goods.getGoodsName()
        binding.open.visibility = View.GONE
        binding.priceLayout.visibility = View.GONE
        binding.free.visibility = View.GONE
        val installTag = goods.getTest() == 1
        binding.test.visibility = if (installTag) View.VISIBLE else View.GONE
        // A fresh listener is set on every bind, so a recycled row never opens the previous item.
        holder.itemView.setOnClickListener(
            GoodsDetailClickListener(
                goods,
                wasPrice,
                price,
                context
            )
        )
    }

}
