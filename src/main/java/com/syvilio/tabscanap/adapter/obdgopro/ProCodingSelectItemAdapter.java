/*
 * Shows a list of strings as selectable rows, drawn as checkboxes or as radio buttons according to
 * one flag fixed at construction. onCreateViewHolder inflates one row layout that holds both
 * widgets. onBindViewHolder hides the unused widget and labels the other with the string at that
 * position.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;

import java.util.ArrayList;
import java.util.List;

public class ProCodingSelectItemAdapter extends RecyclerView.Adapter {
    public final List<String> items;
    /**
     * Set once in the constructor: true gives every row a checkbox, false gives every row a radio
     * button.
     */
    public final boolean isMultiSelect;
    public Context context;

    public ProCodingSelectItemAdapter(ArrayList<String> dataSource, boolean isMultiSelect) {
        // The caller's list is kept by reference, so the rows follow its contents once the caller
        // notifies the adapter.
        items = dataSource;
        this.isMultiSelect = isMultiSelect;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured from the parent on every create; it stays null until the first row has been
        // created.
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_coding_data_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String item = items.get(position);

        if (isMultiSelect) {
            // Both widgets sit in the same row layout, so the unused one must be hidden
            // explicitly, and a recycled row keeps whatever visibility it was last given.
            viewHolder.radiobutton.setVisibility(View.GONE);
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.checkbox.setText(item);
            // Every bound row is shown checked, whatever state the recycled widget had before.
            viewHolder.checkbox.setChecked(true);
        } else {
            viewHolder.checkbox.setVisibility(View.GONE);
            viewHolder.radiobutton.setVisibility(View.VISIBLE);
            viewHolder.radiobutton.setText(item);
            viewHolder.radiobutton.setChecked(true);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.radiobutton)
        AppCompatRadioButton radiobutton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
