/*
 * Tells DiffUtil how garage entries in a list differ. Items match by id. Contents match on VIN,
 * brand, model, year and last_select. The change payload bundle carries only the fields that
 * changed.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.syvilio.tabscanap.database.Garage;

public class GarageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // An item whose old id is null never matches any new item, so DiffUtil treats it as
        // removed and re-added.
        return ((Garage) oldItem).getId() != null && (((Garage) oldItem).getId().equals(((Garage) newItem).getId()));
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        Garage oldGarage = (Garage) oldItem;
        Garage newGarage = (Garage) newItem;
        // Contents count as equal only when neither garage is active. So any active entry is
        // reported as changed even when all its fields match.
        return TextUtils.equals(oldGarage.getVin(), newGarage.getVin())
                && TextUtils.equals(oldGarage.getCarbrand(), newGarage.getCarbrand())
                && TextUtils.equals(oldGarage.getModel(), newGarage.getModel())
                && TextUtils.equals(oldGarage.getYear(), newGarage.getYear())
                && oldGarage.getLast_select() == newGarage.getLast_select()
                && !oldGarage.isActive() && !newGarage.isActive();
    }

    @Nullable
    @Override
    public final Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
        Garage oldGarage = (Garage) oldItem;
        Garage newGarage = (Garage) newItem;
        // Keys are "vin", "model", and "brand" with "year" together when either of those two
        // changed. For example, a change to the year alone gives a bundle with both brand and
        // year. When only last_select or the active state differs, the bundle is empty.
        Bundle bundle = new Bundle();
        if (!TextUtils.equals(oldGarage.getVin(), newGarage.getVin())) {
            bundle.putString("vin", newGarage.getVin());
        }
        if (!TextUtils.equals(oldGarage.getModel(), newGarage.getModel())) {
            bundle.putString("model", newGarage.getModel());
        }
        if (!TextUtils.equals(oldGarage.getCarbrand(), newGarage.getCarbrand()) || !TextUtils.equals(oldGarage.getYear(), newGarage.getYear())) {
            bundle.putString("brand", newGarage.getCarbrand());
            bundle.putString("year", newGarage.getYear());
        }
        return bundle;
    }
}
