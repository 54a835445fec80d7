/*
 * Shows a form of text inputs in a RecyclerView, one row per InputItem of a CDispInputBeanEvent.
 * Binding a row fills its EditText from the item's text or default under a length-and-mask filter,
 * then writes the shown text back to the item. It also attaches a watcher for that position and
 * loads the item's history into the holder's popup. The adapter keeps the list the event's getter
 * returns without copying it, and notifyData swaps in a new event's list and redraws every row.
 * Only the constructor starts loadInputs.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.MaskInputFilter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispInputBeanEvent;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MPopupWindow;
import com.syvilio.tabscanap.util.NoOpObserver;
import com.syvilio.tabscanap.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import mainthread.MainThreadSchedulers;
import reactive.RxObservable;
import background.BackgroundSchedulers;

public class InputsAdapter extends RecyclerView.Adapter {
    public CDispInputBeanEvent inputBean;
    public List<CDispInputBeanEvent.InputItem> inputItems;
    public Context context;

    /**
     * With no list from the event, the adapter starts with an empty list and loadInputs is not
     * started.
     */
    public InputsAdapter(CDispInputBeanEvent bean) {
        this.inputBean = bean;
        inputItems = new ArrayList<>();
        if (inputBean.getInputItemList() != null) {
            inputItems = inputBean.getInputItemList();
            loadInputs();
        }
    }

    /**
     * Shows the inputs of a new showing of the page, again on the event's own list.
     */
    public final void notifyData(CDispInputBeanEvent bean) {
        this.inputBean = bean;
        if (bean.getInputItemList() != null) {
            inputItems = bean.getInputItemList();
        } else {
            // A missing list becomes an empty one, so getItemCount reports 0.
            inputItems = new ArrayList<>();
        }
        // Unlike the constructor, this does not call loadInputs; every row is rebound.
        notifyDataSetChanged();
    }

    public final void loadInputs() {
        // The source's work runs on the io scheduler and its emissions are observed on the main
        // thread by a NoOpObserver.
        RxObservable.create(new androidx.core.view.a_2(13, this)).observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(BackgroundSchedulers.ioScheduler).subscribe(new NoOpObserver());
    }

    @Override
    public final int getItemCount() {
        // Zero when the list is null.
        return inputItems == null ? 0 : inputItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // The old watcher must come off before setText below; otherwise filling this row would
        // fire the watcher for the position the holder showed last, and that watcher would write
        // into that item.
        if (h.textWatcher != null) {
            h.inputET.removeTextChangedListener(h.textWatcher);
            h.textWatcher = null;
        }
        CDispInputBeanEvent.InputItem inputItem = inputItems.get(position);
        // A null item leaves the holder's views as an earlier bind set them, with no watcher
        // attached.
        if (inputItem != null) {
            List<String> history = inputItem.getTextInputHistory();
            String text = inputItem.getText();
            String def = StringUtils.isBlank(inputItem.getStrDefault()) ? "" : inputItem.getStrDefault();
            // The item's text is used unless isBlank says it is blank; then the default is used,
            // and "" when the default is blank too.
            String value = StringUtils.isBlank(text) ? def : text;

            // The mask's length caps the text, so a 6-character mask keeps at most 6 characters.
            // The mask must be non-null.
            h.inputET.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(inputItem.getStrMask().length()),
                    new MaskInputFilter(inputItem.getStrMask())});
            h.inputET.setText(value);
            // setText runs the filters, so this stores the text as filtered; for example, a
            // default longer than the mask is stored cut to the mask's length.
            inputItem.setText(h.inputET.getText().toString());
            // Each bind replaces the holder's watcher with one for the current position.
            h.textWatcher = new InputTextWatcher(InputsAdapter.this, position);
            // The watcher is added after setText and the write-back, so it sees only later
            // changes.
            h.inputET.addTextChangedListener(h.textWatcher);

            MPopupWindow popupWindow = h.popupWindow;
            // The holder's popup may still hold an earlier row's history, and clearing it first
            // keeps two items' entries from mixing. If history is null or empty, nothing is added.
            if (popupWindow.items != null) {
                popupWindow.items.clear();
            }
            if (history != null) {
                if (history.size() != 0) {
                    for (String v :
                           history ) {
                        MPopupWindow.PopupItem item = new MPopupWindow.PopupItem(v);
                        if (popupWindow.items == null) {
                            popupWindow.items = new ArrayList<>();
                        }
                        // History entries are appended to the popup's list, which is cleared at the
                        // start of each bind.
                        popupWindow.items.add(item);
                    }
                }
            }
            // The listeners are rebuilt on each bind around this row's history list and holder.
            popupWindow.listener = new PopupItemSelectListener(history, h);
            h.promptTV.setText(inputItem.getStrPrompt());
            h.arrowIV.setOnClickListener(new InputPopupClickListener(history, h));
            h.inputET.setOnFocusChangeListener(new InputFocusChangeListener(h));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent's context is kept and reused for every later row and holder.
        if (context == null)
            context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cdisp_input_edittext, parent, false);
        return new ViewHolder(view, context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputET)
        EditText inputET;
        @BindView(R.id.arrowIV)
        ImageView arrowIV;
        @BindView(R.id.promptTV)
        TextView promptTV;
        @BindView(R.id.input_ll)
        LinearLayout inputll;

        public final MPopupWindow popupWindow;

        /**
         * The watcher currently attached to inputET; it is null until the first bind of a non-null
         * item.
         */
        InputTextWatcher textWatcher;

        public ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // ButterKnife.bind above must run first, since it sets inputll, which the popup is
            // created with.
            popupWindow = new MPopupWindow(context, inputll,
                    CommonHelper.getColorRes(R.color.color_gray_dk7),
                    CommonHelper.getColorRes(R.color.color_blue6),
                    CommonHelper.getColorRes(R.color.white));
        }

    }
}
