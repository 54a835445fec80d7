/*
 * Renders ProGoods as cards with image, name, recommend and test badges and a price area. Each
 * bind first clears the image and the name background, then loads the goods image through Glide
 * with a placeholder. It then picks one of three price states: purchased shows only the open
 * marker; an effective price of exactly zero shows "0.00" plus the struck original; otherwise it
 * shows the effective price, with strike-out and save badge only when hasDiscount(). Finally the
 * row click opens a GoodsDetailClickListener carrying the goods, original price and effective
 * price.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpannableStringUtils
import com.bumptech.glide.Glide
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.net.ProGoods
import com.syvilio.tabscanap.databinding.ItemObdgoProIndexCoding2Binding
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.inflater
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * obdgopro代码列表列表适配器
 */
class ProCodingListAdapter : ListAdapter<ProGoods, RecyclerView.ViewHolder>(CodingDiff()) {

  /**
   * Two fixed decimals: 12.5 formats as "12.50" and 0L as "0.00".
   */
  private val priceFormat = DecimalFormat("0.00")

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
      ItemObdgoProIndexCoding2Binding.inflate(
        parent.inflater(),
        parent,
        false
      )
    return CodingHolder(binding)
  }

  override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
    // Safe cast only because onCreateViewHolder creates CodingHolder alone.
    val holder = (holder1 as CodingHolder)
    val goods = currentList[position]
    holder.itemIndexCoding.apply {
      val context = root.context
      with(image) {
        setBackgroundResource(R.drawable.bg_black9_radiusa5)
        // Clearing the drawable keeps a recycled view from showing the previous goods' picture
        // while Glide loads.
        setImageResource(0)
      }
      with(name) {
        // INITIAL_VALUE is 0, a fully transparent colour int, so any earlier background is
        // cleared.
        setBackgroundColor(CodingHolder.INITIAL_VALUE)
      }
      // Effective price below is activityPrice only when hasDiscount(), otherwise this original
      // price.
      val price = goods.price
      // 无折扣时按原价计算
      val activityPrice = if (goods.hasDiscount()) goods.activityPrice else price
      recommend.isVisible = (goods.recommend == 1)

      with(Glide.with(context).load(goods.image)
        .placeholder(R.drawable.bg_black9_radiusa5)
        .error(R.drawable.bg_black9_radiusa5)) {
        into(image)
      }

      name.text = goods.goodsName
      if (goods.isPurchased) {
        open.isVisible = true
        priceLayout.isVisible = false
        free.isVisible = false
      } else {
        // Exact equality: e.g. activityPrice 0.0 with price 9.99 shows unit+"0.00" and a struck
        // unit+"9.99".
        if (activityPrice == 0.0) {
          priceLayout.isVisible = true
          free.isVisible = false
          open.isVisible = false

          priceText.text = "${goods.unit}${priceFormat.format(0L)}"
          priceText.setTextColor(CommonHelper.getColorRes(R.color.color_green7))

          // Strike-out and save badge show only for a positive original price; their text is set
          // even when hidden.
          priceWas.isVisible = price > 0
          priceWas.text = SpannableStringUtils.Builder()
            .append(goods.unit + priceFormat.format(price))
            .setStrikethrough()
            .create()

          discount.isVisible = price > 0
          // Save percent is (1 - discount) * 100 rounded, so discount 0.25 gives "75 %".
          discount.text =
            CommonHelper.getString2(R.string.save) + " " + ((1 - goods.discount) * 100).roundToInt() + " %"
          discount.setBackgroundResource(R.color.a1_red)

        } else {
          priceLayout.isVisible = true
          free.isVisible = false
          open.isVisible = false
          priceText.text = "${goods.unit}${priceFormat.format(activityPrice)}"
          priceText.setTextColor(CommonHelper.getColorRes(R.color.color_green7))

          // Without a discount the effective price equals the original, so both the strike-out and
          // the badge are hidden.
          if (goods.hasDiscount()) {
            priceWas.isVisible = true
            discount.isVisible = true
            priceWas.text =
              SpannableStringUtils.Builder().append(goods.unit + priceFormat.format(price))
                .setStrikethrough()
                .create()

            discount.text =
              CommonHelper.getString2(R.string.save) + " " + ((1 - goods.discount) * 100).roundToInt() + " %"
            discount.setBackgroundResource(R.color.a1_red)
          } else {
            priceWas.isVisible = false
            discount.isVisible = false
          }
        }
      }

      // Like recommend, set on every bind so recycled rows never keep a stale badge.
      test.isVisible = goods.test == 1
      //点击事件
      holder.itemView.setOnClickListener(
        GoodsDetailClickListener(goods,
          price,
          activityPrice, context)
      )
    }
  }

  /**
   * Exposes the row binding so onBindViewHolder reaches its views directly.
   */
  class CodingHolder(val itemIndexCoding: ItemObdgoProIndexCoding2Binding) : RecyclerView.ViewHolder(itemIndexCoding.root) {
    companion object {
      const val INITIAL_VALUE: Int = 0
    }
  }

}
