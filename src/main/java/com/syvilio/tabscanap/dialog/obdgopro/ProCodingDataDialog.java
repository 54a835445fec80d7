/*
 * Shows coding records in two modes: mode 0 lists the records held by the shared
 * CodingDataListLoader, and mode 1 shows one record's date, status, selected items and a restore
 * row. updateView is the only renderer and reads mode and codingData each time it runs. The item
 * listener's onDetail sets both fields and re-renders. A mode other than 0 or 1 dismisses the
 * dialog and passes that mode and the current record to the ActionCallback. Each adapter is built
 * the first time its mode renders, and later renders refresh it in place.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiTaskAction;
import app.config.AppState;
import app.config.DateFormats;
import app.core.CodingDataListLoader;
import app.dispatch.ClickActionListener;
import app.dispatch.ClickDispatcher;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingDataAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingDataDetailAdapter;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.dialog.BaseNormalDialog;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import com.syvilio.tabscanap.widget.hardcustom.AutoLoadRecyclerView;

import java.util.List;

public class ProCodingDataDialog extends BaseNormalDialog {
    public static final int DEFAULT_FLAG = 0;


    public ImageView headerLeft;
    public TextView headerTitle;
    public AutoLoadRecyclerView recycle;
    public LinearLayout detailLayout;
    public TextView detailDate;
    public TextView detailStatus;
    public RecyclerView detailRecycle;
    public LinearLayout detailOperate;
    public LinearLayout operate;

    public ProCodingDataAdapter adapter;
    public ProCodingDataDetailAdapter detailAdapter;

    /**
     * The record shown in detail mode. It is null until onDetail assigns it, and mode 1 reads its
     * status, type, set data and creation date, so it must be set before that mode renders.
     */
    public CodingData codingData;

    /**
     * Any value other than 0 or 1 makes updateView dismiss the dialog and report to the callback
     * instead of rendering.
     */
    public int mode = 0; // 0 列表1 详情

    /**
     * Given to both adapters. Detail mode hands it to the detail adapter again on every re-render
     * after the first.
     */
    public final List<CDispSelectBeanEvent.SelectItem> selectItems;
    /**
     * May be null. It is only consulted when updateView meets a mode other than 0 or 1.
     */
    public final ActionCallback callback;

    public ProCodingDataDialog(@NonNull Context context, List<CDispSelectBeanEvent.SelectItem> selection, ActionCallback callback) {
        super(context);
        this.selectItems = selection;
        this.callback = callback;

        // Each id looked up below must exist in this layout, since the results are cast and used
        // without null checks.
        View contentView = View.inflate(getContext(), R.layout.dialog_obdgo_pro_coding_data, null);
        setContentView(contentView);

        headerLeft = (ImageView) contentView.findViewById(R.id.header_left);
        headerTitle = (TextView) contentView.findViewById(R.id.tv_header_title);

        recycle = (AutoLoadRecyclerView) contentView.findViewById(R.id.recycle);

        detailLayout = (LinearLayout) contentView.findViewById(R.id.detail_layout);
        detailDate = (TextView) contentView.findViewById(R.id.detail_date);
        detailStatus = (TextView) contentView.findViewById(R.id.detail_status);
        detailRecycle = (RecyclerView) contentView.findViewById(R.id.detail_recycle);

        detailOperate = (LinearLayout) contentView.findViewById(R.id.detail_operate);
        operate = (LinearLayout) contentView.findViewById(R.id.operate);

        {
            operate = (LinearLayout) contentView.findViewById(R.id.operate);
            operate.setOnClickListener(new DispActionClickListener(17, this));
        }

        contentView.findViewById(R.id.delete).setOnClickListener(new ClickActionListener(14, this));
        headerLeft.setOnClickListener(new ClickDispatcher(12, this));
        recycle.setLoadMoreListener(new MultiTaskAction(1));

        // The first render runs with mode still at 0, so the dialog opens on the list.
        updateView();
    }

    /**
     * Call this again after changing mode or codingData. The header word update after the switch
     * runs for every mode, including the dismissing one.
     */
    public final void updateView() {
        switch (mode) {
            case 0: {
                headerLeft.setImageResource(R.drawable.ic_a1_top_close);
                headerTitle.setText(CommonHelper.getString2(R.string.data_recover));
                recycle.setVisibility(View.VISIBLE);
                detailLayout.setVisibility(View.GONE);
                detailOperate.setVisibility(View.GONE);
                // The list adapter is created once over the loader's items list. Later passes only
                // notify it, so changes made to that list appear on re-render.
                if (adapter == null) {
                    adapter = new ProCodingDataAdapter(CodingDataListLoader.instance.items, selectItems, itemListener);
                    recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    recycle.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                if (CodingDataListLoader.instance.hasMore) {
                    recycle.canLoadMore = false;
                } else {
                    recycle.canLoadMore = true;
                }
                break;
            }
            case 1: {
                headerLeft.setImageResource(R.drawable.ic_obdgo_top_back);
                headerTitle.setText(CommonHelper.getString2(R.string.program_detail));
                recycle.setVisibility(View.GONE);
                detailLayout.setVisibility(View.VISIBLE);
                // The first detail view builds the adapter from the record. Later views keep the
                // same adapter but give it the current selection list and re-parse the new
                // record's set data.
                if (detailAdapter == null) {
                    detailAdapter = new ProCodingDataDetailAdapter(codingData, selectItems);
                    detailRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    detailRecycle.setAdapter(detailAdapter);
                } else {
                    detailAdapter.selectItems = selectItems;
                    // The record's set data must be JSON for a nested Integer array. For example,
                    // "[[0,2],[1]]" gives selectedIndexes[0] = {0, 2} and selectedIndexes[1] =
                    // {1}.
                    detailAdapter.selectedIndexes = com.alibaba.fastjson2.JSON.parseObject(codingData.getSetData(), Integer[][].class);
                    detailAdapter.notifyDataSetChanged();
                }

                String stateValue = AppState.value;
                String status = "";
                // only a successful query or setting can be restored
                int recovery = 1;
                // Status 0 is failure, 1 success and anything else in progress, while type 0 is a
                // query, 1 a setting and 2 a recovery. Only status 1 with type 0 or 1 keeps
                // recovery at 1. A successful recovery (status 1, type 2) shows recovery_success
                // but still hides the restore row. A type outside 0 to 2 leaves the status text
                // empty.
                switch (codingData.getStatus()) {
                    case 0: {
                        //失败
                        if (codingData.getType() == 0) {
                            status = CommonHelper.getString2(R.string.query_fail);
                        } else if (codingData.getType() == 1) {
                            status = CommonHelper.getString2(R.string.seting_fail);
                        } else if (codingData.getType() == 2) {
                            status = CommonHelper.getString2(R.string.recovery_fail);
                        }
                        recovery = 0;
                        break;
                    }
                    case 1: {
                        //成功
                        if (codingData.getType() == 0) {
                            status = CommonHelper.getString2(R.string.query_success);
                        } else if (codingData.getType() == 1) {
                            status = CommonHelper.getString2(R.string.setting_success);
                        } else {
                            if (codingData.getType() == 2) {
                                status = CommonHelper.getString2(R.string.recovery_success);
                            }
                            recovery = 0;
                        }
                        break;
                    }
                    // Status 2 and any unknown status get the plain in-progress label for the type
                    // and no restore row.
                    case 2:
                    default:
                        if (codingData.getType() == 0) {
                            status = CommonHelper.getString2(R.string.query);
                        } else if (codingData.getType() == 1) {
                            status = CommonHelper.getString2(R.string.setting);
                        } else if (codingData.getType() == 2) {
                            status = CommonHelper.getString2(R.string.recovery);
                        }
                        recovery = 0;
                        break;
                }

                // detailOperate is always shown in detail mode, and operate follows the recovery
                // flag. The list branch hides detailOperate again.
                detailOperate.setVisibility(View.VISIBLE);
                if (recovery == 1) {
                    operate.setVisibility(View.VISIBLE);
                } else {
                    operate.setVisibility(View.GONE);
                }
                detailStatus.setText(status);
                detailDate.setText(CommonHelper.formatDateWith(codingData.getCreatedDate(), DateFormats.dottedDateTimeFormat));
                break;
            }
            // The record passed on may still be null if no detail view was ever opened.
            default: {
                dismiss();
                if (callback != null) callback.onAction(mode, codingData);
                break;
            }
        }
        // The art is a plain placeholder: its word (Close on the list, Back on a record), as in AppTitleBar.
        ((TextView) findViewById(R.id.header_left_word)).setText(AppTitleBar.wordOf(
                mode == 0 ? R.drawable.ic_a1_top_close : R.drawable.ic_obdgo_top_back));
    }

    /**
     * Connects adapter row actions to this dialog. Of the three actions, only onDetail changes
     * state: it switches to mode 1 for the tapped record.
     */
    public final ItemListener itemListener = new ItemListener() {
        @Override
        public void onRestore(@NonNull CodingData codingData) {
            // 恢复
        }

        @Override
        public void onDetail(@NonNull CodingData codingData) {
            // 详情
            mode = 1;
            // Assigned before updateView because the mode 1 branch reads this record's status and
            // type right away.
            ProCodingDataDialog.this.codingData = codingData;
            updateView();
        }

        @Override
        public void onDelete(@NonNull CodingData codingData) {
            // 删除
        }
    };

    /** The record list's action listener; the list's click handlers reach this dialog through it. */
    public abstract class ItemListener implements ProCodingDataAdapter.OnCodingActionListener {
        public final ProCodingDataDialog dialog = ProCodingDataDialog.this;
    }

    /**
     * Receives the mode value that made updateView dismiss, plus the record that was current at
     * that moment.
     */
    public interface ActionCallback {
        void onAction(int action, CodingData codingData);
    }
}
