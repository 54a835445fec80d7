/*
 * Lists the year entries held in CarSession after sorting them with YearComparator. Each row shows
 * the year followed by its code from ScreenInfo, and a tap is routed through a RouteClickListener
 * with this adapter and the entry. Years that don't parse as integers are shown as they are.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RouteClickListener;
import app.core.CarSession;
import app.dispatch2.ScreenInfo;
import app.sort.YearComparator;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.ArrayList;
import java.util.Collections;

public class ProYearSelectAdapter extends RecyclerView.Adapter {
    public final YearSelectCallback listener;
    /**
     * This is the session's own list object, so the sort and any later changes are shared with
     * CarSession.
     */
    public ArrayList<ProBrandFun> years;
    public Context context;

    public ProYearSelectAdapter(YearSelectCallback listener) {
        // The shared CarSession list is sorted in place; the null check in getItemCount implies it
        // may be null, in which case sorting it fails.
        years = CarSession.instance.yearFunctions;
        this.listener = listener;
        Collections.sort(years, new YearComparator(1));
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as empty.
        return years == null ? 0 : years.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        YearSelectHolder yearSelectHolder = (YearSelectHolder) holder;
        ProBrandFun proBrandFun = years.get(position);
        String year = proBrandFun.getYear();
        // For example, "2015" shows as "2015 (code)". A value that Integer.valueOf cannot parse,
        // such as "2015-2018", throws NumberFormatException and is shown unchanged.
        try {
            yearSelectHolder.yearText.setText(String.format("%s (%s)", year, ScreenInfo.getYearCode(Integer.valueOf(year))));
        } catch (NumberFormatException exception) {
            yearSelectHolder.yearText.setText(year);
            exception.printStackTrace();
        }
        // A new listener is made on every bind, with route kind 9, this adapter and the entry.
        holder.itemView.setOnClickListener(new RouteClickListener(9, this, proBrandFun));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Overwritten on each holder creation from the parent's context.
        context = viewGroup.getContext();
        return new YearSelectHolder(LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_year_select, viewGroup, false));
    }

    public final class YearSelectHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;

        public YearSelectHolder(@NonNull View itemView) {
            super(itemView);
            yearText = itemView.findViewById(R.id.year);
        }
    }


    public interface YearSelectCallback {

    }
}
