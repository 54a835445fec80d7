/*
 * Shows a list of buttons in one of two modes that split the same list. Mode 0 shows the leading
 * buttons, up to visibleCount of them. Mode 1 shows the buttons after the first visibleCount.
 * visibleCount is 5 in special mode and 2 otherwise. A click in mode 0 goes to a
 * DispBtnClickListener and a click in mode 1 goes to a BtnItemClickListener; each is built from
 * the adapter and the button's id. notifyData swaps in a new list and mode and redraws every row.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.DispBtnBean;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮列表adapter
 */

public class DispBtnAdapter extends RecyclerView.Adapter {

    public BtnClickListener listener;
    //当前显示的数量
    public int visibleCount = 2;

    public interface BtnClickListener {
        void onBtnClick(int id);
    }

    public List<DispBtnBean> btnList;
    public int mode;

    public DispBtnAdapter(int mode, ArrayList btnlist) {
        this.mode = mode;
        // The given list reference is stored as it is; no copy is made.
        this.btnList = btnlist;
    }

    public void setBtnClickListener(BtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a new button list in the given mode.
     */
    public void notifyData(List<DispBtnBean> btnList, int mode) {
        this.btnList = btnList;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // visibleCount is set here and in getItemCount, so counting and binding use the same value.
        if (ResUtils.isSpecialMode()) {
            visibleCount = 5;
        } else {
            visibleCount = 2;
        }
        return new BtnViewHolder(View.inflate(parent.getContext(), R.layout.cdisp_btn_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BtnViewHolder vh = (BtnViewHolder) holder;
        // mode 1 lists the buttons that follow the visible ones
        if (mode == 1) {
            // Positions are shifted past the visible buttons. With visibleCount 2 and 5 buttons,
            // mode 1 has 3 rows, and positions 0 to 2 bind buttons 2 to 4.
            DispBtnBean db = btnList.get(position + visibleCount);
            vh.btnText.setText(db.getBtn_text());
            int id = db.getDF_FreeBtn_ID();
            boolean enable = db.isEnable();
            // The enabled flag comes from each bean, so a disabled button still shows its text but
            // does not take clicks.
            vh.btnText.setEnabled(enable);
            vh.btnText.setOnClickListener(new BtnItemClickListener(this, id));

        } else {
            DispBtnBean db = btnList.get(position);
            vh.btnText.setText(db.getBtn_text());
            int id = db.getDF_FreeBtn_ID();
            boolean enable = db.isEnable();
            vh.btnText.setEnabled(enable);
            vh.btnText.setOnClickListener(new DispBtnClickListener(this, id));

        }
    }

    @Override
    public int getItemCount() {
        // Recomputed on every count so a change of special mode is picked up before rows are
        // bound.
        visibleCount = ResUtils.isSpecialMode() ? 5 : 2;
        switch (mode) {
            case 0: {
                if (btnList == null) {
                    return 0;
                } else if (btnList.size() > visibleCount + 1) {
                    return visibleCount;
                } else {
                    return btnList.size();
                }
            }
            case 1: {
                if (btnList == null) {
                    return 0;
                } else if (btnList.size() > visibleCount) {
                    // When there are no more than visibleCount buttons, mode 1 has no rows.
                    return btnList.size() - visibleCount;
                } else {
                    return 0;
                }
            }
        }
        // Any mode other than 0 or 1 counts the whole list, and onBindViewHolder then binds it
        // from position 0.
        return btnList == null ? 0 : btnList.size();
    }

    public final class BtnViewHolder extends RecyclerView.ViewHolder {

        public final TextView btnText;

        public BtnViewHolder(View itemView) {
            super(itemView);
            // The button's TextView is looked up by id once per holder and reused on each bind.
            btnText = (TextView) itemView.findViewById(R.id.cdisp_btn);
        }
    }
}
