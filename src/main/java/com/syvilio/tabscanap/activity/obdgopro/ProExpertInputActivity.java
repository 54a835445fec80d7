/*
 * Shows an expert input event from the diagnosis as editable rows in a vertical list, with an
 * optional horizontal row of buttons. Everything arrives through handleCdispEvent, which stores
 * the event in inputEvent and creates or updates the two adapters, clearing the event's refresh
 * flags once they are applied. getLayoutView must run first, because it sets binding and
 * headerBinding, which the other methods use. Back sends a flag through the event instead of
 * closing the screen.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertBtnAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertInputItemAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispInputExpertEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.databinding.ActObdgoProExpertInputBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.xiaomi.push.ApiClient;
import app.callbacks.BackPressAction2;
import app.dispatch.ActionHandler;
import statusbar.ImmersionBarHelper;

import java.util.List;

public class ProExpertInputActivity extends BaseWithLayoutActivity {

    public ActObdgoProExpertInputBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    public CDispInputExpertEvent inputEvent;
    public ProExpertInputItemAdapter itemAdapter;
    public ProExpertBtnAdapter btnAdapter;

    /**
     * Created with the activity and passed to the button adapter when that adapter is first built.
     */
    public final ActionHandler btnListener = new ActionHandler(7, this);

    @Override
    public final View getLayoutView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_expert_input,
                null, false);
        headerBinding = binding.header;
        headerBinding.setTitleAction(new BackPressAction2(1, this));
        return binding.getRoot();
    }

    /**
     * Nothing is set up here; content appears only once handleCdispEvent receives an event.
     */
    @Override
    public final void onLayoutReady() {

    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        BaseBeanEvent be = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (be instanceof CDispInputExpertEvent) {
            inputEvent = (CDispInputExpertEvent) be;
            if (inputEvent == null) {
                return;
            }
            // The title follows each event's caption.
            headerBinding.titleText.setText(inputEvent.getStrCaption());

            // A missing adapter forces a build even when the flag is not set, so the first event
            // always shows its rows. Clearing the flag makes a later pass skip them unless it is
            // set again.
            if (inputEvent.isItemRefresh() || binding.expertInputList.getAdapter() == null) {
                inputEvent.setItemRefresh(false);
                if (itemAdapter == null) {
                    itemAdapter = new ProExpertInputItemAdapter(inputEvent.getExpertItems(), itemListener);
                    binding.expertInputList.setLayoutManager(new LinearLayoutManager(this));
                    binding.expertInputList.setAdapter(itemAdapter);
                } else {
                    List<CDispInputExpertEvent.InputExpertItem> itemList = inputEvent.getExpertItems();
                    // A size change replaces the whole list. With equal sizes, only rows flagged
                    // for refresh are copied in and rebound; for example, of 5 rows with only
                    // index 2 flagged, only position 2 is notified and the others are not rebound.
                    if (itemAdapter.items.size() != itemList.size()) {
                        itemAdapter.items = itemList;
                        itemAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < itemList.size(); i++) {
                            CDispInputExpertEvent.InputExpertItem item = itemList.get(i);
                            if (item.isItemRefresh()) {
                                // 只更新数据集中需要刷新的item
                                itemAdapter.items.set(i, item);
                                itemAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }

            // Buttons are shown only when the event has some; otherwise the whole button area is
            // hidden.
            if (!ApiClient.isEmpty(inputEvent.getExpertBtns())) {
                binding.buttonLayout.setVisibility(View.VISIBLE);

                // The buttons follow the same rule as the rows: they are built on first use or
                // when flagged, and otherwise the new buttons are passed to updateButtons.
                if (inputEvent.isBtnRefresh() || binding.expertBtnList.getAdapter() == null) {
                    inputEvent.setBtnRefresh(false);
                    if (btnAdapter == null) {
                        btnAdapter = new ProExpertBtnAdapter(inputEvent.getExpertBtns(), btnListener);
                        binding.expertBtnList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        binding.expertBtnList.setAdapter(btnAdapter);
                    } else {
                        btnAdapter.updateButtons(inputEvent.getExpertBtns());
                    }
                }
            } else {
                binding.buttonLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showLayout() {
        // The header divider serves as the title bar view for the status bar helper.
        ImmersionBarHelper.with(this).titleBar(headerBinding.divider).init();
    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so the screen stays open until the event handler moves on. This
        // does nothing if no input event has arrived yet.
        if (inputEvent == null) {
            return;
        }
        inputEvent.setBackFlag(50331903);
        inputEvent.lockAndSignalAll();
    }

    public final InputActivityListener itemListener = new InputActivityListener() {
    };

    /**
     * Hears the edits of the input rows. The adapter has already stored the new text in the item, which goes back to
     * the diagnosis with the event when a button is pressed, so the screen has nothing more to do by default.
     */
    public interface InputActivityListener extends ProExpertInputItemAdapter.InputChangeListener {
        @Override
        default void itemChange(CDispInputExpertEvent.InputExpertItem item) {
        }
    }
}
