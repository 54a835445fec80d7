/*
 * Lists CollectLogNew records as file rows showing two titles, a formatted time and a formatted
 * size. onCreateViewHolder inflates item_a1_datalog_feedback into a FileHolder, whose fields
 * ButterKnife.bind fills. onBindViewHolder copies one record into the holder and attaches a
 * ProActionClickListener that carries the adapter and the record.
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
import com.syvilio.tabscanap.activity.obdgopro.ProActionClickListener;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;

import java.util.Date;
import java.util.List;

public class A1FeedBackDataLogAdapter extends RecyclerView.Adapter {

    public final List<CollectLogNew> logs;

    public final OnItemClickListener listener;

    public A1FeedBackDataLogAdapter(List<CollectLogNew> logs, OnItemClickListener listener) {
        this.logs = logs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and since logs is final such an adapter stays empty.
        return logs == null ? 0 : logs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileHolder fileHolder = (FileHolder) holder;
        CollectLogNew item = logs.get(position);
        fileHolder.title.setText(item.getFirstTitle());
        fileHolder.title1.setText(item.getSecondTitle());
        // new Date(long) reads getLastTime as epoch milliseconds, and the value is formatted with
        // the pattern that CommonHelper.getDateTimeFormat(3, 3) returns.
        String format = CommonHelper.getDateTimeFormat(3, 3).format(new Date(item.getLastTime()));
        fileHolder.date.setText(format);
        // FileUtils2.formatFileSize turns the raw size into display text.
        String size = FileUtils2.formatFileSize(item.getSize());
        fileHolder.size.setText(size);
        // The listener is built on each bind, so a recycled holder reports the record it currently
        // shows.
        fileHolder.itemView.setOnClickListener(new ProActionClickListener(1,this,item));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_a1_datalog_feedback, parent, false));
    }

    public class FileHolder extends RecyclerView.ViewHolder {

        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.title1)
        TextView title1;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.size)
        TextView size;

        public FileHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Declares no methods; the constructor only stores the listener.
     */
    public interface OnItemClickListener{
    }
}
