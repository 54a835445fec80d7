/*
 * Lists car backups in a RecyclerView, one row per CarBackup. Each row shows the backup's creation
 * date and its file size. Each bind attaches a ProActionClickListener with action code 2 for taps
 * and a BackupLongClickListener for long presses. Both listeners receive this adapter and the
 * row's backup.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProActionClickListener;
import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;

import java.util.List;

public class BackupListAdapter extends RecyclerView.Adapter {

    public final BackupCallback callback;
    /**
     * Holds the list given to the constructor. A null list gives zero rows.
     */
    public List<CarBackup> backups;

    public BackupListAdapter(List backups, BackupCallback callback) {
        this.backups = backups;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return backups != null ? backups.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BackupHolder tempHolder = (BackupHolder) holder;
        CarBackup carBackup = backups.get(position);
        // The view held in nameText shows the formatted creation date, while the one held in
        // dateText shows the size text below.
        tempHolder.nameText.setText(CommonHelper.formatDate(carBackup.getCreatedDate()));
        // getSize is turned into display text by FileUtils2 before it is shown.
        String format = FileUtils2.formatFileSize(carBackup.getSize());
        tempHolder.dateText.setText(format);
        // The listeners are replaced on every bind, so a recycled row always acts on the backup it
        // currently shows.
        tempHolder.itemView.setOnClickListener(new ProActionClickListener(2, this, carBackup));
        tempHolder.itemView.setOnLongClickListener(new BackupLongClickListener(this, carBackup));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackupHolder(androidx.concurrent.futures.a_2.b(parent, R.layout.item_obdgo_pro_backup, parent, false));
    }

    public class BackupHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView dateText;

        public BackupHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            dateText = itemView.findViewById(R.id.date);
        }

    }

    /**
     * Has no methods; it only gives a type to the callback stored by the adapter.
     */
    public interface BackupCallback {

    }
}
