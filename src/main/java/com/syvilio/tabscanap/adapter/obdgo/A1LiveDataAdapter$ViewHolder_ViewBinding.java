/*
 * Runs when A1LiveDataAdapter.ViewHolder calls ButterKnife.bind: it looks up the name and value
 * TextViews and one more view through ViewFinder and stores them in the holder's fields.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1LiveDataAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1LiveDataAdapter$ViewHolder_ViewBinding(A1LiveDataAdapter.ViewHolder target, View source) {
        target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.livedata_name, "field 'name'"), R.id.livedata_name, "field 'name'", TextView.class);
        target.value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.livedata_value, "field 'value'"), R.id.livedata_value, "field 'value'", TextView.class);
        // The field type is View, so no cast is needed.
        target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
    }
}
