/*
 * Fills the ten view fields of a TroubleAdapter.ViewHolder from its row view, for
 * ButterKnife.bind. Bind finds this class by the holder's binary name plus "_ViewBinding" and runs
 * this constructor while the holder is being created. Each call gives ViewFinder a layout id, the
 * quoted field name and the class to cast to, which must agree with the field's declared type.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class TroubleAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public TroubleAdapter$ViewHolder_ViewBinding(TroubleAdapter.ViewHolder target, View source) {
    // The row's root is a LinearLayout; onBindViewHolder tags it with the row's entry and sets the
    // whole-row click listener on it.
    target.cdisp_trouble_code_root_rl = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_code_root_rl, "field 'cdisp_trouble_code_root_rl'"), R.id.cdisp_trouble_code_root_rl, "field 'cdisp_trouble_code_root_rl'", LinearLayout.class);
    // These three text fields receive "title : value" strings at bind time.
    target.cdispTroubleCodeText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_code_text, "field 'cdispTroubleCodeText'"), R.id.cdisp_trouble_code_text, "field 'cdispTroubleCodeText'", TextView.class);
    target.cdispTroubleStatesText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_states_text, "field 'cdispTroubleStatesText'"), R.id.cdisp_trouble_states_text, "field 'cdispTroubleStatesText'", TextView.class);
    target.cdispTroubleDescText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_desc_text, "field 'cdispTroubleDescText'"), R.id.cdisp_trouble_desc_text, "field 'cdispTroubleDescText'", TextView.class);
    // Though named img, these three are TextViews, as the holder declares them; onBindViewHolder
    // shows, hides or enables them and sets their click listeners.
    target.cdispTroubleImgStates = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_img_states, "field 'cdispTroubleImgStates'"), R.id.cdisp_trouble_img_states, "field 'cdispTroubleImgStates'", TextView.class);
    target.cdispTroubleImgHelp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_img_help, "field 'cdispTroubleImgHelp'"), R.id.cdisp_trouble_img_help, "field 'cdispTroubleImgHelp'", TextView.class);
    target.cdispTroubleImgCanClick = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_img_can_click, "field 'cdispTroubleImgCanClick'"), R.id.cdisp_trouble_img_can_click, "field 'cdispTroubleImgCanClick'", TextView.class);
    // These three RelativeLayouts wrap the code, states and description lines, and each is shown
    // or hidden by the event's column flags.
    target.cdisp_trouble_desc_rl = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_desc_rl, "field 'cdisp_trouble_desc_rl'"), R.id.cdisp_trouble_desc_rl, "field 'cdisp_trouble_desc_rl'", RelativeLayout.class);
    target.cdisp_trouble_code_rl = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_code_rl, "field 'cdisp_trouble_code_rl'"), R.id.cdisp_trouble_code_rl, "field 'cdisp_trouble_code_rl'", RelativeLayout.class);
    target.cdisp_trouble_states_rl = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdisp_trouble_states_rl, "field 'cdisp_trouble_states_rl'"), R.id.cdisp_trouble_states_rl, "field 'cdisp_trouble_states_rl'", RelativeLayout.class);
  }

    @Override
    public void unbind() {
    }
}
