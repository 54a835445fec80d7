/*
 * Lists car models for selection, each row showing the model name and a vehicle image, with a
 * placeholder drawable chosen by the model's type id. The constructor takes the shared unique
 * model list from BrandSelectManager and sorts it in place by model name, so the manager's list is
 * reordered too. On bind, a ClickHandler holding this adapter and the row's model is set on each
 * row, and the callback passed in is kept for selection.
 */
package com.syvilio.tabscanap.adapter.tech;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickHandler;
import app.brand.select.BrandSelectManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.bean.net.VehicleImage;
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog.ModelPanel.BrandDialogModelSelector;

import imaging.ImageOptions;

import java.util.ArrayList;
import java.util.Collections;

public class ModelSelectAdapter extends RecyclerView.Adapter<ModelSelectAdapter.ModelViewHolder> {

    public final ModelSelectCallback callback;
    public Context context;
    public ArrayList<ProBrandFun> models = new ArrayList<>();

    public ModelSelectAdapter(BrandDialogModelSelector callback) {
        // Holds the manager's list itself rather than a copy, replacing the empty list from the
        // field initializer.
        models = BrandSelectManager.instance.uniqueBrandFuns;
        Collections.sort(models, new ModelNameComparator());

        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ModelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_model_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        ProBrandFun model = models.get(position);
        if (model != null) {
            holder.modelName.setText(model.getModel());

            int placeholderResId;
            // Type ids 02, 03 and 04 get their own drawable, while 01 and any other id fall back
            // to the 01 drawable; the id must not be null, since switching on a null String
            // throws.
            switch (model.getModelTypeId()) {
                case "02":
                    placeholderResId = R.drawable.bg_model_typeid_02;
                    break;
                case "03":
                    placeholderResId = R.drawable.bg_model_typeid_03;
                    break;
                case "04":
                    placeholderResId = R.drawable.bg_model_typeid_04;
                    break;
                case "01":
                default:
                    placeholderResId = R.drawable.bg_model_typeid_01;
                    break;
            }
            VehicleImage vehicleImage = model.getVehicleImage();
            ImageView imageView = holder.carImage;
            // With an image, Glide shows the type placeholder while loading and again if loading
            // fails; without one, the placeholder is set directly.
            if (vehicleImage != null) {
                RequestBuilder<Drawable> firstRequest = Glide.with(imageView.getContext())
                        .load(model.getVehicleImage().getImage())
                        .placeholder(placeholderResId)
                        .error(placeholderResId)
                        .diskCacheStrategy(ImageOptions.DEFAULT_OPTIONS);
                firstRequest.into(imageView);
            } else {
                imageView.setImageResource(placeholderResId);
            }
        }
        // Set even when the model is null, so a tap on such a row still passes null through.
        holder.itemView.setOnClickListener(new ClickHandler(5, this, model));
    }

    public interface ModelSelectCallback {
        void onModelSelected(ProBrandFun model);
    }

    public final class ModelViewHolder extends RecyclerView.ViewHolder {
        public final TextView modelName;
        public final ImageView carImage;

        public ModelViewHolder(@NonNull View itemView) {
            super(itemView);
            modelName = itemView.findViewById(R.id.model);
            carImage = itemView.findViewById(R.id.car_image);
        }
    }
}
