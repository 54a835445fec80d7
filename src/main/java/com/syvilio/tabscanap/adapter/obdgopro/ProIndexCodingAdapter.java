/*
 * Lays out one head row at position 0 followed by one row per goods item, so position p shows
 * goodsList[p - 1] and the count is always the list size plus one. Each head shortcut appears only
 * when the current goods list or ProGoodsManager has the matching goods, and every tap goes to a
 * listener built from this adapter and a number. A goods row works out the shown price from the
 * regular and activity prices and passes both to GoodsClickListener. updateData replaces the list
 * and redraws every row.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.databinding.ItemObdgoProIndexCoding2Binding;

import java.text.DecimalFormat;
import java.util.List;

import app.callbacks.ClickActionListener;
import app.core.CarSession;
import app.core.ProGoodsManager;

/**
 * The Pro home list: a head row with the shortcuts (all programs, diagnosis, clear, backup, experts), then the
 * coding goods of the current car. The shortcuts go to mvpView by their number; a goods row opens its detail.
 */
public class ProIndexCodingAdapter extends RecyclerView.Adapter {
    public final DispatchListener mvpView;
    public List<ProGoods> goodsList;
    /**
     * Kept in step with goodsList so the head can decide on the clear shortcut without reading the
     * list.
     */
    public boolean hasGoods;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide when a goods row binds; it is
     * null until the first holder is created.
     */
    public Context context;

    public ProIndexCodingAdapter(List<ProGoods> goodsList, DispatchListener mvpView) {
        this.mvpView = mvpView;
        this.goodsList = goodsList;
        // goodsList must not be null; an empty one still yields the head row.
        this.hasGoods = !goodsList.isEmpty();
    }

    public final void updateData(List<ProGoods> goodsList) {
        this.goodsList = goodsList;
        this.hasGoods = !goodsList.isEmpty();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the head and type 1 a goods row; onCreateViewHolder and onBindViewHolder both
        // rely on this split.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        return goodsList.size() + 1;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new HeadHolder(inflater.inflate(R.layout.layout_obdgo_pro_index_head, parent, false));
        }
        return new GoodsHolder(ItemObdgoProIndexCoding2Binding.inflate(inflater, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position, not view type, picks the cast, which agrees because only position 0 has type
        // 0. Position 3 binds goodsList index 2.
        if (position == 0) {
            ((HeadHolder) holder).bind();
        } else {
            ((GoodsHolder) holder).bind(goodsList.get(position - 1));
        }
    }

    public final class HeadHolder extends RecyclerView.ViewHolder {
        public final View codingHint, toObd, toClear, toBackup, toExpert, viewAll;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            codingHint = itemView.findViewById(R.id.coding_hint);
            toObd = itemView.findViewById(R.id.to_obd);
            toClear = itemView.findViewById(R.id.to_clear);
            toBackup = itemView.findViewById(R.id.to_backup);
            toExpert = itemView.findViewById(R.id.to_expert);
            viewAll = itemView.findViewById(R.id.view_all);
        }

        public void bind() {
            CarInfo currentCar = CarSession.instance.vehicleStore.currentCar;
            // The coding hint needs a current car that is brand-identified; with no current car it
            // is hidden.
            codingHint.setVisibility(currentCar != null && currentCar.isBrandIdent() ? View.VISIBLE : View.GONE);
            ProGoodsManager manager = ProGoodsManager.INSTANCE;
            // Clear shows with any coding goods or with diagnostic goods; backup and expert depend
            // only on their own goods in ProGoodsManager.
            toClear.setVisibility(hasGoods || manager.diagnosticGoods != null ? View.VISIBLE : View.GONE);
            toBackup.setVisibility(manager.programmingGoods != null ? View.VISIBLE : View.GONE);
            toExpert.setVisibility(manager.coachingGoods != null ? View.VISIBLE : View.GONE);
            // Id 0 of these listeners is the placeholder head and id 1 of the clear listener the usual-car list, so
            // this list uses 2.
            viewAll.setOnClickListener(new IndexCodingOption1ClickListener(2, ProIndexCodingAdapter.this));
            toClear.setOnClickListener(new IndexCodingOption3ClickListener(2, ProIndexCodingAdapter.this));
            toBackup.setOnClickListener(new IndexCodingOption5ClickListener(2, ProIndexCodingAdapter.this));
            toObd.setOnClickListener(new IndexCodingOption4ClickListener(2, ProIndexCodingAdapter.this));
            toExpert.setOnClickListener(new IndexCodingOption6ClickListener(2, ProIndexCodingAdapter.this));
            // A tap on the head row itself opens the diagnosis.
            itemView.setOnClickListener(new ClickActionListener(9, ProIndexCodingAdapter.this));
        }
    }

    public final class GoodsHolder extends RecyclerView.ViewHolder {
        public final ItemObdgoProIndexCoding2Binding binding;

        public GoodsHolder(@NonNull ItemObdgoProIndexCoding2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Bought goods show "open", free ones "free", the rest their price (and the old price when discounted). */
        public void bind(ProGoods goods) {
            // Example: price 99, discounted to an activity price of 49.5, shows 49.50 beside a
            // struck-through 99.00 plus the discount badge.
            double wasPrice = goods.getPrice();
            double currPrice = goods.hasDiscount() ? goods.getActivityPrice() : wasPrice;
            binding.name.setText(goods.getGoodsName());
            // Clearing the image first keeps a recycled row from showing the previous goods'
            // picture while Glide loads.
            binding.image.setImageResource(0);
            Glide.with(context).load(goods.getImage())
                    .placeholder(R.drawable.bg_black9_radiusa5).error(R.drawable.bg_black9_radiusa5)
                    .into(binding.image);
            binding.recommend.setVisibility(goods.getRecommend() == 1 ? View.VISIBLE : View.GONE);
            binding.test.setVisibility(View.GONE);
            // Purchase outranks price: a bought item shows only "open" whatever it costs. "Free"
            // needs a current price of exactly 0.
            boolean free = !goods.isPurchased() && currPrice == 0;
            boolean priced = !goods.isPurchased() && !free;
            binding.open.setVisibility(goods.isPurchased() ? View.VISIBLE : View.GONE);
            binding.free.setVisibility(free ? View.VISIBLE : View.GONE);
            binding.priceLayout.setVisibility(priced ? View.VISIBLE : View.GONE);
            if (priced) {
                // Always two decimals after the goods' unit text, so 5 becomes 5.00.
                DecimalFormat format = new DecimalFormat("0.00");
                binding.priceText.setText(goods.getUnit() + format.format(currPrice));
                TextView was = binding.priceWas;
                was.setVisibility(goods.hasDiscount() ? View.VISIBLE : View.GONE);
                was.setText(goods.getUnit() + format.format(wasPrice));
                // The strike-through flag is ORed in, so the view's other paint flags are kept.
                was.setPaintFlags(was.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discount.setVisibility(goods.hasDiscount() ? View.VISIBLE : View.GONE);
            }
            // The listener receives the regular price and the shown price exactly as computed
            // here.
            itemView.setOnClickListener(new GoodsClickListener(ProIndexCodingAdapter.this, goods, wasPrice, currPrice));
        }
    }
}
