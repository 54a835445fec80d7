/*
 * Fills the view fields of an A1DiagListActivity from a source view and attaches the
 * header-spinner click handler. Each id is looked up with findRequiredView and cast to the field's
 * type. ButterKnife's Utils throws IllegalStateException, naming the field, when an id is absent
 * or the view has another type, so a layout change must keep these ids and types.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1DiagListActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public A1DiagListActivity_ViewBinding(com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity target, View source) {
        // The base binding runs first with the same target and source.
        super(target, source);

        // The spinner layout is fetched once and used both as the headLay field and as the click
        // source. HeadClickListener forwards its clicks to headClick.
        View headLayView = Utils.findRequiredView(source, R.id.header_spinner_layout, "field 'headLay' and method 'headClick'");
        target.headLay = Utils.castView(headLayView, R.id.header_spinner_layout, "field 'headLay'", RelativeLayout.class);
        headLayView.setOnClickListener(new HeadClickListener(target));

        // The remaining views are bound as fields only. Their listeners, where needed, are set by
        // the activity itself, as handleCdispEvent does for the buttons and the search box.
        target.headerSpinner = Utils.castView(Utils.findRequiredView(source, R.id.header_spinner, "field 'headerSpinner'"), R.id.header_spinner, "field 'headerSpinner'", TextView.class);
        target.shareView = Utils.castView(Utils.findRequiredView(source, R.id.share_view, "field 'shareView'"), R.id.share_view, "field 'shareView'", LinearLayout.class);
        target.imStatus = Utils.castView(Utils.findRequiredView(source, R.id.im_status, "field 'imStatus'"), R.id.im_status, "field 'imStatus'", LinearLayout.class);
        target.freezeStatus = Utils.castView(Utils.findRequiredView(source, R.id.freeze_status, "field 'freezeStatus'"), R.id.freeze_status, "field 'freezeStatus'", LinearLayout.class);
        target.freezeTitleName = Utils.castView(Utils.findRequiredView(source, R.id.title_name, "field 'freezeTitleName'"), R.id.title_name, "field 'freezeTitleName'", TextView.class);
        target.freezeTitleValue = Utils.castView(Utils.findRequiredView(source, R.id.title_value, "field 'freezeTitleValue'"), R.id.title_value, "field 'freezeTitleValue'", TextView.class);
        target.searchLayout = Utils.castView(Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.searchTv = Utils.castView(Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv'"), R.id.search_tv, "field 'searchTv'", SearchView.class);
        target.buttonTv1 = Utils.castView(Utils.findRequiredView(source, R.id.button1, "field 'buttonTv1'"), R.id.button1, "field 'buttonTv1'", TextView.class);
        target.buttonTv2 = Utils.castView(Utils.findRequiredView(source, R.id.button2, "field 'buttonTv2'"), R.id.button2, "field 'buttonTv2'", TextView.class);
    }
}
