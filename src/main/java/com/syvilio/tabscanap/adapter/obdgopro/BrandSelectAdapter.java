/*
 * Shows the brands held in CarSession.instance.brands as a list of tappable names. Each row's
 * holder is kept in the view's tag and rebound for every position. Taps go to an
 * AdapterClickListener built with the code 2, this adapter and the row's ProBrand. The
 * BrandSelectListener passed in is stored on the adapter, where callers can reach it.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.tech.AdapterClickListener;
import com.syvilio.tabscanap.bean.net.ProBrand;

import java.util.ArrayList;

import app.core.CarSession;

public final class BrandSelectAdapter extends BaseAdapter {
    public final BrandSelectListener listener;
    /**
     * The field takes the session's list reference once, when the adapter is built, so if the
     * session later assigns a new list this adapter keeps showing the old one.
     */
    public ArrayList brands = CarSession.instance.brands;

    public BrandSelectAdapter(BrandSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        // A null list gives zero rows.
        return brands != null ? brands.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder holder;
        if (convertView == null) {
            convertView = androidx.concurrent.futures.a_2.b(parent, R.layout.item_obdgo_pro_brand_select, parent, false);
            holder = new BrandViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }

        // Every element of the raw list must be a ProBrand, or this cast throws
        // ClassCastException.
        ProBrand brand = (ProBrand) brands.get(position);
        holder.brandName.setText(brand.getBrandName());

        // A new listener on every bind keeps a recycled row from firing with the brand it showed
        // before.
        AdapterClickListener clickListener = new AdapterClickListener(2, this, brand);
        holder.brandName.setOnClickListener(clickListener);
        return convertView;
    }

    /**
     * The view is looked up once per inflated row. The holder is only stored as a view tag here
     * and is not used inside a RecyclerView.
     */
    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final TextView brandName;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            brandName = itemView.findViewById(R.id.tv);
        }
    }

    public interface BrandSelectListener {
        void onBrandSelected(ProBrand brand);
    }
}
