/*
 * Renders expert input entries, each a name label plus up to three edit fields filled from the
 * entry's values. Binding shows only as many fields as there are values and attaches focus
 * listeners that receive this adapter, the entry and its holder. InputTextWatcher writes typed
 * text back into its entry at its index and reports the changed entry through the listener. The
 * entry's refresh flag, cleared at the end of each bind, makes the watcher ignore text while that
 * entry is flagged.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscanap.activity.obdgopro.ProExpertInputActivity;
import com.syvilio.tabscanap.bean.diag.CDispInputExpertEvent.InputExpertItem;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertInputBinding;
import com.xiaomi.push.e1_2;

import java.util.ArrayList;
import java.util.List;

import text.VinTransformationMethod;
import watcher.SimpleTextWatcher;

public class ProExpertInputItemAdapter extends RecyclerView.Adapter {

    public final InputChangeListener listener;

    public List<InputExpertItem> items = new ArrayList<>();
    public final ProExpertInputItemAdapter.InputTextWatcher textWatcher;

    /**
     * The activity listener is stored as the InputChangeListener that receives every accepted
     * edit.
     */
    public ProExpertInputItemAdapter(List<InputExpertItem> items, ProExpertInputActivity.InputActivityListener action) {
        textWatcher = new ProExpertInputItemAdapter.InputTextWatcher();
        this.items = items;
        this.listener = action;
    }

    @Override
    public final int getItemCount() {
        return e1_2.s(items) ? 0 : items.size();
    }

    /**
     * Holds one entry and one value slot at a time in public fields, and writes typed text to
     * whichever entry and slot they currently name.
     */
    public final class InputTextWatcher extends SimpleTextWatcher {

        public InputExpertItem item;
        public int index;

        @Override
        public final void afterTextChanged(Editable s) {
            // Nothing is written when no entry is set or the entry is flagged for refresh. Text
            // identical to the stored slot value is skipped, so no redundant change is reported.
            // If index is past the end of values, the comparison is skipped and resetValue is
            // called anyway.
            if (item == null || item.isItemRefresh()) return;
            if (item.getValues().length > index && TextUtils.equals(s, item.getValues()[index]))
                return;
            item.resetValue(index, s.toString());
            if (listener != null) {
                InputExpertItem expertItem = item;
                listener.itemChange(expertItem);
            }
        }
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InputViewHolder viewHolder = (InputViewHolder) holder;
        InputExpertItem item = items.get(position);
        viewHolder.binding.nameText.setText(item.getStrName());
        String[] values = item.getValues();
        // All three fields are hidden first because holders are recycled: a holder that last
        // showed three values would otherwise keep extra fields visible for an entry with fewer.
        // With two values, edit1 and edit2 become visible and edit3 stays hidden. Values after the
        // third are not shown.
        viewHolder.binding.edit1.setVisibility(View.GONE);
        viewHolder.binding.edit2.setVisibility(View.GONE);
        viewHolder.binding.edit3.setVisibility(View.GONE);
        if (values == null || values.length == 0) {
            item.getStrName();
        } else {
            if (values.length > 0) {
                viewHolder.binding.edit1.setVisibility(View.VISIBLE);
                viewHolder.binding.edit1.setTransformationMethod(new VinTransformationMethod());
                viewHolder.binding.edit1.setText(values[0]);
            }
            if (values.length > 1) {
                viewHolder.binding.edit2.setVisibility(View.VISIBLE);
                viewHolder.binding.edit2.setTransformationMethod(new VinTransformationMethod());
                viewHolder.binding.edit2.setText(values[1]);
            }

            if (values.length > 2) {
                viewHolder.binding.edit3.setVisibility(View.VISIBLE);
                viewHolder.binding.edit3.setTransformationMethod(new VinTransformationMethod());
                viewHolder.binding.edit3.setText(values[2]);
            }

            // Focus listeners go on all three fields, including hidden ones, and are replaced on
            // every bind so they refer to the entry now shown.
            viewHolder.binding.edit1.setOnFocusChangeListener(new ExpertInputFocusFirstListener(this, item, viewHolder));
            viewHolder.binding.edit2.setOnFocusChangeListener(new ExpertInputFocusSecondListener(this, item, viewHolder));
            viewHolder.binding.edit3.setOnFocusChangeListener(new ExpertInputFocusThirdListener(this, item, viewHolder));
        }
        // Clearing the refresh flag after the fields are filled lets InputTextWatcher start
        // accepting edits for this entry.
        item.setItemRefresh(false);

    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemObdgoProExpertInputBinding binding = ItemObdgoProExpertInputBinding.inflate(layoutInflater, parent, false);

        return new InputViewHolder(binding);
    }


    public interface InputChangeListener {
        void itemChange(InputExpertItem item);
    }

    public static final class InputViewHolder extends RecyclerView.ViewHolder {

        public final ItemObdgoProExpertInputBinding binding;

        public InputViewHolder(@NonNull ItemObdgoProExpertInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
