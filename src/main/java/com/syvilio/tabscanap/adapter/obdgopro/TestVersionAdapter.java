/*
 * Lists every BrandVer row stored in the local database, showing each brand's name and stored
 * version with a delete button per row. Rows are read once when the adapter is created and again
 * by reloadVersions, which then redraws the whole list. The delete button passes this adapter and
 * its row to a ProActionClickListener, which can call reloadVersions to refresh the list.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProActionClickListener;
import com.syvilio.tabscanap.database.BrandVer;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;

import java.util.List;

public class TestVersionAdapter extends RecyclerView.Adapter {
    /**
     * The query runs during construction on the calling thread and has no conditions, so all rows
     * load.
     */
    public List<BrandVer> versions = DatabaseManager.getDaoSession().getBrandVerDao().queryBuilder().build().list();

    public final void reloadVersions() {
        versions = DatabaseManager.getDaoSession().getBrandVerDao().queryBuilder().build().list();
        // Every row is redrawn because no detail of what changed is known.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return versions == null ? 0 : versions.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestVersionHolder testVersionHolder = (TestVersionHolder) holder;
        BrandVer brandVer = versions.get(position);
        // The label and the name are joined with a full-width colon and a space, for example
        // "<car_soft label>： <brand name>".
        testVersionHolder.diagName.setText(CommonHelper.getString2(R.string.car_soft) + "： " + brandVer.getBrandName());
        testVersionHolder.diagVersion.setText(CommonHelper.getString2(R.string.current_version) + brandVer.getBrandVer());
        // A new listener is made on every bind, with action 4, this adapter and the row being
        // shown.
        testVersionHolder.delete.setOnClickListener(new ProActionClickListener(4, this, brandVer));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TestVersionHolder(androidx.concurrent.futures.a_2.b(viewGroup, R.layout.item_test_version, viewGroup, false));
    }

    public class TestVersionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delete)
        TextView diagName, diagVersion, delete;

        public TestVersionHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated
            // TestVersionAdapter$TestVersionHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
