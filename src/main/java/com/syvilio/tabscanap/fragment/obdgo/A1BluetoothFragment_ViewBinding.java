/*
 * Wires the Bluetooth dialog fragment's views: the list and search hint are found in the inflated
 * view and cast into the fragment's fields, while list item taps and the close button are routed
 * back to the fragment.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1BluetoothFragment_ViewBinding implements Unbinder {

    @UiThread
    public A1BluetoothFragment_ViewBinding(A1BluetoothFragment target, View source) {
        View view;
        // Fetched once and reused: this view becomes the list field and is also the source of
        // item-click events.
        view = ViewFinder.findView(source, R.id.blue_list, "field 'blueList' and method 'onItemClick'");
        target.blueList = ViewFinder.castView(view, R.id.blue_list, "field 'blueList'", ListView.class);
        ((AdapterView<?>) view).setOnItemClickListener(new BluetoothItemClickListener(target));
        target.searchHint = ViewFinder.castView(ViewFinder.findView(source, R.id.search_hint, "field 'searchHint'"), R.id.search_hint, "field 'searchHint'", LinearLayout.class);
        ViewFinder.findView(source, R.id.close_diag, "method 'onViewClicked'").setOnClickListener(new BluetoothCloseClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
