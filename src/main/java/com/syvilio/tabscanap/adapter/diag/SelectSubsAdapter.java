/*
 * Inflates check-box rows from item_cdisp_select_select_sub, the same layout SelectsAdapter uses
 * for its value rows, but reports a count of zero.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;

public class SelectSubsAdapter extends RecyclerView.Adapter {
    public Context context;

    @Override
    public final int getItemCount() {
        // With zero rows, RecyclerView asks for no holders and does not call onBindViewHolder.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        TextView selectTV = h.selectTV;
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent's context is cached and used for all later inflation.
        if (context == null)
            context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cdisp_select_select_sub, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCB)
        CheckBox selectCB;
        @BindView(R.id.selectTV)
        TextView selectTV;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills selectCB and selectTV through
            // SelectSubsAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
