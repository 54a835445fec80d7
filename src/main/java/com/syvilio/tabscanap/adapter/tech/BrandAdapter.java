/*
 * Shows a list of ProBrand items in a RecyclerView, one data-bound row each, with the name, the
 * description and a logo loaded by Glide. onCreateViewHolder inflates the row through data binding
 * and saves the parent's context. onBindViewHolder then fetches that binding back from the row
 * view, fills it, and sets a ClickDispatcher carrying the brand on the row's root layout.
 */
package com.syvilio.tabscanap.adapter.tech;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.databinding.ItemTechBrandBinding;

import java.util.ArrayList;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {

    /**
     * Filled once by the constructor with a copy of the given items, so later changes to the
     * caller's list do not reach the adapter; being a raw type, each element is cast to ProBrand
     * when bound.
     */
    public final ArrayList brands = new ArrayList<ProBrand>();
    public Context context;

    public BrandAdapter(ArrayList arrayList) {
        brands.addAll(arrayList);
    }

    @Override
    public int getItemCount() {
        return brands == null ? 0 : brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Works because onCreateViewHolder inflated the row with DataBindingUtil, which attaches
        // the binding to the root view.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ProBrand proBrand = (ProBrand) brands.get(position);

        ItemTechBrandBinding ib = (ItemTechBrandBinding) binding;
        ib.nameText.setText(proBrand.getBrandName());
        ib.titleText.setText(proBrand.getDescription());
        Glide.with(context)
                .load(proBrand.getImage())
                .into(ib.logoImage);

        ClickDispatcher clickHandler = new ClickDispatcher(8, proBrand);
        ib.rootLayout.setOnClickListener(clickHandler);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_tech_brand,
                parent, false);
        return new ViewHolder(binding.getRoot());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
