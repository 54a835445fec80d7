/*
 * Lays out a row of action buttons from ExpertFreeBtn entries, sizing each button by how many
 * there are and by whether the app is in special mode. updateButtons is the refresh entry point: a
 * changed count swaps the whole list, while an equal count rebinds only the entries flagged for
 * refresh. Button clicks go to ProActionClickListener with this adapter and the button's data.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProActionClickListener;
import com.syvilio.tabscanap.bean.diag.ExpertFreeBtn;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertBtnBinding;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import java.util.List;

public class ProExpertBtnAdapter extends RecyclerView.Adapter {

    public List<ExpertFreeBtn> buttons;

    public final ProExpertBtnAdapter.ButtonClickListener listener;


    public ProExpertBtnAdapter(List<ExpertFreeBtn> buttons, ProExpertBtnAdapter.ButtonClickListener listener) {
        this.buttons = buttons;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return e1_2.s(buttons) ? 0 : buttons.size();
    }

    /**
     * When the sizes differ, the new list replaces the old one and every row is rebound. When they
     * match, only entries whose refresh flag is set are copied into the current list at the same
     * index and rebound; the rest of the current list keeps its old objects. With three old and
     * three new buttons where only index 1 is flagged, just position 1 rebinds.
     */
    public final void updateButtons(List<ExpertFreeBtn> buttons) {
        if (this.buttons.size() != buttons.size()) {
            this.buttons = buttons;
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < buttons.size(); i++) {
                ExpertFreeBtn item = buttons.get(i);
                if (item.isBtnRefresh()) {
                    // Clearing the flag before storing means a later update that passes the same
                    // object does not rebind it again.
                    item.setBtnRefresh(false);
                    this.buttons.set(i, item);
                    notifyItemChanged(i);
                }
            }
        }
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
        ExpertFreeBtn button = buttons.get(position);
        ViewGroup.LayoutParams layoutParams = viewHolder.binding.button.getLayoutParams();
        // With more than one button, each gets the narrow dp_150 width in either mode. A lone
        // button widens to dp_330 normally or to dp_250 in special mode.
        if (!CommonHelper.isSpecialMode()) {
            if (getItemCount() > 1) {
                layoutParams.width = CommonHelper.getDimensionPx(R.dimen.dp_150);
            } else {
                layoutParams.width = CommonHelper.getDimensionPx(R.dimen.dp_330);
            }
        } else {
            if (getItemCount() > 1) {
                layoutParams.width = CommonHelper.getDimensionPx(R.dimen.dp_150);
            } else {
                layoutParams.width = CommonHelper.getDimensionPx(R.dimen.dp_250);
            }
        }
        viewHolder.binding.button.setLayoutParams(layoutParams);
        viewHolder.binding.button.setText(button.getStrButtonText());
        viewHolder.binding.button.setEnabled(button.isEnable());
        viewHolder.binding.button.setOnClickListener(new ProActionClickListener(3, this, button));
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemObdgoProExpertBtnBinding binding = ItemObdgoProExpertBtnBinding.inflate(layoutInflater, parent, false);
        return new ButtonViewHolder(binding);
    }


    public interface ButtonClickListener {
        void onButtonClick(int index);
    }

    public final class ButtonViewHolder extends RecyclerView.ViewHolder {

        public final ItemObdgoProExpertBtnBinding binding;

        public ButtonViewHolder(@NonNull ItemObdgoProExpertBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
