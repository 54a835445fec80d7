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

/**
 * Adapter with two row types: SELECT rows built as OutHolder and SELECT_SUB rows built as
 * InHolder.
 */
public class SelectsAdapter extends RecyclerView.Adapter {

	public static final int SELECT = 0;
	public static final int SELECT_SUB = 1;

	public Context context;

	static {
		// Creating a Handler in a static block ties it to the thread that loads the class, which
		// needs a Looper on that thread.
		new Handler();
	}

	public SelectsAdapter() {

	}

	@Override
	public final int getItemViewType(int position) {
		// Throws if called; with zero items RecyclerView does not ask for a view type.
		throw null;
	}

	@Override
	public final int getItemCount() {
		// Zero rows, so neither getItemViewType nor onBindViewHolder runs.
		return 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		BaseViewHolder holder1 = (BaseViewHolder<?>) holder;
		throw null;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (context == null) {
			context = parent.getContext();
		}
		RecyclerView.ViewHolder vh = null;
		// Any view type other than SELECT or SELECT_SUB returns null, which RecyclerView rejects.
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

	/**
	 * Inner classes, not static ones, so every holder keeps a reference to its adapter.
	 */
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
