/*
 * Backs an expandable list from the screen's own row list. Each row is one group with exactly one
 * child, and both group and child resolve to the same RowItem. The group view shows the name and
 * the converted value with unit; the child view shows the help text and the raw range. Group ids
 * are the engine's row indexes rather than positions, and hasStableIds reports them as stable.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;

import java.util.HashSet;
import java.util.List;

/**
 * Live data rows as groups of name and value; an expanded row is a selected one and shows its
 * range and help as its one child.
 */
public final class A1DataStreamAdapter extends BaseExpandableListAdapter {

    /**
     * The list is not copied, so the screen's filtering shows on the next redraw.
     */
    public final List<CDispDataStreamBeanEvent.RowItem> rows;
    /**
     * Row indexes (RowItem.getIndex) the user has expanded.
     */
    public final HashSet<Integer> expandedIndexes = new HashSet<>();

    public A1DataStreamAdapter(List<CDispDataStreamBeanEvent.RowItem> rows) {
        this.rows = rows;
    }

    @Override
    public int getGroupCount() {
        return rows.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every row has its one details child, even when help and range are empty.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rows.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return rows.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only stable if each row's index is unique within the list.
        return rows.get(groupPosition).getIndex();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group and child inflate the same row layout and reuse recycled views, so every bind must
        // set both texts.
        View view = convertView != null ? convertView : View.inflate(parent.getContext(), R.layout.item_a1_livedata, null);
        CDispDataStreamBeanEvent.RowItem row = rows.get(groupPosition);
        ((TextView) view.findViewById(R.id.livedata_name)).setText(row.getStrName());
        ((TextView) view.findViewById(R.id.livedata_value)).setText(row.getShowValueUnit());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(parent.getContext(), R.layout.item_a1_livedata, null);
        // The range reads min, a tilde, max, then the raw unit: 0, 8000 and rpm give "0 ~ 8000
        // rpm". Unlike the group value, it is not converted to the chosen unit system.
        CDispDataStreamBeanEvent.RowItem row = rows.get(groupPosition);
        ((TextView) view.findViewById(R.id.livedata_name)).setText(row.getStrHelp());
        ((TextView) view.findViewById(R.id.livedata_value)).setText(row.getStrMinValue() + " ~ " + row.getStrMaxValue() + " " + row.getStrUnit());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children take no clicks; only group rows respond.
        return false;
    }
}
