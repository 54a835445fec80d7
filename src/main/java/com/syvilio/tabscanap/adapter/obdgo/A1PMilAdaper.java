/*
 * Shows each CDispListBeanEvent.Item as one row and chooses the layout from cell 3 of its string
 * cells. An empty or absent cell 3 gives a plain name and status row, "2" gives a duration row,
 * and any other text gives a value row. Plain and duration rows hide their divider on the last
 * position. Value rows format cell 2 with cell 3 through UnitFormatterRegistry, then either place
 * the text with a car icon and a pro image or replace it with the no-data text. onCreateViewHolder
 * saves the parent's context in a shared field.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.util.CommonHelper;

import app.unit.UnitFormatterRegistry;

import java.util.List;

public class A1PMilAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every item needs cells 1 and 2, and value rows also read cell 3.
     */
    public final List<CDispListBeanEvent.Item> items;
    public Context context;

    public A1PMilAdaper(List<CDispListBeanEvent.Item> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * True for any text Float.valueOf parses to zero or more, e.g. "12.5" or "0"; false for "-1"
     * or "abc".
     */
    private static boolean isNonNegativeNumber(String value) {
        try {
            return Float.valueOf(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        List<String> list = items.get(position).getSingleRowContentList();
        // Lists without cell 3 are treated like an empty cell 3 and use the plain status layout.
        if (list.size() <= 3 || TextUtils.isEmpty(list.get(3))) {
            return 0;
        }
        // Cell 3 equal to exactly "2" selects the duration layout; any other non-empty value
        // selects the value layout.
        if (list.size() > 3 && "2".equals(list.get(3))) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<String> list = items.get(position).getSingleRowContentList();
        if (holder instanceof SMilAdapter) {
            SMilAdapter sMilAdapter = (SMilAdapter) holder;
            sMilAdapter.milTv.setText(list.get(1));
            sMilAdapter.milStatus.setText(list.get(2));
            // The last row hides its divider with INVISIBLE rather than GONE, so the space it
            // takes in the layout stays.
            if (position == getItemCount() - 1) {
                sMilAdapter.view.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof TMilAdapter) {
            TMilAdapter tMilAdapter = (TMilAdapter) holder;
            tMilAdapter.milTv.setText(list.get(1));
            try {
                // value is a duration in seconds
                long nowLong = Long.parseLong(list.get(2));
                // For example, 3725 seconds gives 3725/3600 = 1 h, 3725/60 % 60 = 2 m and 3725 %
                // 60 = 5 s, shown as "1 h : 2 m : 05 s"; only the seconds are zero-padded.
                tMilAdapter.milStatus.setText(String.format("%d h : %d m : %02d s",
                        nowLong / 3600L, nowLong / 60L % 60L, nowLong % 60L));
            } catch (NumberFormatException e) {
                // A value that does not parse as a whole number is shown unchanged.
                tMilAdapter.milStatus.setText(list.get(2));
            }
            if (position == getItemCount() - 1) {
                tMilAdapter.view.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof DMilAdapter) {
            DMilAdapter dMilAdapter = (DMilAdapter) holder;
            dMilAdapter.milTv.setText(list.get(1));
            // The unit-formatted text is set first, and the check below may overwrite it with the
            // no-data text.
            dMilAdapter.milStatus.setText(UnitFormatterRegistry.formatWithUnit(list.get(2), list.get(3)));

            // A non-numeric, negative or empty value shows the no-data text.
            if (!TextUtils.isEmpty(list.get(2)) && isNonNegativeNumber(list.get(2))) {
                dMilAdapter.milStatus.setVisibility(View.VISIBLE);
                dMilAdapter.milStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_a1_mil_car, 0, 0, 0);
                // The cast assumes the status view sits in a RelativeLayout; its params are edited
                // in place and then set back.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dMilAdapter.milStatus.getLayoutParams();
                // The first row gets the first pro image and sits at the start with an 80-pixel
                // start margin, while every later row gets the second image and is centred. Each
                // branch removes the rule the other adds, because a holder may be reused at
                // another position.
                if (position == 0) {
                    dMilAdapter.milPro.setImageResource(R.drawable.ic_a1_mil_pro1);
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    layoutParams.setMarginStart(80);
                } else {
                    dMilAdapter.milPro.setImageResource(R.drawable.ic_a1_mil_pro2);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                dMilAdapter.milStatus.setLayoutParams(layoutParams);
            } else {
                // A missing value is shown by hiding the pro image, setting the no-data text and
                // clearing the car icon.
                dMilAdapter.milPro.setVisibility(View.GONE);
                dMilAdapter.milStatus.setText(CommonHelper.getString2(R.string.no_server_data));
                dMilAdapter.milStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // These three cases match the only types getItemViewType returns; any other value would
        // reach the null return.
        switch (viewType) {
            case 0:
                return new SMilAdapter(LayoutInflater.from(context).inflate(R.layout.item_mil_s, parent, false));
            case 1:
                return new TMilAdapter(LayoutInflater.from(context).inflate(R.layout.item_mil_t, parent, false));
            case 2:
                return new DMilAdapter(LayoutInflater.from(context).inflate(R.layout.item_mil_d, parent, false));
        }
        return null;
    }

    /**
     * View holder for the plain name and status row inflated from item_mil_s; its fields are
     * filled by ButterKnife.bind.
     */
    public class SMilAdapter extends RecyclerView.ViewHolder {
        @BindView(R.id.mil_tv)
        TextView milTv;
        @BindView(R.id.mil_status)
        TextView milStatus;
        @BindView(R.id.view)
        View view;

        public SMilAdapter(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * View holder for the duration row inflated from item_mil_t; its fields are filled by
     * ButterKnife.bind.
     */
    public class TMilAdapter extends RecyclerView.ViewHolder {
        @BindView(R.id.mil_tv)
        TextView milTv;
        @BindView(R.id.mil_status)
        TextView milStatus;
        @BindView(R.id.view)
        View view;

        public TMilAdapter(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * View holder for the value row inflated from item_mil_d; its fields are filled by
     * ButterKnife.bind.
     */
    public class DMilAdapter extends RecyclerView.ViewHolder {
        @BindView(R.id.mil_tv)
        TextView milTv;
        @BindView(R.id.mil_status)
        TextView milStatus;
        @BindView(R.id.pro)
        ImageView milPro;

        public DMilAdapter(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
