/*
 * Fills MainFragment2's title, header icon, title-bar view and two card images from source and
 * attaches one listener per clickable view, each calling back onViewClicked, where the view id
 * selects the action. unbind is empty, so nothing is released or detached on unbind.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class MainFragment2_ViewBinding implements Unbinder {

  @UiThread
  public MainFragment2_ViewBinding(MainFragment2 target, View source) {
    target.tv_header_title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);

    // The header icon is looked up once, and the same view is both cast into mIvHeaderImg and
    // given Main2HeaderVciClickListener.
    View view = ViewFinder.findRequiredView(source, R.id.iv_header_vci_img,
        "field 'mIvHeaderImg' and method 'onViewClicked'");
    target.mIvHeaderImg = ViewFinder.castView(view, R.id.iv_header_vci_img, "field 'mIvHeaderImg'", ImageView.class);
    view.setOnClickListener(new Main2HeaderVciClickListener(target));
    // Stored without a cast because the field is a plain View; initImmersionBar later uses it as
    // the title bar.
    target.top_views2 = ViewFinder.findRequiredView(source, R.id.top_views2, "field 'top_views2'");

    view = ViewFinder.findRequiredView(source, R.id.frg_main02_ivbg1,
        "field 'mFrgMain02Ivbg1' and method 'onViewClicked'");
    target.mFrgMain02Ivbg1 = ViewFinder.castView(view, R.id.frg_main02_ivbg1, "field 'mFrgMain02Ivbg1'", ImageView.class);
    view.setOnClickListener(new Ivbg1ClickListener(target));

    view = ViewFinder.findRequiredView(source, R.id.frg_main02_ivbg2,
        "field 'mFrgMain02Ivbg2' and method 'onViewClicked'");
    target.mFrgMain02Ivbg2 = ViewFinder.castView(view, R.id.frg_main02_ivbg2, "field 'mFrgMain02Ivbg2'", ImageView.class);
    view.setOnClickListener(new Ivbg2ClickListener(target));
  }

    @Override
    public void unbind() {
    }
}
