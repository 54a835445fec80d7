/*
 * Inflates result rows from item_cdisp_vehicle_vehicleresult, each with a result text and an arrow
 * image, but reports zero rows.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;

public class VehicleResultsAdapter extends RecyclerView.Adapter {

	public Context context;

	@Override
	public final int getItemCount() {
		// With a count of zero, RecyclerView creates no holders and does not call
		// onBindViewHolder.
		return 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder h = (ViewHolder) holder;
		throw null;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The first parent's context is cached and reused for all later inflation.
		if (context == null)
			context = parent.getContext();
		View view = LayoutInflater.from(context)
				.inflate(R.layout.item_cdisp_vehicle_vehicleresult, parent, false);
		return new ViewHolder(view);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.resultTV)
		TextView resultTV;
		@BindView(R.id.arrowIV)
		ImageView arrowIV;

		public ViewHolder(View view) {
			super(view);
			// ButterKnife.bind fills resultTV and arrowIV through
			// VehicleResultsAdapter$ViewHolder_ViewBinding.
			ButterKnife.bind(this, view);
		}
	}
}
