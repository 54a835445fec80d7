/*
 * Lists model years for selection, taken from BrandSelectManager's pending list, which the
 * constructor sorts in place with YearComparator. Each row shows the year, followed by the
 * ScreenInfo year code in brackets when the year parses as an integer. Each row also gets a
 * DispatchClickListener holding this adapter and its ProBrandFun entry.
 */
package com.syvilio.tabscanap.adapter.tech;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog.YearPanel.BrandDialogYearSelector;

import app.dispatch2.ScreenInfo;

import app.callbacks.DispatchClickListener;

import app.sort.YearComparator;

import java.util.ArrayList;
import java.util.Collections;

import app.brand.select.BrandSelectManager;

public class YearSelectAdapter extends RecyclerView.Adapter<YearSelectAdapter.YearViewHolder> {

    public final YearSelectCallback callback;
    public Context context;
    public ArrayList<ProBrandFun> years;

    public YearSelectAdapter(BrandDialogYearSelector callback) {
        years = BrandSelectManager.instance.pendingBrands;

        this.callback = callback;

        // Sorting here reorders BrandSelectManager.pendingBrands for every other user of that
        // list, not just for this adapter.
        Collections.sort(years, new YearComparator(1));
    }

    @Override
    public int getItemCount() {
        return years == null ? 0 : years.size();
    }

    @Override
    public void onBindViewHolder(@NonNull YearViewHolder holder, int position) {
        ProBrandFun year = years.get(position);
        String yearItem = year.getYear();

        try {
            // For "2015" this gives text like "2015 (label)", with the label taken from
            // ScreenInfo.getYearCode(2015).
            String location = ScreenInfo.getYearCode(Integer.valueOf(yearItem));
            holder.yearText.setText(String.format("%s (%s)", yearItem, location));
        } catch (NumberFormatException e) {
            holder.yearText.setText(yearItem);
            e.printStackTrace();
        }

        // Rebuilt on each bind so that a recycled row carries its new entry; the listener keeps a
        // reference to this adapter and to that entry.
        holder.itemView.setOnClickListener(new DispatchClickListener(4, this, year));
    }

    @NonNull
    @Override
    public YearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new YearViewHolder(LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_year_select, parent, false));
    }

    public interface YearSelectCallback {
        void onYearSelected(ProBrandFun profun);
    }

    public final class YearViewHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;

        public YearViewHolder(@NonNull View itemView) {
            super(itemView);
            yearText = itemView.findViewById(R.id.year);
        }
    }
}
