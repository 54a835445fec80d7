/*
 * Shows a selection page sent by the diagnostic engine and returns the user's choice to it. The
 * page comes either from the last stored event when the activity is created, or from later events
 * that resolve to a select event. showSelect stores that event and fills the list adapter from its
 * items. Select all and Reset edit the items' current selections in place, and the adapter is then
 * refreshed. OK, Cancel and Back all end in onButtonClick, which writes a flag into the stored
 * event and then signals it.
 */
package com.syvilio.tabscanap.activity.disp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.diag.ButtonsAdapter;
import com.syvilio.tabscanap.adapter.diag.SelectsAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class CarDispSelectActivity extends BaseDispActivity implements ButtonsAdapter.ButtonActionListener {

  @BindView(R.id.vehiclesRV)
  RecyclerView selectsRV;
  @BindView(R.id.allSelect)
  TextView allSelect;
  @BindView(R.id.reSet)
  TextView reSet;
  @BindView(R.id.allSelect1)
  TextView allSelect1;
  @BindView(R.id.reSet1)
  TextView reSet1;
  @BindView(R.id.helpBTN)
  TextView helpBTN;
  @BindView(R.id.helpBTN1)
  TextView helpBTN1;
  @BindView(R.id.floating_btn)
  FloatingActionButton floatingActionButton;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.bottom_lay)
  LinearLayout bottomLayout;
  @BindView(R.id.bottomTV)
  MarqueeAutoTextView bottomTv;

  /**
   * The page being shown. It is also what the button handlers edit and answer, so it must be set
   * before any button is used.
   */
  public CDispSelectBeanEvent selectEvent;
  /**
   * Created once and kept for the activity's life; each new page only swaps its items.
   */
  public final SelectsAdapter selectsAdapter = new SelectsAdapter();

  @Override
  public final int getLayoutId() {
    return R.layout.cdisp_view_select;
  }

  /**
   * The adapter is attached before the first page is shown, so setItems has a list to fill.
   */
  @Override
  public final void onCreateInit() {
    floatingActionButton.setOnClickListener(new DispButtonClickListener(1, this));
    selectsRV.setLayoutManager(new LinearLayoutManager(rootActivity));
    selectsRV.setAdapter(selectsAdapter);
    // The first page is the engine's last select event. If that is null, nothing is drawn until an
    // event arrives.
    showSelect(CDispSelect.getLastEvent());
  }

  /**
   * The base class handles the event first; only an event that resolves to a CDispSelectBeanEvent
   * redraws the page.
   */
  @Override
  public final void handleCdispEvent(CdispEvent cdispEvent) {
    super.handleCdispEvent(cdispEvent);
    BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(cdispEvent);
    if (beanEvent instanceof CDispSelectBeanEvent) {
      showSelect((CDispSelectBeanEvent) beanEvent);
    }
  }

  /**
   * The page's items with their values; Select all only where several values may be chosen, Help
   * only where the page has help text.
   */
  public final void showSelect(CDispSelectBeanEvent event) {
    // This is stored before the null check, so a null event clears the page and makes
    // onButtonClick do nothing.
    selectEvent = event;
    if (event == null) {
      return;
    }
    initTitle(event.getStrCaption(), true);
    bottomTv.setText(getString(R.string.customer_info_carinfo_text) + JNIConstant.StrVehicleInfo);
    // Both copies of each button follow the same rule, so the two stay in step.
    int multi = event.getMutiSelect() ? View.VISIBLE : View.GONE;
    allSelect.setVisibility(multi);
    allSelect1.setVisibility(multi);
    int help = TextUtils.isEmpty(event.getHelpText()) ? View.GONE : View.VISIBLE;
    helpBTN.setVisibility(help);
    helpBTN1.setVisibility(help);
    selectsAdapter.setItems(event.getSelectItems());
  }

  /**
   * Back leaves the page: the engine gets the back flag.
   */
  @Override
  public final void showBackDialog() {
    // The back flag is sent before the base class runs its own back handling.
    onButtonClick(0x030000FF);
    super.showBackDialog();
  }

  /**
   * Answers the engine with the button's flag; it then reads the chosen values (GetSelects).
   */
  @Override
  public final void onButtonClick(int position) {
    // With no page shown there is nothing to answer, so the click is ignored.
    if (selectEvent != null) {
      // The flag is written before the signal, so whatever waits on the event sees the flag as
      // soon as it is woken.
      selectEvent.setBackFlag(position);
      selectEvent.lockAndSignalAll();
    }
  }

  @OnClick({R.id.okBTN, R.id.cancelBTN, R.id.allSelect, R.id.reSet, R.id.allSelect1, R.id.reSet1, R.id.helpBTN, R.id.helpBTN1})
  public void onBtnClick(View v) {
    // Both the top and bottom copies of each button share one case.
    switch (v.getId()) {
      case R.id.allSelect:
      case R.id.allSelect1:
        // Every value of each item that takes several.
        for (CDispSelectBeanEvent.SelectItem item : selectEvent.getSelectItems()) {
          // The multi-select test sits in the loop condition, so single-choice items are skipped
          // at once. For example, an item with three values and selections [1] ends with [1, 0,
          // 2].
          for (int i = 0; item.isMultiSelect() && i < item.getStrValue().size(); i++) {
            if (!item.getCurrSelects().contains(i)) {
              item.getCurrSelects().add(i);
            }
          }
        }
        // The items were changed in place, so the whole list is redrawn.
        selectsAdapter.notifyDataSetChanged();
        return;
      case R.id.cancelBTN:
        // Cancel sends the same flag as Back.
        onButtonClick(0x030000FF);
        return;
      case R.id.helpBTN:
      case R.id.helpBTN1:
        Intent intent = new Intent(this, CarDispHelpActivity.class);
        // The activity started here gets the page's help text under the key "help".
        intent.putExtra("help", selectEvent.getHelpText());
        startActivity(intent);
        return;
      case R.id.okBTN:
        onButtonClick(0x03000000);
        return;
      case R.id.reSet:
      case R.id.reSet1:
        // The engine's default choices again.
        for (CDispSelectBeanEvent.SelectItem item : selectEvent.getSelectItems()) {
          // Each item gets a fresh copy, so later toggles cannot change its default list.
          item.setCurrSelects(new ArrayList<>(item.getDefSelects()));
        }
        selectsAdapter.notifyDataSetChanged();
        return;
      default:
        return;
    }
  }
}
