/*
 * Shows the trouble-code list for TROUBLE display events. Each event is resolved through
 * DiagnosticViewModel into a CDispTroubleBeanEvent, which sets the title, the item count, the
 * clear row and the RecyclerView adapter. The clear button and the back key both answer that same
 * event: they store a back flag on it and then call lockAndSignalAll. The user's choice therefore
 * goes back through the event that filled the screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1DiagTroubleAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;

/**
 * 诊断-故障类
 */

public class A1DiagTroubleActivity extends A1BaseActivity {

  @BindView(R.id.list)
  RecyclerView recyclerView;
  @BindView(R.id.total)
  TextView total;
  @BindView(R.id.clean_lay)
  LinearLayout cleanLayout;

  public A1DiagTroubleAdapter adapter;

  /**
   * Latest event shown; it stays null until the first TROUBLE event arrives and decides whether
   * clear and back signal anything.
   */
  public CDispTroubleBeanEvent troubleEvent;

  @Override
  public final int getLayoutResource() {
    return R.layout.act_a1_diag_trouble;
  }

  @Override
  public final boolean isDataStreamActivity() {
    return true;
  }

  @Override
  public final void handleCdispEvent(CdispEvent event) {
    super.handleCdispEvent(event);
    if (event.type == CdispType.TROUBLE) {
      BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
      if (beanEvent instanceof CDispTroubleBeanEvent) {
        troubleEvent = (CDispTroubleBeanEvent) beanEvent;
        setTitleText(troubleEvent.getCaption());
        // A null item list leaves the count text unchanged; with three items the format resource
        // receives 3.
        if (troubleEvent.getTroubleItemList() != null) {
          total.setText(String.format(CommonHelper.getString(R.string.a1_trouble_num), troubleEvent.getTroubleItemList().size()));
        }
        if (troubleEvent.isShowClear()) {
          cleanLayout.setVisibility(View.VISIBLE);
        } else {
          cleanLayout.setVisibility(View.GONE);
        }
        // The adapter and layout manager are set up once; later events swap the event and its list
        // into the same adapter and redraw it.
        if (adapter == null) {
          adapter = new A1DiagTroubleAdapter(troubleEvent);
          recyclerView.setLayoutManager(new LinearLayoutManager(this));
          recyclerView.setAdapter(adapter);
        } else {
          adapter.troubleEvent = troubleEvent;
          adapter.troubleItems = troubleEvent.getTroubleItemList();
          adapter.notifyDataSetChanged();
        }
      }
    }
  }

  @OnClick({R.id.clean})
  public void cleanClick(View view) {
    // With no event yet there is nothing to answer, so the click takes the back-key path.
    if (troubleEvent != null) {
      troubleEvent.setBackFlag(50331651);
      troubleEvent.lockAndSignalAll();
    } else {
      onBackPressed();
    }
  }

  @Override
  public final void onBackPressed() {
    // Uses a different flag value from cleanClick, and the flag is stored before lockAndSignalAll
    // is called. super is still called, so the screen closes after signalling.
    if (troubleEvent != null) {
      troubleEvent.setBackFlag(50331903);
      troubleEvent.lockAndSignalAll();
    }
    super.onBackPressed();
  }

  @Override
  public final void onLayoutReady() {

  }
}
