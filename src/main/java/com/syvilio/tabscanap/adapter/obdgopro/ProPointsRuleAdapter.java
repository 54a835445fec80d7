/*
 * Shows a list of point rules, one row each, with the rule's title and the text returned by
 * getContext. The list is held by reference, so after changing it the caller must call one of the
 * adapter's notify methods.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.PointRule;

import java.util.List;

public class ProPointsRuleAdapter extends RecyclerView.Adapter {
    /**
     * Must not be null, because getItemCount reads its size without a check.
     */
    public final List<PointRule> points;

    public ProPointsRuleAdapter(List<PointRule> points) {
        this.points = points;
    }

    @Override
    public final int getItemCount() {
        return points.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PointRule rule = points.get(position);
        viewHolder.title.setText(rule.getTitle());
        viewHolder.content.setText(rule.getContext());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(androidx.concurrent.futures.a_2.b(viewGroup,
                R.layout.item_obdgo_pro_coding_points_rule
                , viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView content;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The title view is looked up with an id from butterknife.R instead of the app's own
            // R.
            this.title = view.findViewById(butterknife.R.id.title);
            this.content = view.findViewById(R.id.content);

        }
    }

}
