/*
 * Shows one trouble code in detail. lineIndex, read from the launching intent, picks an item out
 * of each TROUBLE event's list. The item's code, state, description, optional help, severity icon
 * and frame row are written into the views. The frame row answers the event with the item's own
 * button id. The search button opens the item's text in a browser through the configured
 * search-engine URL.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SessionUtil;

/**
 * 诊断-故障详情类
 */

public class A1DiagTroubleDetailActivity extends A1BaseActivity {

  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.status)
  TextView status;
  @BindView(R.id.dec)
  TextView dec;
  @BindView(R.id.helpText)
  TextView help;
  @BindView(R.id.frame)
  LinearLayout frame;

  /**
   * Both keep the last values shown if a later event's list is too short for lineIndex.
   */
  public CDispTroubleBeanEvent troubleEvent;
  public CDispTroubleBeanEvent.TroubleItem troubleItem;

  /**
   * Set in onLayoutReady; an event handled before that uses 0 and shows the first item.
   */
  public int lineIndex;

  @Override
  public final int getLayoutResource() {
    return R.layout.act_a1_diag_trouble_detail;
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
        this.troubleEvent = (CDispTroubleBeanEvent) beanEvent;
        // Only indexes below the list size are shown: with two items, a lineIndex of 2 skips every
        // view update.
        if (troubleEvent != null && troubleEvent.getTroubleItemList() != null
            && troubleEvent.getTroubleItemList().size() > lineIndex) {
          troubleItem = troubleEvent.getTroubleItemList().get(lineIndex);
          name.setText(CommonHelper.getString(R.string.code) + troubleItem.code_text);
          status.setText(CommonHelper.getString(R.string.state) + troubleItem.states_text);
          dec.setText(CommonHelper.getString(R.string.describe) + troubleItem.desc_text);
          // Null or empty help text hides the help view instead of showing the title and colon
          // with nothing after them.
          if (TextUtils.isEmpty(troubleItem.help_text)) {
            help.setVisibility(View.GONE);
          } else {
            help.setVisibility(View.VISIBLE);
            help.setText(CommonHelper.getString(R.string.cdisp_trouble_information_help_title) + CommonHelper.getString(R.string.char_colon) + troubleItem.help_text);
          }
          // Type 1 gets the red icon; every other value gets the yellow one.
          if (troubleItem.iItemType == 1) {
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_trouble_red, 0);
          } else {
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_trouble_yellow, 0);
          }
          if (troubleItem.isDjzTrue) {
            frame.setVisibility(View.VISIBLE);
          } else {
            frame.setVisibility(View.GONE);
          }
        }
      }
    }
  }

  @OnClick({R.id.frame})
  public void frameClick(View view) {
    // The item's freeBtnId is sent as the back flag, unlike the fixed values used on the list
    // screen.
    troubleEvent.setBackFlag(troubleItem.freeBtnId);
    troubleEvent.lockAndSignalAll();
  }

  @OnClick({R.id.search})
  public void searchClick(View view) {
    if (troubleItem == null) {
      return;
    }
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    // The query is the base URL followed by code, state and description joined by single spaces,
    // e.g. code P0101 and state Pending give the base URL plus "P0101 Pending " and the
    // description.
    intent.setData(Uri.parse(SessionUtil.getSearchEngineUrl() +
     troubleItem.code_text + " " +
     troubleItem.states_text +
     " " + troubleItem.desc_text));

    startActivity(intent);
  }

  @Override
  public final void onLayoutReady() {
    setTitleResource(R.string.trouble_title);
    lineIndex = getIntent().getIntExtra("line", 0);
  }
}
