/*
 * Lays out a row of buttons for an input event. OK and Cancel come first, then any buttons the
 * event supplies, and all share one width that the constructor works out once from the screen
 * width. Each bound row shows its button's text and gets an InputConfirmListener built from the
 * adapter and that button's id.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispInputBeanEvent;
import com.syvilio.tabscanap.util.ResUtils;

import app.dispatch2.ScreenInfo;
import app.menu.InputConfirmListener;

import java.util.ArrayList;

public class ButtonsAdapter extends RecyclerView.Adapter {

    public Context context;

    public CDispInputBeanEvent inputEvent;
    public CDispInputBeanEvent.InputItem inputItem;
    public final ArrayList buttons;
    public final CDispInputBeanEvent.ButtonItem okButton;
    public final CDispInputBeanEvent.ButtonItem cancelButton;
    public int buttonWidth;
    public String label;

    public ButtonActionListener clickListener;

    public ButtonsAdapter(CDispInputBeanEvent inputEvent) {
        this.inputEvent = inputEvent;
        buttons = new ArrayList();
        // The ids set on OK and Cancel here are what the row's click listener receives for these
        // two buttons.
        okButton = new CDispInputBeanEvent.ButtonItem(ResUtils.getString2(R.string.OK)).setDF_FreeBtn_ID(50331648);
        cancelButton = new CDispInputBeanEvent.ButtonItem(ResUtils.getString2(R.string.cancel)).setDF_FreeBtn_ID(50331903);
        buttons.add(okButton);
        buttons.add(cancelButton);
        // With no event buttons the list holds just OK and Cancel.
        if (this.inputEvent.getButtonItemList() != null) {
            buttons.addAll(this.inputEvent.getButtonItemList());
        }

        // Split the screen width evenly between the buttons, leaving a margin around each
        int w = ScreenInfo.screenWidth;
        int margin = ResUtils.getDimensionPx(R.dimen.dp_15);
        // getItemCount is at least 2 here, since OK and Cancel are always added. Example: screen
        // width 1080, margin 45 and 4 buttons give (1080 - 5 * 45) / 4 = 855 / 4 = 213 by integer
        // division.
        buttonWidth = (w - (getItemCount() + 1) * margin) / getItemCount();
    }

    public interface ButtonActionListener {
        void onButtonClick(int buttonid);
    }

    @Override
    public int getItemCount() {
        return buttons == null ? 0 : buttons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        final CDispInputBeanEvent.ButtonItem buttonItem = (CDispInputBeanEvent.ButtonItem) buttons.get(position);
        // The width is written into the row's layout params on every bind, so each reused holder
        // gets the computed width too.
        ViewGroup.LayoutParams lp = vh.buttonBTN.getLayoutParams();
        lp.width = buttonWidth;
        vh.buttonBTN.setLayoutParams(lp);
        vh.buttonBTN.setText(buttonItem.getStrButtonText());
        final int did = buttonItem.getDF_FreeBtn_ID();
        vh.buttonBTN.setOnClickListener(new InputConfirmListener(this, did));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is taken from the parent each time a row is created and then used to inflate the
        // button layout.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_cdisp_input_button, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.buttonBTN)
        TextView buttonBTN;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills buttonBTN from the row view through the matching ViewHolder
            // binding class.
            ButterKnife.bind(this, view);
        }
    }
}
