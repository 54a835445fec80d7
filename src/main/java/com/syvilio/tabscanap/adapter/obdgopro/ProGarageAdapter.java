/*
 * Shows saved garage cars, each row giving year and brand, model and upper-cased VIN, with the
 * first row marked active. Rows come from an AsyncListDiffer whose current list drives both the
 * count and binding; partial updates arrive as payloads whose first element is read as a Bundle.
 * actionListener handles menu action ids by opening the car editor or asking to confirm deletion.
 * The context it uses is captured in onCreateViewHolder, so it is null until at least one row has
 * been created.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.BaseDialog;
import app.listener.ItemClickListener;
import app.popup.GaragePopup;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.activity.tech.AdapterClickListener;
import com.syvilio.tabscanap.bean.intent.GarageEditIntent;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public class ProGarageAdapter extends RecyclerView.Adapter {
    public GaragePopup menu;
    public Context context;

    /**
     * Any shown menu is dismissed first. Action 2 opens A1GarageAddCarActivity in edit mode, with
     * the VIN locked to the garage's own VIN. FLAG_ACTIVITY_NEW_TASK lets the start work from the
     * parent view's context, which need not be an Activity. Action 3 shows a confirmation dialog
     * on the top activity, whose confirm button gets a handler built with the garage. Other ids
     * only dismiss the menu.
     */
    public final GarageMenuListener actionListener = (actionId, garage) -> {
        if (menu != null) {
            menu.dismiss();
        }
        if (actionId == 2) {
            GarageEditIntent intent = new GarageEditIntent();
            intent.setAddCar(false);
            intent.setLockEditVin(true);
            intent.setVinCode(garage.getVin());
            intent.setGarage(garage);
            Intent intents = new Intent();
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intents.setClass(context, A1GarageAddCarActivity.class);
            intents.putExtra("GarageEditIntent", intent);
            context.startActivity(intents);
        } else if (actionId == 3) {
            BaseDialog dialog = new BaseDialog(ActivityStack.getInstance().getTopActivity());
            dialog.showContent(CommonHelper.getString2(R.string.delete_car));
            dialog.showCancelButton(CommonHelper.getString2(R.string.cancel), null);
            dialog.showConfirmButton(CommonHelper.getString2(R.string._continue), new androidx.core.view.a_2(15, garage));
            dialog.show();
        }
    };

    /**
     * Passing this adapter lets the differ dispatch its computed inserts, removes, moves and
     * changes straight to it, so rows must be read from getCurrentList rather than from a separate
     * field.
     */
    public final AsyncListDiffer<Garage> differ = new AsyncListDiffer<>(this, new GarageDiffCallback());

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Garage garage = differ.getCurrentList().get(p);
        // Position 0 is treated as the active car. Binding sets the active flag on the Garage
        // object itself and the activated state on the row, and clears both at other positions, so
        // after a reorder the new first car is marked active once it is rebound.
        if (p == 0) {
            garage.setActive(true);
            viewHolder.itemView.setActivated(true);
        } else {
            garage.setActive(false);
            viewHolder.itemView.setActivated(false);
        }
        viewHolder.itemView.setOnClickListener(new ItemClickListener(6, this, garage));
        viewHolder.itemView.setOnLongClickListener(new GarageMenuLongClickListener(this, garage, viewHolder));
        String name = String.format("%s %s", garage.getYear(), garage.getCarbrand());
        viewHolder.nameView.setText(name);
        viewHolder.modelView.setText(garage.getModel());
        String vin = garage.getVin().toUpperCase();
        viewHolder.vinView.setText(vin);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parents, int p) {
        context = parents.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_a1_add_garage, parents, false);
        return new ViewHolder(view);
    }

    /**
     * With no payloads, this falls back to the base method, which runs the full two-argument bind.
     * Otherwise only the first payload is read as a Bundle, and vin, brand/year and model each
     * replace their text only when present. A Bundle holding just "model" leaves the name and VIN
     * lines untouched, while the active flag and click listeners are still set again.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            String vin = bundle.getString("vin");
            if (!TextUtils.isEmpty(vin)) {
                viewHolder.vinView.setText(vin.toUpperCase());
            }
            String brandName = bundle.getString("brand");
            String year = bundle.getString("year");
            if (!TextUtils.isEmpty(brandName) || !TextUtils.isEmpty(year)) {
                viewHolder.nameView.setText(String.format("%s %s", year, brandName));
            }
            String modelName = bundle.getString("model");
            if (!TextUtils.isEmpty(modelName)) {
                viewHolder.modelView.setText(modelName);
            }
            Garage garage = differ.getCurrentList().get(position);
            if (position == 0) {
                garage.setActive(true);
                viewHolder.itemView.setActivated(true);
            } else {
                garage.setActive(false);
                viewHolder.itemView.setActivated(false);
            }
            viewHolder.itemView.setOnClickListener(new AdapterClickListener(3, this, garage));
            viewHolder.itemView.setOnLongClickListener(new GarageLongClickListener(this, garage, viewHolder));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView, modelView, vinView;

        public ViewHolder(@NonNull View v) {
            super(v);
            nameView = v.findViewById(R.id.name);
            modelView = v.findViewById(R.id.model);
            vinView = v.findViewById(R.id.vin);
        }
    }

    /** Hears the action picked in a garage entry's menu popup: 2 edit, 3 delete. */
    public interface GarageMenuListener extends GaragePopup.GarageCallback {
        void onItemAction(int actionId, Garage garage);
    }
}
