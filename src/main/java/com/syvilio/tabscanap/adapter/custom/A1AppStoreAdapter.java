/*
 * Lists app versions in a RecyclerView as rows grouped under letter headers, each with a download
 * button and an expandable description. setData flattens grouped versions into allVersions, adding
 * a header row before each group. It then either copies that list into filteredVersions or passes
 * the current filterText to applyFilter, which rebuilds filteredVersions off the main thread.
 * Binding always reads filteredVersions, and the click listeners made for each row act on the same
 * SoftwareProductVersion objects, so changes they make show on the next bind or payload refresh.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.CompletedView;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import data.FilterSource;
import reactive.RxDisposable;
import rx.holder.SchedulerHolder;
import reactive.RxObservable;
import uithread.UiSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class A1AppStoreAdapter extends RecyclerView.Adapter<A1AppStoreAdapter.ViewHolder> {
    /**
     * Holds the subscription of the most recent filter run, so applyFilter can dispose of it
     * before starting another.
     */
    public RxDisposable disposable;
    /**
     * Holds the last text passed to applyFilter. When it is empty, setData shows every row
     * unfiltered.
     */
    public String filterText = "";
    /**
     * Holds the full flattened list, headers included, which setData rebuilds. It is final, so its
     * contents change while the object stays the same.
     */
    public final ArrayList<SoftwareProductVersion> allVersions = new ArrayList<>();
    /**
     * Holds the rows actually shown and counted. setData may assign a new clone of allVersions
     * here, while a filter result is copied into the existing list.
     */
    public ArrayList<SoftwareProductVersion> filteredVersions = new ArrayList<>();
    public Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for formatFileSize in onBindViewHolder, which therefore relies on a holder having
        // been created first.
        context = parent.getContext();
        View view = View.inflate(parent.getContext(),R.layout.item_a1app_store,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind. Any payload refreshes only the download button and
        // leaves the text and listeners as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final SoftwareProductVersion product = filteredVersions.get(position);
            updateItemButton(product, holder.btnUpdate, holder.circleBtn);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Header rows are SoftwareProductVersion objects flagged with isNoBean. A null entry
        // leaves the recycled holder exactly as it was.
        final SoftwareProductVersion product = filteredVersions.get(position);
        if(product==null)
            return;
        // Header row: only the group key is shown, in upper case, and the details and description
        // are hidden.
        if (product.isNoBean()){
            holder.key.setVisibility(View.VISIBLE);
            holder.msglayout.setVisibility(View.GONE);
            holder.decLayout.setVisibility(View.GONE);
            holder.key.setText(product.getPinyin().toUpperCase());
        }else {
            // Headers and data rows share one layout, so each branch sets the visibility of key,
            // msglayout and decLayout itself.
            holder.rootLayout.setVisibility(View.VISIBLE);
            holder.key.setVisibility(View.GONE);
            holder.msglayout.setVisibility(View.VISIBLE);
            updateItemButton(product, holder.btnUpdate, holder.circleBtn);

            // The expanded state is stored on the product, so it survives rebinding.
            // ExpandClickListener flips it and applies the same two outcomes.
            if (product.isVisible()) {
                holder.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                holder.decLayout.setVisibility(View.VISIBLE);
            } else {
                holder.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
                holder.decLayout.setVisibility(View.GONE);
            }
            holder.titleApp.setText(product.getName());
            // A zero size leaves sizeApp untouched, so it keeps whatever text the layout or an
            // earlier bind gave it.
            if (product.getSize() != 0)
                holder.sizeApp.setText(CommonHelper.getString2(R.string.size)+android.text.format.Formatter.formatFileSize(context,product.getSize()));
            holder.verApp.setText(CommonHelper.getString2(R.string.version) + product.getVersionNo());
            holder.dateApp.setText(CommonHelper.formatDate(product.getUpdatedDate()));
            holder.decAppTv.setText(product.getSummary());

            updateItemButton(product, holder.btnUpdate, holder.circleBtn);
            // New listeners are made on every bind, so each one captures the product now at this
            // position.
            holder.btnUpdate.setOnClickListener(new UpdateClickListener(product));
            holder.circleBtn.setOnClickListener(new CancelClickListener(product));
            holder.msglayout.setOnClickListener(new ExpandClickListener(product,holder));
        }
    }

    /**
     * Maps the download state to the button pair. While isDownload is set, states 1 to 3 show the
     * enabled button with the waiting label. State 4 swaps the button for the circular view with
     * its progress set from getProcess. Any other state changes nothing. When isDownload is not
     * set, the button is re-enabled and shown first, and then its label is chosen by state.
     */
    public void updateItemButton(SoftwareProductVersion product, TextView btnUpdate, CompletedView circleBtn) {
        if (product.isDownload()) {
            switch (product.getState()) {
                case 1:
                case 2:
                case 3:
                    btnUpdate.setEnabled(true);
                    circleBtn.setVisibility(View.GONE);
                    btnUpdate.setVisibility(View.VISIBLE);
                    setButtonLabel(btnUpdate, R.string.wating);
                    break;
                case 4:
                    //进度条
                    circleBtn.setVisibility(View.VISIBLE);
                    btnUpdate.setVisibility(View.GONE);
                    circleBtn.setProgress(product.getProcess());
                    break;
                default:
            }
        } else {
            btnUpdate.setEnabled(true);
            circleBtn.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.VISIBLE);
            // State 6 disables the button with the installing label and 8 keeps the current text.
            // 5 gives stop, 7 and 9 the failure label, 0 the get label, and any other value the
            // downloading label. For example, state 3 outside a download falls to the default and
            // reads as downloading.
            switch (product.getState()) {
                case 6:
                    btnUpdate.setEnabled(false);
                    setButtonLabel(btnUpdate, R.string.installing);
                    break;
                case 8:
                    break;
                case 5:
                    setButtonLabel(btnUpdate, R.string.stop);
                    break;
                case 7:
                    setButtonLabel(btnUpdate, R.string.download_fail);
                    break;
                case 9:
                    setButtonLabel(btnUpdate, R.string.download_fail);
                    break;
                case 0:
                    setButtonLabel(btnUpdate, R.string.toGet);
                    break;
                default:
                    setButtonLabel(btnUpdate, R.string.downloading);
            }
        }
    }

    public void setButtonLabel(TextView btnUpdate, int strId) {
        btnUpdate.setText(CommonHelper.getString2(strId));
    }

    /**
     * Synchronized, so two setData calls cannot rebuild allVersions at the same time. The filter
     * work started by applyFilter runs outside this lock.
     */
    public synchronized void setData(ArrayList<SoftwareProductVersion> result) {
        allVersions.clear();
        // Example: groups A -> [a1, a2] and # -> [x] flatten to [header A, a1, a2, x], because the
        // # group gets no header row. Groups follow the LinkedHashMap's iteration order.
        LinkedHashMap<String, List<SoftwareProductVersion>> allData = VehicleDataUtils.groupVersionsByPinyin(result);
        for (String key : allData.keySet()) {
            if (!key.equalsIgnoreCase("#")) {
                SoftwareProductVersion keyData = new SoftwareProductVersion();
                keyData.setPinyin(key);
                keyData.setNoBean(true);
                allVersions.add(keyData);
            }
            allVersions.addAll(allData.get(key));
        }

        // With no filter, a shallow clone keeps filteredVersions apart from later clears of
        // allVersions. With a filter, the shown list changes only when the filter run delivers a
        // result.
        if (TextUtils.isEmpty(filterText)) {
            filteredVersions = (ArrayList<SoftwareProductVersion>) allVersions.clone();
            notifyDataSetChanged();
        } else {
            applyFilter(filterText);
        }
    }


    public void applyFilter(String charSequence) {
        filterText = charSequence;
        if (disposable != null) {
            disposable.dispose();
        }
        // FilterSource receives this adapter and the text. The work is subscribed on
        // SchedulerHolder.io, and the result is observed on the main thread, where the list is
        // updated and the adapter notified.
        FilterSource filter = new FilterSource(0, this, charSequence);
        RxObservable.create(filter)
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(SchedulerHolder.io)
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onSubscribe(RxDisposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                        // The result is copied into the existing filteredVersions rather than
                        // assigned, so the list object that binding reads from stays the same.
                        ArrayList<SoftwareProductVersion> fil = (ArrayList<SoftwareProductVersion>) value;
                        filteredVersions.clear();
                        filteredVersions.addAll(fil);
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return filteredVersions == null?0:filteredVersions.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_app)
        TextView titleApp;
        @BindView(R.id.size_app)
        TextView sizeApp;
        @BindView(R.id.ver_app)
        TextView verApp;
        @BindView(R.id.btn_update)
        TextView btnUpdate;
        @BindView(R.id.circle_update)
        CompletedView circleBtn;
        @BindView(R.id.date_app)
        TextView dateApp;
        @BindView(R.id.msg_layout)
        LinearLayout msglayout;
        @BindView(R.id.dec_app)
        TextView decApp;
        @BindView(R.id.dec_layout)
        LinearLayout decLayout;
        @BindView(R.id.dec_app_tv)
        TextView decAppTv;
        @BindView(R.id.lay_key)
        TextView key;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
