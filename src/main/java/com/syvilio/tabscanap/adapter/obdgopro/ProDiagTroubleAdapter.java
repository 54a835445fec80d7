/*
 * Shows trouble codes grouped by state, one row per map entry, each with a titled header and a
 * nested list of that group's items. The key list is taken once from the map at construction. Each
 * bind reads the group for its position's key and titles it from the first item plus the group
 * size. It then colors and flags the row by position and hands the group to a new
 * ProDiagTroubleListAdapter.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProDiagTroubleAdapter extends RecyclerView.Adapter {

    public ArrayList groupKeys;  //current trouble , history trouble , permanent trouble code key.
    /**
     * Iterated in insertion order, which fixes both row order and which group gets which color and
     * flag.
     */
    public final LinkedHashMap<String, List<CDispTroubleBeanEvent.TroubleItem>> groups;
    public Context context;

    public ProDiagTroubleAdapter(LinkedHashMap<String, List<CDispTroubleBeanEvent.TroubleItem>> groups) {
        this.groups = groups;
        // The keys are copied once here, in the map's insertion order; groups must be non-null
        // because keySet is called on it.
        groupKeys = new ArrayList(groups.keySet());
    }

    @Override
    public final int getItemCount() {
        return null != groups ? groups.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String keys = (String) groupKeys.get(position);
        List<CDispTroubleBeanEvent.TroubleItem> troubleItems = groups.get(keys);
        // A missing or empty group returns without touching the views.
        if (null == troubleItems || troubleItems.size() == 0)
            return;
        CDispTroubleBeanEvent.TroubleItem troubleItem = troubleItems.get(0);

        // For example, three items whose first has states_text "S" give the title "S(3)"; only the
        // first item's text is used.
        viewHolder.title.setText(troubleItem.states_text + "(" + troubleItems.size() + ")");

        Drawable drawable;
        // Color and flag depend on position, not on the key. Row 0 is red with the current flag,
        // row 1 yellow with the history flag, and every later row gray with the permanent flag, so
        // a map holding only a history group would still show it red.
        if (position == 0) {
            viewHolder.title.setTextColor(ResUtils.getColorRes(R.color.a1_red));
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_obdgo_pro_dtc_current_flag);
        } else if (position == 1) {
            viewHolder.title.setTextColor(ResUtils.getColorRes(R.color.a1_yellow));
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_obdgo_pro_dtc_history_flag);
        } else {
            viewHolder.title.setTextColor(ResUtils.getColorRes(R.color.color_gray_dk5));
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_obdgo_pro_dtc_permanent_flag);
        }
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Places the flag left of the title, using the bounds set just above.
        viewHolder.title.setCompoundDrawables(drawable, null, null, null);

        // A new child adapter and layout manager are made on every bind, both using the context
        // from onCreateViewHolder.
        ProDiagTroubleListAdapter proDiagTroubleListAdapter = new ProDiagTroubleListAdapter(troubleItems);
        NoScrollDefaultLayoutManager linearLayoutManager = new NoScrollDefaultLayoutManager(context);
        viewHolder.list.setLayoutManager(linearLayoutManager);
        viewHolder.list.setAdapter(proDiagTroubleListAdapter);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_diag_trouble, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_diag_trouble_title)
        TextView title;
        @BindView(R.id.item_diag_trouble_list)
        RecyclerView list;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
