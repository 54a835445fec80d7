/*
 * Shows a fixed table of the last 28 years, newest first. Each row pairs the code from
 * ScreenInfo.getYearCode, in white, with the year itself, in grey. The years are computed once
 * when the adapter is built, so an adapter kept alive past year end keeps the old range.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dispatch2.ScreenInfo;

import java.util.Calendar;

public class ProYearHintAdapter extends RecyclerView.Adapter {
    /**
     * One row per entry, so the list always has 28 rows.
     */
    public final int[] years = new int[28];

    public ProYearHintAdapter() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // If the current year is Y, this fills years[0] = Y down to years[27] = Y - 27.
        for (int i = 0; i < years.length; i++) {
            years[i] = year--;
        }
    }

    @Override
    public final int getItemCount() {
        return years.length;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final YearHintHolder yearHintHolder = (YearHintHolder) holder;
        // Each setForegroundColor colours the text appended just before it, so the code and dash
        // are white and the year is grey.
        final SpannableStringUtils.Builder stringBuilder =
                new SpannableStringUtils
                        .Builder()
                        .append(ScreenInfo.getYearCode(years[position]) + " - ")
                        .setForegroundColor(CommonHelper.getColorRes(R.color.white))
                        .append(String.valueOf(years[position]))
                        .setForegroundColor(CommonHelper.getColorRes(R.color.color_grey6));
        yearHintHolder.yearText.setText(stringBuilder.create());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new YearHintHolder(androidx.concurrent.futures.a_2.b(viewGroup, R.layout.item_obdgo_pro_year_hint, viewGroup, false));
    }


    public final class YearHintHolder extends RecyclerView.ViewHolder {

        public final TextView yearText;

        public YearHintHolder(@NonNull View itemView) {
            super(itemView);
            yearText = itemView.findViewById(R.id.tv);
        }
    }
}
