/*
 * Feeds a list view from a list of Iupr entries, each row showing the entry's name and its status.
 * Rows are inflated only when no recycled view is passed in. The holder is stored in the view's
 * tag, so rebinding skips the id lookups.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.Iupr;

import java.util.List;

public final class IuprAdapter extends BaseAdapter {
    public final List<Iupr> iuprs;

    public IuprAdapter(List<Iupr> iuprs) {
        this.iuprs = iuprs;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty.
        return iuprs == null ? 0 : iuprs.size();
    }

    @Override
    public final Object getItem(int arg0) {
        return null;
    }

    @Override
    public final long getItemId(int arg0) {
        return 0;
    }

    @Override
    public final View getView(int pos, View conView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (conView == null) {
            // Inflated with no parent, so the list view attaches the row itself when it is shown.
            conView = View.inflate(viewGroup.getContext(), R.layout.item_iupr, null);
            viewHolder = new ViewHolder(conView);
            conView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) conView.getTag();
        }

        Iupr iupr = iuprs.get(pos);
        viewHolder.name.setText(iupr.getIupr_name());
        viewHolder.dec.setText(iupr.getIupr_status());
        // The marker view appears under the final row only. It is hidden again when a recycled
        // view is reused for an earlier position.
        if (pos == getCount() - 1) {
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view.setVisibility(View.GONE);
        }
        return conView;
    }

    public class ViewHolder {
        @BindView(R.id.dtc_name)
        TextView name;
        @BindView(R.id.dtc_dec)
        TextView dec;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View views) {
            ButterKnife.bind(this, views);
        }
    }
}
