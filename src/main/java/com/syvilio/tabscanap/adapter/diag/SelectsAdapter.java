/*
 * Lists select items as one flat RecyclerView. Each item gets a header row with its prompt and a
 * summary of chosen values, followed by one check-box row per value. setItems flattens the items
 * into rows, which getItemViewType, getItemCount and onBindViewHolder all index by position. A tap
 * on a value row changes the item's current selections in place and redraws every row, so the
 * checks and the header summary agree.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectsAdapter extends RecyclerView.Adapter {

	/**
	 * View types: SELECT for an item's header row, SELECT_SUB for a value row.
	 */
	public static final int SELECT = 0;
	public static final int SELECT_SUB = 1;

	public Context context;
	public List<CDispSelectBeanEvent.SelectItem> selectItems = new ArrayList<>();
	/**
	 * Each row's item index and value index: an item's own row (SELECT) has value index -1 and is
	 * followed by a row for each of its values (SELECT_SUB).
	 */
	public final ArrayList<int[]> rows = new ArrayList<>();

	static {
		new Handler();
	}

	public SelectsAdapter() {

	}

	/**
	 * For example, items with 2 and 1 values give rows {0,-1}, {0,0}, {0,1}, {1,-1}, {1,0}, five
	 * in all. Each item's getStrValue must be non-null, and the list passed in is kept, not
	 * copied.
	 */
	public final void setItems(List<CDispSelectBeanEvent.SelectItem> items) {
		selectItems = items;
		rows.clear();
		for (int i = 0; i < items.size(); i++) {
			for (int j = -1; j < items.get(i).getStrValue().size(); j++) {
				rows.add(new int[]{i, j});
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public final int getItemViewType(int position) {
		return rows.get(position)[1] < 0 ? SELECT : SELECT_SUB;
	}

	@Override
	public final int getItemCount() {
		return rows.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		BaseViewHolder holder1 = (BaseViewHolder<?>) holder;
		CDispSelectBeanEvent.SelectItem item = selectItems.get(rows.get(position)[0]);
		int value = rows.get(position)[1];
		if (holder1 instanceof OutHolder) {
			// The prompt, and the values chosen now.
			StringBuilder chosen = new StringBuilder();
			// Values are listed in the order of getCurrSelects, so selections {2, 0} over values
			// a, b, c give "c, a".
			for (int index : item.getCurrSelects()) {
				chosen.append(chosen.length() > 0 ? ", " : "").append(item.getStrValue().get(index));
			}
			((OutHolder) holder1).promptTV.setText(item.getStrPrompt());
			((OutHolder) holder1).selectedTV.setText(chosen);
			return;
		}
		InHolder in = (InHolder) holder1;
		in.selectTV.setText(item.getStrValue().get(value));
		in.selectCB.setChecked(item.getCurrSelects().contains(value));
		// A tap on the row or its box chooses the value: it is ticked or unticked among several, or
		// replaces the one chosen.
		View.OnClickListener choose = v -> {
			// In single-select mode the selections are cleared first, so the remove below finds
			// nothing and the tapped value is added. Tapping the chosen value again therefore
			// keeps it chosen.
			if (!item.isMultiSelect()) {
				item.getCurrSelects().clear();
			}
			// The cast boxes value, so the element equal to it is removed; on a List, remove(int)
			// would instead drop the element at that position.
			if (!item.getCurrSelects().remove((Integer) value)) {
				item.getCurrSelects().add(value);
			}
			// Rebinding every row resets the box the CheckBox toggled on its own and also
			// refreshes the header's summary, which sits in a different row.
			notifyDataSetChanged();
		};
		in.itemView.setOnClickListener(choose);
		// The box handles its own clicks, so the row's listener alone would miss taps on it.
		in.selectCB.setOnClickListener(choose);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (context == null) {
			context = parent.getContext();
		}
		RecyclerView.ViewHolder vh = null;
		// A view type other than SELECT or SELECT_SUB returns null.
		switch (viewType) {
		case SELECT:
			vh = new OutHolder(androidx.concurrent.futures.a_2.b(parent, R.layout.item_cdisp_select_select, parent, false));
			break;
		case SELECT_SUB:
			vh = new InHolder(androidx.concurrent.futures.a_2.b(parent, R.layout.item_cdisp_select_select_sub, parent, false));
			break;
		}
		return vh;
	}

	public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

		public BaseViewHolder(View v) {
			super(v);
		}
	}

	public class InHolder extends BaseViewHolder<String> {

		@BindView(R.id.selectCB)
		CheckBox selectCB;
		@BindView(R.id.selectTV)
		TextView selectTV;

		public InHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

	}

	public class OutHolder extends BaseViewHolder<CDispSelectBeanEvent.SelectItem> {

		@BindView(R.id.promptTV)
		TextView promptTV;
		@BindView(R.id.selectedTV)
		TextView selectedTV;

		public OutHolder(View v) {
			super(v);

			ButterKnife.bind(this, v);
		}

	}
}
