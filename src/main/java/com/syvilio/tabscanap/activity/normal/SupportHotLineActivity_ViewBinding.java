/*
 * Wires SupportHotLineActivity to its layout. Each required view is looked up by id, cast to its
 * field type and stored in the activity. Each clickable id gets its own listener object that
 * forwards to onViewClicked. onCreateInit dereferences these fields, so this constructor has to
 * run before it. unbind is empty and clears no references.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SupportHotLineActivity_ViewBinding implements Unbinder {
  @UiThread
  public SupportHotLineActivity_ViewBinding(final SupportHotLineActivity target, View source) {
    target.v1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.v1, "field 'v1'"), R.id.v1, "field 'v1'", RelativeLayout.class);
    target.v2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.v2, "field 'v2'"), R.id.v2, "field 'v2'", RelativeLayout.class);
    View view;
    // For views that are both a field and a click target, one lookup is reused: the view is cast
    // and stored, then given its listener. The description string names both uses for
    // findRequiredView.
    view = ViewFinder.findRequiredView(source, R.id.hotline_cen6_1, "field 'herfTxt' and method 'onViewClicked'");
    target.herfTxt = ViewFinder.castView(view, R.id.hotline_cen6_1, "field 'herfTxt'", TextView.class);
    view.setOnClickListener(new HerfTxtClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.tell1, "field 'tell1' and method 'onViewClicked'");
    target.tell1 = ViewFinder.castView(view, R.id.tell1, "field 'tell1'", TextView.class);
    view.setOnClickListener(new Tell1ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.tell2, "field 'tell2' and method 'onViewClicked'");
    target.tell2 = ViewFinder.castView(view, R.id.tell2, "field 'tell2'", TextView.class);
    view.setOnClickListener(new Tell2ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.tell3, "field 'tell3' and method 'onViewClicked'");
    target.tell3 = ViewFinder.castView(view, R.id.tell3, "field 'tell3'", TextView.class);
    view.setOnClickListener(new Tell3ClickListener(target));
    // The chat-number view is bound the same way, so the text its tap reads is the one
    // onCreateInit underlined.
    view = ViewFinder.findRequiredView(source, R.id.china_hot_qq_number, "field 'chinaHotQqNumber' and method 'onViewClicked'");
    target.chinaHotQqNumber = ViewFinder.castView(view, R.id.china_hot_qq_number, "field 'chinaHotQqNumber'", TextView.class);
    view.setOnClickListener(new ChinaHotQqClickListener(target));
    target.tv_hotline_title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_hotline_title, "field 'tv_hotline_title'"), R.id.tv_hotline_title, "field 'tv_hotline_title'", TextView.class);
    // logo1 and logo2 have no fields, so they are looked up only to attach listeners. logo1 leads
    // to the file-saving branch and logo2 to the web page.
    view = ViewFinder.findRequiredView(source, R.id.logo1, "method 'onViewClicked'");
    view.setOnClickListener(new Logo1ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.logo2, "method 'onViewClicked'");
    view.setOnClickListener(new Logo2ClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
