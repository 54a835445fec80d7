/*
 * Lists collected logs in a RecyclerView, one row each. Every row shows two titles, the last time
 * formatted as a short date and time, and the file size. A tap routes the row's log through a
 * RouteClickListener. The list is held as given, and a null list is treated as empty.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;

import app.callbacks.RouteClickListener;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class A1DataLogAdapter extends RecyclerView.Adapter {

    public final List<CollectLogNew> logs;
    /**
     * Stored from the constructor; LogClickListener declares no methods.
     */
    public final LogClickListener listener;

    public A1DataLogAdapter(List<CollectLogNew> logs, LogClickListener listener) {
        this.logs = logs;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return logs == null ? 0 : logs.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileHolder fileHolder = (FileHolder) holder;
        CollectLogNew log = logs.get(position);
        fileHolder.title.setText(log.getFirstTitle());
        fileHolder.title1.setText(log.getSecondTitle());
        // The short date and time style is applied to getLastTime read as milliseconds since the
        // epoch, since that is what new Date(long) expects.
        DateFormat formatDateTime = CommonHelper.getDateTimeFormat(DateFormat.SHORT, DateFormat.SHORT);
        String date = formatDateTime.format(new Date(log.getLastTime()));
        fileHolder.date.setText(date);
        String formatFile = FileUtils2.formatFileSize(log.getSize());
        fileHolder.size.setText(formatFile);
        // The listener gets this adapter and the row's own log object, not the position, so the
        // tap still refers to that log.
        fileHolder.itemView.setOnClickListener(
                new RouteClickListener(4, this, log));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(com.syvilio.tabscana1.R.layout.item_a1_datalog, parent, false));
    }

    public class FileHolder extends RecyclerView.ViewHolder {

        /**
         * Resolved from butterknife.R, matching the id the binding class looks up for this field.
         */
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.title1)
        TextView title1;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.size)
        TextView size;

        public FileHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface LogClickListener {
    }
}
