/*
 * Lists the model entries held in CarSession, sorted by model name, with one row per model showing
 * its name and a picture. A picture loads through Glide when the entry has a vehicle image;
 * otherwise a drawable chosen by model type id is used. Tapping a row hands this adapter and the
 * model to a ClickHandler. Because the list is the shared session list, later changes to it appear
 * on the next refresh.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickHandler;
import app.core.CarSession;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.bean.net.VehicleImage;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 关于车型选择
 */
public class ProModelSelectAdapter extends RecyclerView.Adapter {
    /**
     * This empty list is replaced by the session list in the constructor.
     */
    public ArrayList<ProBrandFun> models = new ArrayList<>();
    /**
     * Reset from the parent's context each time a holder is created; it stays null until the first
     * row is created.
     */
    public Context context;
    public final ModelSelectCallback listener;


    public ProModelSelectAdapter(ModelSelectCallback listener) {
        // The adapter sorts the shared CarSession list in place, not a copy, so everyone else holding
        // that list sees the new order.
        models = CarSession.instance.modelFunctions;
        Collections.sort(models, new ModelNameSortComparator());
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return models.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModelHolder modelHolder = (ModelHolder) holder;
        ProBrandFun model = models.get(position);
        // A null entry sets no text or image, but still gets a click listener that carries null.
        if (model != null) {
            modelHolder.modelName.setText(model.getModel());
            int defaultId;
            // Type ids "02", "03" and "04" each pick their own fallback drawable; any other id,
            // such as "01", uses the 01 drawable.
            switch (model.getModelTypeId()) {
                case "02":
                    defaultId = R.drawable.bg_model_typeid_02;
                    break;

                case "03":
                    defaultId = R.drawable.bg_model_typeid_03;
                    break;

                case "04":
                    defaultId = R.drawable.bg_model_typeid_04;
                    break;

                default:
                    defaultId = R.drawable.bg_model_typeid_01;
                    break;
            }
            VehicleImage vehicleImage = model.getVehicleImage();
            if (vehicleImage != null) {
                // The type drawable shows while the image loads and also replaces an image that
                // fails to load.
                Glide
                        .with(modelHolder.carImage.getContext())
                        .load(model.getVehicleImage().getImage())
                        .placeholder(defaultId)
                        .error(defaultId)
                        .apply(imaging.ImageOptions.options)
                        .into(modelHolder.carImage);
            } else {
                // Setting the drawable directly also replaces any picture left from a recycled
                // row.
                modelHolder.carImage.setImageResource(defaultId);
            }
        }
        // A new listener is made on every bind, with kind 4, this adapter and the model.
        holder.itemView.setOnClickListener(new ClickHandler(4, this, model));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Overwritten on each holder creation; every holder here shares the same parent.
        context = viewGroup.getContext();
        return new ModelHolder(LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_model_select, viewGroup, false));
    }

    public final class ModelHolder extends RecyclerView.ViewHolder {
        public final TextView modelName;
        public final ImageView carImage;

        public ModelHolder(@NonNull View itemView) {
            super(itemView);
            modelName = itemView.findViewById(R.id.model);
            carImage = itemView.findViewById(R.id.car_image);
        }
    }


    public interface ModelSelectCallback {

    }
}
