/*
 * Lists stored coding records, one row per CodingData. Each row shows the creation time and a name
 * built from the record's stored JSON index table, resolved against selectItems. It also shows an
 * icon and label chosen from the record's result and type. onCreateViewHolder records the Context.
 * The click, operate-button and long-press listeners are rebuilt on every bind, so each acts on
 * the record its row currently shows.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.util.CommonHelper;
import app.config.AppState;
import app.callbacks.ClickHandler;
import app.callbacks.DispatchClickListener;
import app.popup.CodingDataPopup;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class ProCodingDataAdapter extends RecyclerView.Adapter {

    /**
     * Uses the default locale, with a long date and a short time.
     */
    public final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);

    public Context context;
    public List<CodingData> items = new ArrayList<>();
    /**
     * Created once per adapter and bound to this adapter.
     */
    public final AdapterDialogListener callback = new AdapterDialogListener(this);
    public final OnCodingActionListener actionListener;
    public final List<CDispSelectBeanEvent.SelectItem> selectItems;
    public CodingDataPopup listener;
    public CodingData codingData;

    /**
     * The lists are stored as given, with no copy, so changing them outside changes what the
     * adapter shows. They are raw types, so element types are not checked here.
     */
    public ProCodingDataAdapter(ArrayList items, List selectItems, OnCodingActionListener actionListener) {
        this.items = items;
        this.selectItems = selectItems;
        this.actionListener = actionListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        CodingData data = items.get(position);
        String state = AppState.currentState;
        String date = CommonHelper.formatDateWith(data.getCreatedDate(), dateFormat);
        viewHolder.date.setText(date);
        StringBuilder nameStr = new StringBuilder();
        // setData is parsed as a JSON table of integers with one row per select item. Each number
        // in a row indexes that item's strValue list. Example: two items with values [Off, On] and
        // [A, B, C] and setData [[1],[0,2]] give the name "On; A; C".
        Integer[][] arrays = com.alibaba.fastjson2.JSON.parseObject(data.getSetData(), Integer[][].class);
        // If the table is missing or its row count differs from selectItems, no name is built and
        // the name view is hidden.
        if (arrays != null && arrays.length == selectItems.size()) {
            int i = 0;
            while (i < selectItems.size()) {
                CDispSelectBeanEvent.SelectItem selectItem = selectItems.get(i);
                Integer[] array = arrays[i];
                if (array != null && array.length != 0) {
                    List<String> strList = selectItem.getStrValue();
                    if (strList != null && strList.size() != 0) {
                        for (int j = 0; j < array.length; j++) {
                            int index = array[j];
                            // The first index outside the value list ends that row only; later
                            // indexes in the row are dropped, but the next rows are still read.
                            if (index < strList.size()) {
                                if (nameStr.length() > 0) {
                                    nameStr
                                            .append("; ");
                                }
                                nameStr.append(strList.get(index));
                            } else {
                                break;
                            }
                        }
                    }
                }
                i++;
            }
        }
        if (nameStr.length() > 0) {
            viewHolder.name.setText(nameStr.toString());
            viewHolder.name.setVisibility(View.VISIBLE);
        } else {
            viewHolder.name.setVisibility(View.GONE);
        }
        String state2 = AppState.currentState;
        // A result of 0 picks the failure label and icon, and 1 picks the success ones. Any other
        // result picks the neutral ones. Type 0, 1 and 2 choose query, setting or recovery; any
        // other type sets neither the text nor the icon.
        int result = data.getResult();
        // The type is boxed as Long, and every comparison below unboxes it, including the
        // comparisons with the int literal 1.
        Long type = (long) data.getType();
        if (result == 0L) {
            if (type == 0L) {
                viewHolder.type.setText(CommonHelper.getString2(R.string.query_fail));
                viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_search_no);
            } else if (type == 1) {
                viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_setting_no);
                viewHolder.type.setText(CommonHelper.getString2(R.string.seting_fail));
            } else if (type == 2L) {
                viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_recovery_no);
                viewHolder.type.setText(CommonHelper.getString2(R.string.recovery_fail));
            }
        } else if (result == 1L) {
            if (type == 0L) {
                viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_search_ok);
                viewHolder.type.setText(CommonHelper.getString2(R.string.query_success));
            } else if (type == 1) {
                viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_setteing_ok);
                viewHolder.type.setText(CommonHelper.getString2(R.string.setting_success));
            } else if (type == 2L) {
                viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_recovery_ok);
                viewHolder.type.setText(CommonHelper.getString2(R.string.recovery_success));
            }
        } else if (type == 0L) {
            viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_search);
            viewHolder.type.setText(CommonHelper.getString2(R.string.query));
        } else if (type == 1) {
            viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_setteing);
            viewHolder.type.setText(CommonHelper.getString2(R.string.setting));
        } else if (type == 2L) {
            viewHolder.operateImg.setImageResource(R.drawable.ic_obdgo_coding_recovery);
            viewHolder.type.setText(CommonHelper.getString2(R.string.recovery));
        }
        // The operate button shows only for a successful query or setting. INVISIBLE keeps its
        // space, so the rows stay aligned.
        if (result == 1L && type != 2L) {
            viewHolder.operate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.operate.setVisibility(View.INVISIBLE);
        }

        viewHolder.operate.setOnClickListener(new ClickHandler(3, this, data));
        viewHolder.itemView.setOnClickListener(new DispatchClickListener(1, this, data));
        // The long-press listener also gets the result and the holder, along with the record.
        viewHolder.itemView.setOnLongClickListener(new CodingDataLongClickListener(this, data, result, viewHolder));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Recorded for later layout inflation and kept in the context field.
        this.context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_obdgo_pro_coding_data, parent, false));
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.operate)
        TextView operate;
        @BindView(R.id.operate_image)
        ImageView operateImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The three record actions; the adapter only stores this listener as actionListener.
     */
    public interface OnCodingActionListener {
        void onRestore(CodingData codingData);

        void onDetail(CodingData codingData);

        void onDelete(CodingData codingData);
    }

    /** The callback of a record's long-press popup: its buttons reach this list through it. */
    public static final class AdapterDialogListener implements CodingDataPopup.CodingDataCallback {
        /**
         * The adapter this popup callback acts on.
         */
        public final ProCodingDataAdapter adapter;

        public AdapterDialogListener(ProCodingDataAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
